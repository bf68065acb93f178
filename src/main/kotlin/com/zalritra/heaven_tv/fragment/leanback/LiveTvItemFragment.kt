/*
 * Shows live TV channels as leanback rows, one ListRow per LiveTvVO group, and forwards focus and
 * clicks on channel cards to lambdas the host sets. bindData fills rootAdapter, which
 * onViewCreated attaches to the fragment. The two inner listeners pass only SelectedItemVO items
 * on and record no row index.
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
import com.zalritra.heaven_tv.model.LiveTvVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.TvItemPresenter

class LiveTvItemFragment : RowsSupportFragment() {

    /**
     * Host callbacks are read at event time, and while one is null its event is ignored.
     */
    private var itemSelectedListener: ((SelectedItemVO) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null

    // Custom ListRowPresenter to disable the default list select effect
    private val rowPresenter: ListRowPresenter = object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM) {
        override fun isUsingDefaultListSelectEffect(): Boolean {
            return false // Disable the focused dimming effect for the entire row
        }
    }.apply {
        // Cards are drawn without leanback's row shadow.
        shadowEnabled = false
    }

    // The main adapter for all rows
    private var rootAdapter = ArrayObjectAdapter(rowPresenter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootAdapter is attached once the view exists, and rows that bindData adds later appear
        // through the same adapter.
        adapter = rootAdapter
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
     * Appends one row per group without clearing rootAdapter, so each call adds its groups after
     * any rows already there; a null list adds nothing.
     */
    fun bindData(liveTvList: ArrayList<LiveTvVO>?) {

        liveTvList?.forEach { data ->
            val liveTvRowAdapter = ArrayObjectAdapter(TvItemPresenter())

            // Each channel becomes a "tv" SelectedItemVO carrying its streams in qualityList; a
            // null channels list leaves the row adapter empty.
            data.channels?.forEach {
                val item =  SelectedItemVO().apply {
                    id = it.liveTvId
                    title = it.tvName
                    description = it.description
                    type = "tv"
                    isPaid = it.isPaid
                    thumbnailUrl = it.posterUrl
                    qualityList = it.streamArr
                }
                liveTvRowAdapter.add(item)
                Log.e("TvDebug", "isPaid:  ${it.isPaid} ")
            }

            // The row is added even when it has no channels, which gives a header with no cards,
            // and rows follow the order of liveTvList.
            val header = HeaderItem(data.title)
            val row = ListRow(header, liveTvRowAdapter)
            rootAdapter.add(row)
        }
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            // Items that are not SelectedItemVO are dropped, and unlike the home rows no row index
            // is stored.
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
            // Only SelectedItemVO clicks reach itemClickedListener.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }
}
