/*
 * Turns a list of home sections into leanback rows and reports focus and clicks on their items to
 * the host. bindData maps each section, by its type, to one ListRow whose card presenter depends
 * on that type, and fills rootAdapter, which onViewCreated attaches to the fragment. Two inner
 * listeners receive leanback's selection and click callbacks and pass only SelectedItemVO items on
 * to lambdas the host sets. Selection also writes the focused row index to the shared
 * HOME_CURRENT_ROW value, and bindData writes the last row index to HOME_CURRENT_LAST.
 */
package com.zalritra.heaven_tv.fragment.leanback

import android.os.Bundle
import android.util.Log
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
import com.zalritra.heaven_tv.model.HomeContentVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.presenter.SliderItemPresenter
import com.zalritra.heaven_tv.presenter.TvItemPresenter
import com.zalritra.heaven_tv.utils.HOME_CURRENT_LAST
import com.zalritra.heaven_tv.utils.HOME_CURRENT_ROW
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.zalritra.heaven_tv.utils.SEE_MORE
import com.zalritra.heaven_tv.utils.SLIDER
import com.zalritra.heaven_tv.utils.SLIDER_IMAGE
import kotlinx.coroutines.launch

class HomeItemFragment : RowsSupportFragment() {

    /**
     * Host callbacks are read when each event fires, so while either is null the matching events
     * are dropped.
     */
    private var itemSelectedListener: ((SelectedItemVO) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null

    // Row presenter that keeps the default list select effect, without shadows
    private val rowPresenter: ListRowPresenter = object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM) {
        // Returning true lets leanback apply its own select-level effect to the row's items, which
        // LiveTvItemFragment turns off.
        override fun isUsingDefaultListSelectEffect(): Boolean {
            return true
        }
    }.apply {
        shadowEnabled = false
    }

    // The main adapter for all rows
    private var rootAdapter = ArrayObjectAdapter(rowPresenter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same rootAdapter object is attached here, so rows that bindData adds before or after
        // this point show through it.
        adapter = rootAdapter
        // The inner listeners read the lambda fields at event time, so the host may set its
        // lambdas before or after this call.
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO) -> Unit) {
        this.itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        this.itemClickedListener = listener
    }

    /**
     * Rebuilds every row from homeContentList, keeping the list order as the row order. After the
     * clear, a null list leaves the fragment empty. Sections whose type matches no branch below
     * are skipped.
     */
    fun bindData(homeContentList: ArrayList<HomeContentVO>?) {

        lifecycleScope.launch {
            // Clearing first means repeated calls replace the rows rather than add to them.
            rootAdapter.clear()
            homeContentList?.forEach { data ->
                when (data.type) {
                    SLIDER -> {
                        val sliderRowAdapter = ArrayObjectAdapter(SliderItemPresenter())
                        data.content?.forEach { content ->
                            val item = SelectedItemVO().apply {
                                id = content.id
                                title = content.title
                                description = content.description
                                isPaid = content.isPaid
                                // Image sliders give every item the type SLIDER_IMAGE and take
                                // imageLink. Other sliders pick TV_SERIES or MOVIE per item from
                                // isTvSeries, where only the string "1" counts as a series.
                                if (data.sliderType == SLIDER_IMAGE) {
                                    type = SLIDER_IMAGE
                                    thumbnailUrl = content.imageLink
                                } else {
                                    type = if (content.isTvSeries == "1") TV_SERIES else MOVIE
                                    thumbnailUrl = content.posterUrl
                                }
                            }
                            sliderRowAdapter.add(item)
                        }
                        // Add row only if it has content
                        if (!data.content.isNullOrEmpty()) {
                            // Slider rows get an empty header title.
                            val header = HeaderItem("")
                            val row = ListRow(header, sliderRowAdapter)
                            rootAdapter.add(row)
                        }
                    }

                    "live_sport", "tv" -> {
                        // Both live_sport and tv sections build the same card row: each item's
                        // type is set to "tv", and it carries its streams in qualityList.
                        val liveSportRowAdapter = ArrayObjectAdapter(TvItemPresenter())
                        data.content?.forEach { content ->
                            val item = SelectedItemVO().apply {
                                id = content.id
                                title = content.title
                                description = content.description
                                isPaid = content.isPaid
                                type = "tv"
                                thumbnailUrl = content.posterUrl
                                qualityList = content.streamArr
                            }
                            liveSportRowAdapter.add(item)
                        }
                        // Add row only if it has content
                        if (!data.content.isNullOrEmpty()) {
                            val header = HeaderItem(data.title)
                            val row = ListRow(header, liveSportRowAdapter)
                            rootAdapter.add(row)
                        }
                    }

                    // Movie and series sections share one branch, and each item's own isTvSeries
                    // decides its type rather than the section type, so a MOVIE section can hold
                    // TV_SERIES items.
                    MOVIE, TV_SERIES -> {
                        val contentRowAdapter = ArrayObjectAdapter(MovieItemPresenter())
                        data.content?.forEach { content ->
                            val item = SelectedItemVO().apply {
                                id = content.id
                                title = content.title
                                description = content.description
                                isPaid = content.isPaid
                                type = if (content.isTvSeries == "1") TV_SERIES else MOVIE
                                posterUrl = content.posterUrl
                                thumbnailUrl = content.thumbnailUrl
                                rating = content.rating
                                release = content.release
                                quality = content.videoQuality
                            }
                            contentRowAdapter.add(item)
                        }

                        // A See More card is added after the items only when the section has at
                        // least 10 entries: 10 items give 11 cards, and 9 give 9. The card carries
                        // the section's id and title rather than a content item's, with type
                        // SEE_MORE.
                        if ((data.content?.size ?: 0) >= 10) {
                            val seeMoreItem = SelectedItemVO().apply {
                                isSeeMore = true
                                id = data.id
                                title = data.title
                                release = "See More"
                                description = data.title
                                type = SEE_MORE
                            }
                            contentRowAdapter.add(seeMoreItem)
                        }

                        // Add row only if it has content
                        if (!data.content.isNullOrEmpty()) {
                            val header = HeaderItem(data.title)
                            val row = ListRow(header, contentRowAdapter)
                            rootAdapter.add(row)
                        }
                    }
                }
            }
        }
        // Stores the index of the last row rootAdapter holds at this point, so 5 rows give 4 and
        // none give -1. It runs after launch returns, not inside the launched block.
        HOME_CURRENT_LAST = rootAdapter.size() - 1
        Log.e("HOME_CURRENT", "mmt total size : ${rootAdapter.size()}")
    }

    /**
     * Records which row holds focus before forwarding the item, whatever the item type is.
     */
    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // indexOf gives -1 if row is null or not in rootAdapter; on the second row it gives 1.
            val rowIndex = rootAdapter.indexOf(row)
            Log.e("HOME_CURRENT", "mmt indexOfRow : $rowIndex")

            HOME_CURRENT_ROW = rowIndex

            // Only SelectedItemVO items reach the host, but other item types still update
            // HOME_CURRENT_ROW.
            if (item is SelectedItemVO) {
                itemSelectedListener?.invoke(item)
            }
        }
    }

    /**
     * Forwards clicks on SelectedItemVO items, See More cards included, to itemClickedListener; no
     * row index is tracked here.
     */
    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }
}
