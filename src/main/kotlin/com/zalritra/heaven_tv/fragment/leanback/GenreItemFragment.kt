/*
 * Shows genres in a leanback grid and passes focus and click events to callbacks that the host
 * sets. onCreate sets up the presenter, listeners and adapter, registers the LiveData observers,
 * then starts the load. Each genre list the view model emits becomes SelectedItemVO entries, which
 * are appended to the shared adapter. Load errors are shown as a long toast.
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
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.GenrePresenter
import com.zalritra.heaven_tv.view_model.GenreViewModel
import com.zalritra.heaven_tv.utils.GENRE
import androidx.leanback.widget.FocusHighlight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class GenreItemFragment : Hilt_GenreItemFragment() {
    private lateinit var mGenreViewModel: GenreViewModel
    /**
     * The presenter zooms a focused card by the medium factor, and the false argument turns off
     * dimming of unfocused cards.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {

        // Returning false here, together with setShadowEnabled(false) below, leaves cards without
        // the presenter's shadow.
        override fun isUsingDefaultShadow(): Boolean {
            return false
        }

        override fun initializeGridViewHolder(vh: VerticalGridPresenter.ViewHolder?) {
            // super must run first, because it sets up the gridView whose padding is changed
            // below.
            super.initializeGridViewHolder(vh)
            // This throws if the view holder is null.
            val view = vh!!.gridView
            // Only the top padding is replaced, with 20 pixels. The other sides keep the grid
            // view's values.
            val paddingTop = 20
            val paddingLeft = view.paddingLeft
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }.apply {
        setShadowEnabled(false)
        numberOfColumns = 6 // 1 row = 6 items
    }
    /**
     * Both callbacks stay null until the host sets them, and events that arrive before then are
     * dropped.
     */
    private var itemSelectedListener: ((SelectedItemVO, Int) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null
    lateinit var mAdapter: ArrayObjectAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it lasts as long as the fragment and is
        // not shared with the activity.
        mGenreViewModel = ViewModelProvider(this)[GenreViewModel::class.java]

        title = ""
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
        // mAdapter must be set before waitResponse(), because bindData reads this lateinit.
        mAdapter = ArrayObjectAdapter(GenrePresenter())
        this.adapter = mAdapter
        // The observer is registered before the request is launched.
        waitResponse()
        getGenre()
    }


    /**
     * The coroutine is cancelled with the fragment's lifecycle. Results never come back from this
     * call directly, only through the LiveData observed in waitResponse.
     */
    private fun getGenre() {
        lifecycleScope.launch {
            mGenreViewModel.getGenre()
        }
    }

    private fun waitResponse() {
        // The fragment itself is the lifecycle owner here, so updates are delivered only while it
        // is at least started.
        mGenreViewModel.genreResponse.observe(this) { list ->
            bindData(list)
        }
        mGenreViewModel.errorResponse.observe(this) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO, Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    private fun bindData(genreList: ArrayList<GenreVO>?) {
        // lifecycleScope runs on the main thread, so adapter changes happen on the UI thread.
        lifecycleScope.launch {
            genreList?.forEach{ vo ->
                val selectedItem = SelectedItemVO().apply {
                    id = vo.genreId
                    title = vo.name
                    type = GENRE
                    // The poster and the thumbnail both use the same genre image URL.
                    posterUrl = vo.imageUrl
                    thumbnailUrl = vo.imageUrl
                }
                // Items are appended without clearing the adapter, so each emitted list adds to
                // what is already shown. A null list adds nothing.
                mAdapter.add(selectedItem)
            }
        }
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            // Items of any other type are ignored, so the callback only ever gets SelectedItemVO.
            if (item is SelectedItemVO) {
                // This is the position in the flat adapter list, or -1 if the item is absent. With
                // 6 columns, index 13 is row 2, column 1 (both from 0).
                val index = mAdapter.indexOf(item)
                // The host must handle an index of -1.
                itemSelectedListener?.invoke(item,index)

            }
        }
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {

        override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
            // Only the item is passed on. A click carries no position, unlike selection.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }
}
