/*
 * Shows the user's favorites in a six-column leanback grid and reports focus and clicks to
 * callbacks that the host sets. onCreate sets up the grid and the view model observers once. Each
 * onResume clears the grid, sends a placeholder selection and asks the view model for page 1 of
 * favorites. The observers turn each FavoriteVO into a SelectedItemVO in the adapter, and both
 * success and error tell the delegate to hide its loading indicator. Callbacks set after the first
 * onResume miss that first placeholder reset.
 */
package com.zalritra.heaven_tv.fragment.leanback

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.model.FavoriteVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TV
import com.zalritra.heaven_tv.utils.TV_SERIES
import androidx.leanback.widget.FocusHighlight
import com.zalritra.heaven_tv.view_model.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class FavoriteItemFragment(mDelegate: HideLoadingDelegate? = null) : Hilt_FavoriteItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as HideLoadingDelegate }

    private lateinit var mFavoriteViewModel: FavoriteViewModel
    private lateinit var mAdapter: ArrayObjectAdapter

    /**
     * Gets the item and its index in mAdapter. The index is -1 if indexOf finds no equal item, and
     * 0 for the placeholder sent in onResume.
     */
    private var itemSelectedListener:((SelectedItemVO, Int) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null

    private val gridPresenter =
        object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
            init {
                shadowEnabled = false
                numberOfColumns = 6
            }

            override fun isUsingDefaultShadow(): Boolean {
                return false
            }

            // Keeps the grid's left, right and bottom padding and sets its top padding to 20
            // pixels.
            override fun initializeGridViewHolder(vh: ViewHolder?) {
                super.initializeGridViewHolder(vh)
                vh!!.gridView.run {
                    setPadding(paddingLeft, 20, paddingRight, paddingBottom)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model and its LiveData last as long as this
        // fragment instance.
        mFavoriteViewModel = ViewModelProvider(this)[FavoriteViewModel::class.java]

        title = ""
        mAdapter = ArrayObjectAdapter(MovieItemPresenter())

        adapter = mAdapter
        setGridPresenter(gridPresenter)
        // Uses this fragment as the lifecycle owner, so results arrive only while it is started
        // and observing stops when it is destroyed.
        waitResponse()
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
    }

    override fun onResume() {
        super.onResume()
        // Reset the selection with a placeholder item before reloading
        itemSelectedListener?.invoke(SelectedItemVO(id = "-1"), 0)
        // Empties the grid so an empty or failed reload does not leave old favorites on screen.
        mAdapter.clear()
        getMovie()
    }

    private fun bindData(movieList: ArrayList<FavoriteVO>) {
        // Cleared again because a result can arrive after something else has filled the adapter.
        mAdapter.clear()

        movieList.forEach {
            mAdapter.add(SelectedItemVO().apply {
                id = it.videoId
                title = it.title
                description = it.description
                // A type equal to TV is shown as TV_SERIES, and any other type is copied
                // unchanged.
                type = if (it.type == TV) TV_SERIES else it.type
                posterUrl = it.posterUrl
                thumbnailUrl = it.thumbnailUrl
                release = it.release
                quality = it.quality
                rating = it.rating
            })
        }
    }

    private fun waitResponse() {
        mFavoriteViewModel.allFavoriteResponse.observe(this@FavoriteItemFragment) { response ->
            mDelegate.onHideLoading()

            // For a null or empty result the grid stays empty, because onResume already cleared
            // it, and a toast is shown instead.
            if (!response.isNullOrEmpty()) {
                bindData(response)
            } else {
                Toast.makeText(
                    requireContext(),
                    "No more data available!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        mFavoriteViewModel.errorResponse.observe(this@FavoriteItemFragment) { error ->
            mDelegate.onHideLoading()

            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    private fun getMovie() {
        lifecycleScope.launch {
            lifecycleScope.launch {
                // Without a stored user, the request is sent with an empty user id.
                val userId = PreferenceUtil.getUser()?.userId ?: ""
                // Only page 1 is requested, and nothing here loads further pages.
                mFavoriteViewModel.getAllFavorite(
                    1,
                    userId
                )
            }
        }
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO, Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is SelectedItemVO) {
                // indexOf matches by equals, so this is the first equal item in the adapter.
                val position = mAdapter.indexOf(item)
                itemSelectedListener?.invoke(item, position)
            }
        }
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Clicks on anything other than a SelectedItemVO are ignored.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }

}
