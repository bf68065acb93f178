/*
 * Shows live sport entries in a six-column leanback grid. onCreate builds the adapter and grid
 * presenter, subscribes to the view model's response and error streams, then asks the view model
 * for page 1. Each answer or error hides the host's loading indicator through the delegate. A
 * non-empty result is turned into SelectedItemVO items that replace the grid contents, and focus
 * or click events on those items are passed to callbacks the host registers.
 */
package com.zalritra.heaven_tv.fragment.leanback

import android.os.Bundle
import android.widget.Toast

import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight.ZOOM_FACTOR_MEDIUM
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.model.VideoContentVO
import com.zalritra.heaven_tv.presenter.LiveSportItemPresenter
import com.zalritra.heaven_tv.view_model.LiveSportViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class LiveSportItemFragment(mDelegate: HideLoadingDelegate? = null): Hilt_LiveSportItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as HideLoadingDelegate }
    private lateinit var mLiveSportViewModel: LiveSportViewModel

    private lateinit var mAdapter: ArrayObjectAdapter

    /**
     * Stays null until the host calls setOnItemSelectedListener; until then selection events are
     * dropped.
     */
    private var itemSelectedListener: ((item: SelectedItemVO, index: Int) -> Unit?)? = null
    private var itemClickedListener: ((item: SelectedItemVO) -> Unit?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as this fragment does.
        mLiveSportViewModel = ViewModelProvider(this)[LiveSportViewModel::class.java]

        title = ""
        mAdapter = ArrayObjectAdapter(LiveSportItemPresenter())
        adapter = mAdapter
        // gridPresenter is a property initialised at construction, so it is already built by the
        // time onCreate runs.
        setGridPresenter(gridPresenter)
        // Observers are attached before getLiveSport starts the request, so its result reaches
        // bindData or the toast.
        waitResponse()
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()

        getLiveSport()
    }

    private val gridPresenter: VerticalGridPresenter = object : VerticalGridPresenter(ZOOM_FACTOR_MEDIUM, false) {
        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            vh!!.gridView.apply {
                // Only the top padding is set, to 20 pixels; the other three sides keep the values
                // the grid view already has.
                setPadding(paddingLeft, 20, paddingRight, paddingBottom)
            }
        }

        override fun isUsingDefaultShadow(): Boolean {
            return false
        }
    }.apply {
        setShadowEnabled(false) // disable shadow
        numberOfColumns = 6;   // six columns per row
    }

    private fun bindData(movieList: ArrayList<VideoContentVO>) {
        // Clearing first means each new response replaces the grid contents instead of adding to
        // them.
        mAdapter.clear()
        for (movie in movieList) {
            mAdapter.add(
                SelectedItemVO().apply {
                    id = movie.id
                    title = movie.title
                    description = movie.description
                    isPaid = movie.isPaid
                    // Every item is marked "tv", whatever the source entry holds.
                    type = "tv"
                    thumbnailUrl = movie.posterUrl
                    qualityList = movie.streamArr
                }
            )
        }
    }

    private fun waitResponse() {
        mLiveSportViewModel.liveSportResponse.observe(this) { movies ->
            mDelegate.onHideLoading()
            // A null or empty list leaves the current grid unchanged and only shows the toast.
            if (movies != null && movies.isNotEmpty()){
                bindData(movies)
            }else {
                Toast.makeText(requireContext(), "No more data available!", Toast.LENGTH_SHORT).show()
            }
        }
        mLiveSportViewModel.errorResponse.observe(this) { error ->
            mDelegate.onHideLoading()
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    private fun getLiveSport() {
        // The request runs in the fragment's lifecycle scope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            lifecycleScope.launch {
                mLiveSportViewModel.getLiveSport(1)
            }
        }
    }

    fun setOnItemSelectedListener(listener: (item: SelectedItemVO, index: Int) -> Unit) {
        this.itemSelectedListener = listener
    }
    fun setOnItemClickedListener(listener: (item: SelectedItemVO) -> Unit) {
        this.itemClickedListener = listener
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
            if (item is SelectedItemVO) {
                // The index is the item's position in the adapter; ArrayObjectAdapter.indexOf
                // returns -1 if the item is not there.
                val index = mAdapter.indexOf(item)
                itemSelectedListener?.invoke(item, index)
            }
        }
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener{
        override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
            if (item is SelectedItemVO) {
                // Clicks on anything that is not a SelectedItemVO, or any click before a callback
                // is set, are ignored.
                itemClickedListener?.invoke(item)
            }
        }
    }
}
