/*
 * Shows movies and series from RecentViewModel in a six-column leanback grid, fetched page by
 * page, and asks for the next page as the selection moves deep into the list. onCreate sets up the
 * presenter, adapter and listeners, registers the response observers, then requests page 1. Each
 * response clears the loading flag and tells the HideLoadingDelegate to hide its indicator. It
 * then either appends the converted items or, if the list is empty or an error arrived, stops all
 * further paging. Selection and click events are passed on to callbacks set by the host.
 */
package com.zalritra.heaven_tv.fragment.leanback

import androidx.leanback.app.VerticalGridSupportFragment
import android.os.Bundle
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.utils.PAGINATION_POSITION
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.zalritra.heaven_tv.view_model.RecentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class UpdateEpisodeItemFragment(
    mDelegate: HideLoadingDelegate? = null
) : Hilt_UpdateEpisodeItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as HideLoadingDelegate }

    /**
     * Set in onCreate, so reading it earlier throws.
     */
    lateinit var mViewModel: RecentViewModel
    private lateinit var mAdapter: ArrayObjectAdapter
    private var itemSelectedListener: ((item: SelectedItemVO, index: Int) -> Unit)? = null
    private var itemClickedListener: ((item: SelectedItemVO) -> Unit)? = null


    /**
     * Once false it never turns true again, so this fragment instance requests no more pages.
     */
    private var isMoreAvailable = true
    // Set while a page is on its way, so that no other page is asked for meanwhile.
    private var isLoadingPage = false
    /**
     * Page number sent to getUpdateEpisode; it starts at 1 and is raised before each follow-up
     * request.
     */
    var page = 1

    /**
     * The focused card zooms by the medium factor, and the false argument turns off the focus
     * dimmer on the other cards.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            // The top padding of 20 is in pixels, and the other three sides keep their current
            // values.
            vh!!.gridView.apply {
                setPadding(
                    paddingLeft,
                    20,
                    paddingRight,
                    paddingBottom
                )
            }
        }

        override fun isUsingDefaultShadow(): Boolean {
            return false
        }
    }.apply {
        shadowEnabled = false
        numberOfColumns = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, not to the parent that supplies the delegate.
        mViewModel = ViewModelProvider(this).get(RecentViewModel::class.java)
        title = ""
        setGridPresenter(gridPresenter)
        mAdapter = ArrayObjectAdapter(MovieItemPresenter())
        adapter = mAdapter
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
        // The observers must be attached before any page is requested, because every result comes
        // back only through them.
        waitResponse()
        getMovie()
    }

    private fun bindData(movieList: ArrayList<MovieVO>) {

        for (item in movieList) {
            val vo = SelectedItemVO()
            vo.id = item.videosId
            vo.title = item.title
            vo.description = item.description
            // Only the string "1" marks a series; any other value, null included, makes the item a
            // MOVIE.
            vo.type = if (item.isTvSeries == "1") TV_SERIES else MOVIE
            vo.posterUrl = item.posterUrl
            vo.thumbnailUrl = item.thumbnailUrl
            vo.release = item.release
            vo.quality = item.videoQuality
            vo.rating = item.imdbRating
            // Items are appended after the ones already shown, so pages pile up in the order they
            // arrive.
            mAdapter.add(vo)

        }
    }

    private fun waitResponse() {
        mViewModel.allUpdateEpisodeResponse.observe(this) { data ->
            isLoadingPage = false
            mDelegate.onHideLoading()
            // A null or empty list is taken as the end of the data.
            if (!data.isNullOrEmpty()) {
                bindData(data)
            } else {
                isMoreAvailable = false
                Toast.makeText(
                    requireContext(),
                    "No more data available!",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // Any error ends paging the same way an empty page does, and the message is shown for
        // longer.
        mViewModel.errorResponse.observe(this) {
            isLoadingPage = false
            mDelegate.onHideLoading()
            isMoreAvailable = false
            Toast.makeText(
                requireContext(),
                it,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The request is tied to the fragment's lifecycle, and its result reaches the grid only
     * through the observers above.
     */
    private fun getMovie() {
        lifecycleScope.launch {
            lifecycleScope.launch {
                mViewModel.getUpdateEpisode(page)
            }
        }
    }

    fun setOnItemSelectedListener(listener: (item: SelectedItemVO, index: Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (item: SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    inner class ItemViewSelectedListener: OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is SelectedItemVO) {
                // The index is zero-based across the whole grid, so with six columns index 12 is
                // the first card of the third row.
                val index = mAdapter.indexOf(item)
                // Load the next page once the selection reaches the pagination threshold
                if (index >= PAGINATION_POSITION && isMoreAvailable && !isLoadingPage) {
                    // The flag is raised before the request so that selections made while the page
                    // loads do not start a second request; either observer clears it.
                    isLoadingPage = true
                    page++
                    getMovie()
                }
                // Every selection reaches the host, including the one that triggered the next
                // page.
                itemSelectedListener?.invoke(item, index)
            }
        }
    }

    inner class ItemViewClickedListener: OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is SelectedItemVO) {
                // Items that are not SelectedItemVO are ignored without notice.
                itemClickedListener?.invoke(item)
            }
        }
    }

}
