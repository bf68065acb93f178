/*
 * Turns a search response into up to three Leanback rows, TV channels, movies and TV series, and
 * forwards focus and click events on their cards to callbacks set by the host. bindMovie launches
 * the rebuild on the fragment's lifecycle scope. That rebuild clears the shared rootAdapter and
 * then appends one ListRow per category that has results, with each result mapped to a
 * SelectedItemVO. The two listener inner classes read the same nullable callback fields that the
 * setters write. Callbacks can be set before or after the view exists, because the listeners read
 * the fields only when an event arrives.
 */
package com.zalritra.heaven_tv.fragment.leanback

import android.os.Bundle
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.model.TvVO
import com.zalritra.heaven_tv.network.response.SearchResponse
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.presenter.TvItemPresenter
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SearchMovieItemFragment : RowsSupportFragment() {

    /**
     * Cards zoom by the medium factor when focused. The default list select effect is turned off
     * and row shadows are disabled, so focus changes only scale the card.
     */
    private val rowPresenter = object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM) {
        override fun isUsingDefaultListSelectEffect(): Boolean {
            return false
        }
    }.apply {
        shadowEnabled = false
    }

    /**
     * These stay null until the host sets them. Until then, selection and click events are
     * silently dropped.
     */
    private var itemSelectedListener: ((SelectedItemVO) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null
    /**
     * This is the one adapter the fragment shows. Every bind clears and refills it rather than
     * replacing it.
     */
    var rootAdapter: ArrayObjectAdapter = ArrayObjectAdapter(rowPresenter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here, so rows added before the view exists still appear once it
        // is created.
        adapter = rootAdapter
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    /**
     * Returns at once, and the rows fill in later on the lifecycle scope. A null response still
     * clears the list and leaves it empty.
     */
    fun bindMovie(response: SearchResponse?) {
        lifecycleScope.launch {
            bindSearchMovie(response)
        }
    }

    // Clears the rows, then adds one row per non-empty result category.
    private suspend fun bindSearchMovie(response: SearchResponse?) = coroutineScope {
        // None of the blocks suspends, so on the lifecycle scope's main-thread dispatcher they run
        // one at a time in the listed order. The clear therefore comes first, and rows end up
        // ordered TV Channel, Movies, TV Series, skipping any that are empty.
        listOf(
            async {
                rootAdapter.clear()
            },
            async {
                // A null or empty channel list adds no row at all, rather than an empty row with a
                // header.
                if (response?.tvChannelList?.isNotEmpty() == true) {
                    val catAdapter = ArrayObjectAdapter(TvItemPresenter())
                    response.tvChannelList?.map {
                        SelectedItemVO().apply {
                            id = it.liveTvId
                            title = it.title
                            description = it.description
                            // Channels use the literal "tv" as their type, while the other rows
                            // use shared constants. They carry stream details instead of rating
                            // and release.
                            type = "tv"
                            thumbnailUrl = it.posterUrl
                            streamFrom = it.streamFrom
                            streamUrl = it.streamUrl
                            isPaid = it.isPaid
                            qualityList = it.streamArr
                        }
                    }?.forEach {
                        catAdapter.add(it)
                    }
                    val header = HeaderItem("TV Channel")
                    val row = ListRow(header, catAdapter)
                    rootAdapter.add(row)
                }
            },
            async {
                // For example, with 3 movies, an empty channel list and a null series list, only a
                // "Movies" row with 3 cards is shown.
                if (response?.movieList?.isNotEmpty() == true) {
                    val catAdapter = ArrayObjectAdapter(MovieItemPresenter())
                    response.movieList?.map {
                        SelectedItemVO().apply {
                            id = it.videosId
                            title = it.title
                            description = it.description
                            type = MOVIE
                            posterUrl = it.posterUrl
                            thumbnailUrl = it.thumbnailUrl
                            rating = it.imdbRating
                            release = it.release
                            quality = it.videoQuality
                        }
                    }?.forEach {
                        catAdapter.add(it)
                    }
                    val header = HeaderItem("Movies")
                    val row = ListRow(header, catAdapter)
                    rootAdapter.add(row)
                }
            },
            async {
                // Built exactly like the movie row with the same presenter. The items differ only
                // in their TV_SERIES type, which lets the callbacks tell the two apart.
                if (response?.tvSeriesList?.isNotEmpty() == true) {
                    val catAdapter = ArrayObjectAdapter(MovieItemPresenter())
                    response.tvSeriesList?.map {
                        SelectedItemVO().apply {
                            id = it.videosId
                            title = it.title
                            description = it.description
                            type = TV_SERIES
                            posterUrl = it.posterUrl
                            thumbnailUrl = it.thumbnailUrl
                            rating = it.imdbRating
                            release = it.release
                            quality = it.videoQuality
                        }
                    }?.forEach {
                        catAdapter.add(it)
                    }
                    val header = HeaderItem("TV Series")
                    val row = ListRow(header, catAdapter)
                    rootAdapter.add(row)
                }
            },
        ).awaitAll()
    }

    /**
     * Only SelectedItemVO items reach the click callback. Any other item type is ignored.
     */
    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }

    /**
     * Fires as focus moves between cards, which is often far more frequent than clicks.
     */
    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
            if (item is SelectedItemVO) {
                itemSelectedListener?.invoke(item)
            }
        }
    }
}
