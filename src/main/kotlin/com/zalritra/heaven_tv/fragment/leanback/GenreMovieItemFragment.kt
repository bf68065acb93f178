/*
 * Shows one genre's titles in a six-column leanback grid and loads them page by page from
 * GenreMovieViewModel. onCreate sets up the grid, registers LiveData observers and asks for page
 * 1. Each answer is turned into SelectedItemVO entries appended to the adapter, and the parent's
 * delegates are told to hide loading and, once, the total count. Selecting an item far enough into
 * the grid asks for the next page, guarded by isLoadingPage and isMoreAvailable. Clicks and
 * selections go to callbacks the host registers.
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

import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.delegate.MovieTotalCountDelegate
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.utils.PAGINATION_POSITION
import com.zalritra.heaven_tv.utils.ID
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import androidx.leanback.widget.FocusHighlight
import com.zalritra.heaven_tv.view_model.GenreMovieViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class GenreMovieItemFragment(mDelegate: MovieTotalCountDelegate? = null,
                             hideLoadingDelegate: HideLoadingDelegate? = null
) : Hilt_GenreMovieItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as MovieTotalCountDelegate }
    private val hideLoadingDelegate by lazy { hideLoadingDelegate ?: requireParentFragment() as HideLoadingDelegate }

    /**
     * Set by the host through the setters below; while null, the matching events are dropped.
     */
    private var itemSelectedListener: ((SelectedItemVO) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null

    private lateinit var mAdapter: ArrayObjectAdapter
    private lateinit var mGenreMovieViewModel: GenreMovieViewModel

    /**
     * Stays 0 until a page's first movie carries a non-null totalCount, so the delegate is told
     * once.
     */
    private var totalCount = 0
    /**
     * Turned off by an empty page or an error, after which no further page is requested.
     */
    private var isMoreAvailable = true
    // Set while a page is on its way, so that no other page is asked for meanwhile.
    private var isLoadingPage = false
    /**
     * Page number sent with the next request; it rises by one each time more is asked for.
     */
    private var page = 1

    /**
     * Medium zoom on focus, with shadows turned off both here and in isUsingDefaultShadow.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            vh?.gridView?.apply {
                val bottom = paddingBottom
                val right = paddingRight
                // Only the top padding changes, to 20 pixels; the other sides keep their values.
                setPadding(paddingLeft, 20, right, bottom)
            }
        }

        override fun isUsingDefaultShadow(): Boolean {
            return false
        }
    }.apply {
        shadowEnabled = false
        numberOfColumns = 6
    }

    /**
     * Empty when the activity's intent has no ID extra; the request is still sent with it.
     */
    private var genreId=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGenreMovieViewModel = ViewModelProvider(this)[GenreMovieViewModel::class.java]
        genreId = requireActivity().intent.getStringExtra(ID) ?: ""
        title = ""
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        setOnItemViewClickedListener(ItemViewClickedListener())
        mAdapter = ArrayObjectAdapter(MovieItemPresenter())
        setAdapter(mAdapter)
        // Observers are registered after mAdapter exists, since they append to it, and before the
        // first request.
        waitResponse()
        getMovie()
    }

    private fun waitResponse() {
        mGenreMovieViewModel.movieResponse.observe(this) { movieList ->
            isLoadingPage = false
            hideLoadingDelegate.onHideLoading()
            // A null or empty page means the list has ended, so paging stops for good.
            if (movieList.isNullOrEmpty()) {
                isMoreAvailable = false
                Toast.makeText(requireContext(), "No more data available!", Toast.LENGTH_SHORT)
                    .show()
                return@observe
            }
            bindData(movieList)
            // Example: the first page says 120, so the delegate gets 120 and later pages skip
            // this; a null count leaves 0, and the next page is read again.
            if (totalCount == 0) {
                totalCount = movieList[0].totalCount ?: 0
                mDelegate.onBindTotalCount(totalCount)
            }
        }
        // An error also ends paging, after hiding the loader and showing the message.
        mGenreMovieViewModel.errorResponse.observe(this) {
            isLoadingPage = false
            hideLoadingDelegate.onHideLoading()
            isMoreAvailable = false
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindData(movieList: ArrayList<MovieVO>) {
        movieList.forEach {
            val item = SelectedItemVO().apply {
                this.id = it.videosId
                this.title = it.title
                this.description = it.description
                // Only the string "1" marks a series; any other value, null included, counts as a
                // movie.
                this.type = if (it.isTvSeries == "1") TV_SERIES else MOVIE
                this.posterUrl = it.posterUrl
                this.thumbnailUrl = it.thumbnailUrl
                this.rating = it.imdbRating
                this.release = it.release
                this.quality = it.videoQuality
            }
            mAdapter.add(item)
        }
    }

    private fun getMovie() {
        // The launch is tied to the fragment's lifecycle; results arrive only through the
        // observers.
        lifecycleScope.launch {
            mGenreMovieViewModel.getMovie(genreId, page)
        }
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Only SelectedItemVO items are passed on to the host.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is SelectedItemVO) {
                // The position is counted across all loaded pages, from the first item.
                val index = mAdapter.indexOf(item)
                // Load the next page once the selection reaches the pagination threshold
                if (index >= PAGINATION_POSITION && isMoreAvailable && !isLoadingPage) {
                    // With the index past the threshold, each later selection asks for a page once
                    // the previous one has arrived.
                    isLoadingPage = true
                    // Raised before getMovie, which reads page when it sends the request.
                    page++
                    getMovie()
                }
                // The host hears of every selection, whether or not a page was requested.
                itemSelectedListener?.invoke(item)
            }
        }
    }
}
