/*
 * Shows a paged, six-column grid of titles for the cast member whose id comes from the host
 * activity's intent. onCreate sets up the presenter, listeners and adapter, subscribes to the view
 * model's two LiveData streams, and asks for page 1. Each non-empty response is appended to the
 * grid, and the first one also reports its total count to the delegate. Selecting an item far
 * enough into the grid asks for the next page unless a request is pending or the list has ended.
 * Selection and click events go on to optional callbacks set by the host.
 */
package com.zalritra.heaven_tv.fragment.leanback

import androidx.leanback.app.VerticalGridSupportFragment
import android.os.Bundle
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.delegate.MovieTotalCountDelegate
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.utils.PAGINATION_POSITION
import com.zalritra.heaven_tv.utils.ID
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import androidx.leanback.widget.FocusHighlight
import com.zalritra.heaven_tv.view_model.CastMovieViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class CastMovieItemFragment(mDelegate: MovieTotalCountDelegate? = null) : Hilt_CastMovieItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as MovieTotalCountDelegate }
    /**
     * Filled only by appending pages and never cleared, so item indexes count from the start of
     * the first page.
     */
    private lateinit var mAdapter: ArrayObjectAdapter
    /**
     * Turned off for good by an empty or null page or by any error, and after that no selection
     * asks for more.
     */
    private var isMoreAvailable = true
    // Set while a page is on its way, so that no other page is asked for meanwhile.
    private var isLoadingPage = false
    private lateinit var mCastMovieViewModel: CastMovieViewModel
    /**
     * Page number sent with starId, starting at 1 and raised before each further request, so after
     * two extra loads it is 3.
     */
    private var page = 1
    /**
     * Zero means not yet known, and while it stays zero each non-empty response reads it again
     * from its first item and reports it to the delegate.
     */
    private var totalCount = 0
    private var itemSelectedListener: ((SelectedItemVO)-> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO)-> Unit)? = null
    /**
     * Uses a medium zoom on focus, no focus dimmer and no shadows.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            val gridView = vh!!.gridView

            val padding_bottom = gridView.paddingBottom
            val padding_right = gridView.paddingRight
            // Only the top padding is replaced, with 20 pixels, and the other three sides keep
            // their current values.
            val padding_top = 20
            gridView.setPadding(
                gridView.paddingLeft,
                padding_top,
                padding_right,
                padding_bottom
            )
        }

        override fun isUsingDefaultShadow(): Boolean {
            return false
        }
    }.apply {
        shadowEnabled = false
        // The grid shows six columns.
        numberOfColumns = 6
    }
    private var starId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCastMovieViewModel = ViewModelProvider(this).get(CastMovieViewModel::class.java)
        // A missing extra leaves an empty id, which is still sent with each request.
        starId = requireActivity().intent.getStringExtra(ID)?:""
        title = ""
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
        mAdapter = ArrayObjectAdapter(MovieItemPresenter())
        adapter = mAdapter
        // The observers are attached before the first request is made.
        waitResponse()
        getMovie()
    }

    private fun waitResponse() {
        mCastMovieViewModel.movieResponse.observe(this) {
            // Both observers clear the flag, so a later selection past the threshold can load
            // again.
            isLoadingPage = false
            if (it!=null && it.isNotEmpty()) {
                bindData(it)
                if (totalCount == 0){
                    // A null count on the first item is stored as 0.
                    totalCount = it[0].totalCount?:0
                    mDelegate.onBindTotalCount(totalCount)
                }
            }else{
                isMoreAvailable = false
                Toast.makeText(requireContext(), "No more data available!", Toast.LENGTH_SHORT).show()
            }

        }

        mCastMovieViewModel.errorResponse.observe(this) {
            isLoadingPage = false
            isMoreAvailable = false
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindData(movieList: ArrayList<MovieVO>) {
        movieList.forEach {
            val item = SelectedItemVO()
            item.id = it.videosId
            item.title = it.title
            item.description = it.description
            // Only the string "1" marks a series, and any other value, null included, gives MOVIE.
            item.type = if (it.isTvSeries == "1") TV_SERIES else MOVIE
            item.posterUrl = it.posterUrl
            item.thumbnailUrl = it.thumbnailUrl
            item.rating = it.imdbRating
            item.release = it.release
            item.quality = it.videoQuality
            mAdapter.add(item)
        }
    }

    private fun getMovie() {
        // Runs in the fragment's lifecycle scope, and the result comes back through movieResponse
        // or errorResponse, not as a return value.
        lifecycleScope.launch {
            mCastMovieViewModel.getMovie(starId, page)
        }
    }

    /**
     * Each call replaces the previous callback, and until one is set, events are dropped.
     */
    fun setOnItemSelectedListener(listener:(SelectedItemVO)-> Unit){
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener:(SelectedItemVO)-> Unit){
        itemClickedListener = listener
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener{
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Items of any other type are ignored.
            if (item is SelectedItemVO){
                // Load the next page once selection reaches the pagination threshold
                if (mAdapter.indexOf(item) >= PAGINATION_POSITION && isMoreAvailable && !isLoadingPage) {
                    isLoadingPage = true
                    // The page is raised before the call, so getMovie sends the new number.
                    ++page
                    getMovie()
                }
                // The host is told of every selection, whether or not a load was started.
                itemSelectedListener?.invoke(item)
            }
        }
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener{
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is SelectedItemVO){
                itemClickedListener?.invoke(item)
            }
        }
    }
}
