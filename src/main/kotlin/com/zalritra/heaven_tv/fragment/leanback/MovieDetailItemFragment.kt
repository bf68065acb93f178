/*
 * Builds Leanback rows for a title's detail screen from one detail response: a cast-and-crew row,
 * one row of episodes per season, and a related-titles row. bindData starts the building on the
 * fragment's lifecycle scope. Three sibling async blocks each append their rows to the one shared
 * root adapter, and the scope waits for all of them to finish. Row selections and clicks reach two
 * optional host callbacks. Selections are forwarded only for SelectedItemVO items, while clicks
 * are forwarded for any non-null item.
 */
package com.zalritra.heaven_tv.fragment.leanback

import android.os.Bundle
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import com.zalritra.heaven_tv.presenter.CastCrewPresenter
import com.zalritra.heaven_tv.presenter.EpisodePresenter
import com.zalritra.heaven_tv.presenter.RelatedMoviePresenter
import com.zalritra.heaven_tv.utils.SORT_BY
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import androidx.leanback.widget.FocusHighlight
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MovieDetailItemFragment : RowsSupportFragment() {

    /**
     * Focused cards zoom by the medium factor, and the presenter's default dimming select effect
     * is turned off.
     */
    private val rowPresenter = object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM) {
        // Disable the default list select effect, allow custom effects
        override fun isUsingDefaultListSelectEffect() = false
    }.apply {
        shadowEnabled = false // Disable the default shadow
    }

    /**
     * Every row this fragment shows goes into this adapter. Nothing here clears it, so each
     * bindData call appends another full set of rows after the existing ones.
     */
    private val rootAdapter = ArrayObjectAdapter(rowPresenter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Attaching the adapter here lets rows added later by bindData appear without re-setting
        // it.
        adapter = rootAdapter

        // Add listener
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()

    }

    /**
     * A null response, or one whose lists are all null or empty, adds no rows at all.
     */
    fun bindData(movieDetailResponse: MovieDetailResponse?) {
        lifecycleScope.launch { bindItemData(movieDetailResponse) }
    }

    private suspend fun bindItemData(movieDetailResponse: MovieDetailResponse?) =
        coroutineScope {
            val castCrewDeferred = async {
                val castCrewList = movieDetailResponse?.castCrewList
                // A null or empty list skips the row entirely, so no row appears with only a
                // header.
                if (!castCrewList.isNullOrEmpty()) {
                    val listRowAdapter = ArrayObjectAdapter(CastCrewPresenter())
                    movieDetailResponse?.castCrewList?.forEach {
                        listRowAdapter.add(it)
                    }
                    val headerItem = HeaderItem("Cast & Crew")
                    val listRow = ListRow(headerItem, listRowAdapter)
                    rootAdapter.add(listRow)
                }
            }

            val tvSeriesDeferred = async {
                val seasonList = movieDetailResponse?.seasonList
                // Each season gets its own row with its own episode adapter. A season whose
                // episodes are null still yields a row, but that row is empty.
                if (!seasonList.isNullOrEmpty()) {
                    movieDetailResponse?.seasonList?.forEach { season ->
                        val listRowAdapter = ArrayObjectAdapter(EpisodePresenter())
                        // The global SORT_BY picks the episode order. With episode ids 3, 1, 2, a
                        // value of 1 gives 1, 2, 3, and any other value gives 3, 2, 1.
                        if (SORT_BY == 1) {
                            season.episodes?.sortedBy { it.episodesId }?.forEach {
                                listRowAdapter.add(it)
                            }
                        } else {
                            season.episodes?.sortedByDescending { it.episodesId }?.forEach {
                                listRowAdapter.add(it)
                            }
                        }
                        // The season name becomes the row header, so seasons appear in the order
                        // the response lists them.
                        val headerItem = HeaderItem(season.seasonsName)
                        val listRow = ListRow(headerItem, listRowAdapter)
                        rootAdapter.add(listRow)
                    }
                }
            }

            val relatedMoviesDeferred = async {
                val relatedMovie = movieDetailResponse?.relatedMovie
                if (!relatedMovie.isNullOrEmpty()) {
                    val listRowAdapter = ArrayObjectAdapter(RelatedMoviePresenter())
                    movieDetailResponse?.relatedMovie?.forEach {
                        // Related entries are repacked as SelectedItemVO, which is the only type
                        // the selection listener forwards.
                        val item = SelectedItemVO().apply {
                            this.id = it.videosId
                            this.title = it.title
                            this.isPaid = it.isPaid
                            this.description = it.description
                            // Only the exact string "1" marks a TV series. Any other value,
                            // including null, falls back to MOVIE.
                            this.type = if (it.isTvSeries == "1") TV_SERIES else MOVIE
                            this.posterUrl = it.posterUrl
                            this.thumbnailUrl = it.thumbnailUrl
                            this.rating = it.imdbRating
                            this.release = it.release
                            this.quality = it.videoQuality
                            // Related titles share the title's adult flag; MovieVO carries none.
                            this.isAdult = movieDetailResponse?.isAdult == "1"
                        }
                        listRowAdapter.add(item)
                    }
                    val headerItem = HeaderItem("Related Movies")
                    val listRow = ListRow(headerItem, listRowAdapter)
                    rootAdapter.add(listRow)
                }
            }

            // Await all deferred jobs
            awaitAll(castCrewDeferred, tvSeriesDeferred, relatedMoviesDeferred)
        }

    /* External listeners */
    private var itemSelectedListener: ((Any) -> Unit)? = null
    /**
     * Both callbacks stay null until the host sets them, and events that arrive before then are
     * dropped.
     */
    private var itemClickedListener: ((Any) -> Unit)? = null
    fun setOnItemSelectedListener(listener: (Any) -> Unit) {
        this.itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (Any) -> Unit) {
        this.itemClickedListener = listener
    }

    /* Local Listener */
    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Items of any other type are ignored on selection, so the host's selection callback
            // only ever receives SelectedItemVO.
            if (item is SelectedItemVO) {
                itemSelectedListener?.invoke(item)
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
            // Unlike selection, clicks are not filtered by type, so the callback may receive
            // cast-crew or episode objects as they are stored in the rows.
            item?.let {
                itemClickedListener?.invoke(it)
            }
        }
    }
}
