/*
 * Shows one country's titles in a six-column leanback grid and loads them page by page from
 * CountryMovieViewModel. onCreate wires the presenter, listeners and adapter, subscribes to the
 * view model's responses, then requests page 1. Each non-empty response is turned into
 * SelectedItemVO entries and appended to the grid. Selecting an item deep enough in the grid asks
 * for the next page, so the paging fields are shared between the response observers and the
 * selection listener. The parent is told of the total count once and is told to hide loading after
 * every response or error, while selections and clicks go to listeners the host sets.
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
import com.zalritra.heaven_tv.delegate.MovieTotalCountDelegate
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.utils.PAGINATION_POSITION
import com.zalritra.heaven_tv.utils.ID
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.zalritra.heaven_tv.view_model.CountryMovieViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class CountryMovieItemFragment(
    mDelegate: MovieTotalCountDelegate? = null,
    hideLoadingDelegate: HideLoadingDelegate? = null,
) : Hilt_CountryMovieItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as MovieTotalCountDelegate }
    /**
     * Resolved only on first use, so it is read when the first response or error arrives; if the
     * parent does not implement HideLoadingDelegate, the cast throws.
     */
    private val hideLoadingDelegate by lazy { hideLoadingDelegate ?: requireParentFragment() as HideLoadingDelegate }

    private lateinit var mAdapter: ArrayObjectAdapter
    private lateinit var mCountryMovieViewModel: CountryMovieViewModel

    /**
     * Zero means the count has not been reported yet; if the server gives 0 or null, it stays 0
     * and the count is reported again with every later non-empty page.
     */
    private var totalCount = 0
    /**
     * Cleared by the first empty page or the first error and never set back, so paging stops for
     * the life of this fragment.
     */
    private var isMoreAvailable = true
    // Set while a page is on its way, so that no other page is asked for meanwhile.
    private var isLoadingPage = false
    /**
     * The number of the last page requested; it starts at 1 for the request made from onCreate.
     */
    private var page = 1

    /**
     * Turns off the shadow and replaces only the grid's top padding, keeping the left, right and
     * bottom padding the grid already has.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            val gridView = vh!!.gridView
            val currentPaddingBottom = gridView.paddingBottom
            val currentPaddingRight = gridView.paddingRight
            val currentPaddingLeft = gridView.paddingLeft
            // Passed straight to setPadding, so this value is in pixels.
            val newPaddingTop = 20
            gridView.setPadding(currentPaddingLeft, newPaddingTop, currentPaddingRight, currentPaddingBottom)
        }
        override fun isUsingDefaultShadow(): Boolean = false
    }.apply {
        shadowEnabled = false
        numberOfColumns = 6
    }

    /**
     * Filled from the activity intent's ID extra; if the extra is missing, the empty string is
     * still sent with every request.
     */
    private var countryId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCountryMovieViewModel = ViewModelProvider(this)[CountryMovieViewModel::class.java]
        countryId = requireActivity().intent.getStringExtra(ID) ?: ""
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
        mAdapter = ArrayObjectAdapter(MovieItemPresenter())
        adapter = mAdapter

        // The observers are attached before the first request, so the reply to page 1 reaches
        // them.
        waitResponse()
        getMovie()
    }

    private fun waitResponse() {
        mCountryMovieViewModel.movieResponse.observe(this) { movies ->
            isLoadingPage = false
            hideLoadingDelegate.onHideLoading()
            // A null or empty list is taken as the end of the data; this includes an empty first
            // page, which also shows the toast.
            if (!movies.isNullOrEmpty()) {
                bindData(movies)
                if (totalCount == 0) {
                    // Read from the first item of the first non-empty page only.
                    totalCount = movies[0].totalCount ?: 0
                    mDelegate.onBindTotalCount(totalCount)
                }
            } else {
                isMoreAvailable = false
                Toast.makeText(requireContext(), "No more data available!", Toast.LENGTH_SHORT).show()
            }
        }

        mCountryMovieViewModel.errorResponse.observe(this) { errorMessage ->
            isLoadingPage = false
            hideLoadingDelegate.onHideLoading()
            isMoreAvailable = false
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Appends in response order and never clears the adapter, so pages build up one after another
     * in the grid.
     */
    private fun bindData(movieList: ArrayList<MovieVO>) {
        for (movie in movieList) {
            SelectedItemVO().apply {
                this.id = movie.videosId
                this.title = movie.title
                this.description = movie.description
                // Only the string "1" marks a series; any other value, including null, is treated
                // as a movie.
                this.type = if (movie.isTvSeries == "1") TV_SERIES else MOVIE
                this.posterUrl = movie.posterUrl
                this.thumbnailUrl = movie.thumbnailUrl
                this.rating = movie.imdbRating
                this.release = movie.release
                this.quality = movie.videoQuality
            }.run { mAdapter.add(this) }
        }
    }

    private fun getMovie() {
        lifecycleScope.launch {
            mCountryMovieViewModel.getMovie(countryId, page)
        }
    }

    inner class ItemViewSelectedListener: OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Items of any other type are ignored and are not passed to the host.
            if (item is SelectedItemVO) {
                // Each selection at or past PAGINATION_POSITION asks for the next page while
                // isMoreAvailable holds and no page is on its way; page is advanced before the
                // request, so the first load uses page 1 and the next uses page 2.
                if (mAdapter.indexOf(item) >= PAGINATION_POSITION && isMoreAvailable && !isLoadingPage) {
                    isLoadingPage = true
                    page++
                    getMovie()
                }
                // Called for every selected item, whether or not a page was just requested.
                itemSelectedListener?.invoke(item)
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
                // Only forwarded; if no listener was set, the click does nothing.
                itemClickedListener?.invoke(item)
            }
        }
    }

    // Custom listeners for item click and selection
    private var itemSelectedListener: ((SelectedItemVO) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null

    /**
     * Replaces any earlier listener, so only one selection listener is active at a time.
     */
    fun setOnItemSelectedListener(listener: (SelectedItemVO) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }
}
