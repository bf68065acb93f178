/*
 * Shows the items fetched for one endpoint in a six-column Leanback grid and loads further pages
 * as the selection moves down. onCreate sets up the presenter, listeners and adapter, requests the
 * first batch through getMovie(endPoint) and then observes movieResponse and errorResponse. Each
 * response clears the loading flag and either appends converted SelectedItemVO entries or, if
 * empty, stops paging; an error also stops paging. A selection at or past PAGINATION_POSITION
 * increments page and calls getMovie(), and selections and clicks are passed on to lambdas the
 * host may set.
 */
package com.zalritra.heaven_tv.fragment.leanback

import androidx.leanback.app.VerticalGridSupportFragment
import android.os.Bundle
import android.util.Log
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
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.utils.PAGINATION_POSITION
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.zalritra.heaven_tv.network.END_POINT_ADULT
import com.zalritra.heaven_tv.network.END_POINT_TV_SERIES
import com.zalritra.heaven_tv.view_model.MovieViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class MovieItemFragment(endPoint: String = "") : Hilt_MovieItemFragment() {
    // Kept in the arguments, which the system hands back to a fragment it restores.
    init { arguments = bundleOf("end_point" to endPoint) }
    /**
     * requireArguments() throws if the arguments are gone and !! throws if the key is missing; the
     * constructor always stores the key, with "" as its default.
     */
    private val endPoint get() = requireArguments().getString("end_point")!!

    /**
     * The first request carries no page, so the first paging request raises this from 1 and sends
     * page 2.
     */
    private var page = 1
    /**
     * Nothing here sets this back to true, so after an empty response or any error this fragment
     * never asks for another page.
     */
    private var isMoreAvailable = true
    // Set while a page is on its way, so that no other page is asked for meanwhile.
    private var isLoadingPage = false

    private lateinit var mMovieViewModel: MovieViewModel
    private lateinit var mAdapter: ArrayObjectAdapter

    private var itemSelectedListener : ((SelectedItemVO, Int) -> Unit)? = null
    private var itemClickedListener : ((SelectedItemVO) -> Unit)? = null

    /**
     * Zoom highlight on focus, with focus dimming off; the shadow is turned off both by the
     * override and by setShadowEnabled.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_LARGE, false) {

        override fun isUsingDefaultShadow(): Boolean {
            return false
        }

        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            with(vh!!.gridView) {
                // Only the top padding changes, to 20 raw pixels rather than dp; the other sides
                // keep the grid's own values.
                setPadding(paddingLeft, 20, paddingRight, paddingBottom)
            }
        }
    }.apply {
        setShadowEnabled(false)
        numberOfColumns = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment, so the view model's lifetime is tied to it.
        mMovieViewModel = ViewModelProvider(this)[MovieViewModel::class.java]

        setLeanbackTitle()
        setGridPresenter(gridPresenter)

        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()

        mAdapter = ArrayObjectAdapter(MovieItemPresenter())
        adapter = mAdapter

        // The request is launched before the observers are registered, but LiveData hands the
        // latest value to an observer once it is started, so the first result still arrives.
        getMovieStatic()
        waitResponse()
    }

    private fun setLeanbackTitle() {
        title = ""
    }

    private fun getMovieStatic() {
        lifecycleScope.launch {
            mMovieViewModel.getMovie(endPoint)
        }
    }

    /**
     * Uses the current page, so callers must set page first, as the selection listener does.
     */
    fun getMovie() {
        lifecycleScope.launch {
            mMovieViewModel.getMovie(page, endPoint)
        }
    }

    private fun waitResponse() {

        // Observed with the fragment as owner, so delivery lasts until the fragment is destroyed.
        mMovieViewModel.movieResponse.observe(this) {
            isLoadingPage = false
            when {
                // A null list counts the same as an empty one and ends paging.
                !it.isNullOrEmpty() -> {
                    bindData(it)
                }
                else -> {
                    isMoreAvailable = false
                    Toast.makeText(requireContext(), "No more data available!", Toast.LENGTH_SHORT)
                            .show()
                }
            }
        }

        mMovieViewModel.errorResponse.observe(this) {
            isLoadingPage = false
            isMoreAvailable = false
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Appends to the end of the adapter; earlier pages stay, so indexes keep growing across pages.
     */
    private fun bindData(movieList: ArrayList<MovieVO>) {
        with(mAdapter) {
            movieList.forEach {
                add(SelectedItemVO().apply {
                    this.id = it.videosId
                    this.title = it.title
                    this.description = it.description
                    // An item with isTvSeries "1" from a movie endpoint becomes TV_SERIES, and
                    // every item from the TV series endpoint does too, whatever its flag.
                    this.type = if (it.isTvSeries == "1" || endPoint == END_POINT_TV_SERIES) TV_SERIES else MOVIE
                    this.posterUrl = it.posterUrl
                    this.thumbnailUrl = it.thumbnailUrl
                    this.rating = it.imdbRating
                    this.release = it.release
                    this.quality = it.videoQuality
                    // Set from the endpoint alone, not from any field of the item.
                    this.isAdult = endPoint == END_POINT_ADULT
                })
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
                // The adapter index counts across rows, so with six columns index 12 is the first
                // cell of the third row.
                val index = mAdapter.indexOf(item)
                // Load the next page once the selection reaches the pagination threshold
                if (index >= PAGINATION_POSITION && isMoreAvailable && !isLoadingPage) {
                    // Every selection at or past the threshold, not just the first, increments
                    // page and sends another request while isMoreAvailable holds, once the page
                    // asked for before has come.
                    isLoadingPage = true
                    page++
                    getMovie()
                }

                // Runs on every selection of an item, after the paging check, with the same index
                // used for it.
                itemSelectedListener?.invoke(item, index)
                Log.e("Row", "current position : $index")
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
            // Items of any other type are ignored.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }

    /**
     * Replaces any earlier listener; before one is set, selections only reach the log.
     */
    fun setOnItemSelectedListener(listener: (SelectedItemVO, Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }
}
