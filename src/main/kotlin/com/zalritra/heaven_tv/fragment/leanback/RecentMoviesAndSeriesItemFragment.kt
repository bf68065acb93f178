/*
 * Shows favorite content of one type in a six-column Leanback grid and reports which item the user
 * selects or clicks. On every resume it asks FavoriteViewModel for the list of that type and
 * observes it. Each emission rebuilds the adapter through bindData, which turns FavoriteContent
 * rows into SelectedItemVO items. The Leanback selection and click callbacks pass only
 * SelectedItemVO items on to the lambdas a host sets with setOnItemSelectedListener and
 * setOnItemClickedListener.
 */
package com.zalritra.heaven_tv.fragment.leanback

import androidx.leanback.app.VerticalGridSupportFragment
import android.os.Bundle
import android.util.Log
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.presenter.MovieItemPresenter
import com.zalritra.heaven_tv.view_model.FavoriteViewModel
import com.zalritra.heaven_tv.utils.TV
import com.zalritra.heaven_tv.utils.TV_SERIES
import androidx.leanback.widget.FocusHighlight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class RecentMoviesAndSeriesItemFragment(type: String = "") : Hilt_RecentMoviesAndSeriesItemFragment() {
    // Kept in the arguments, which the system hands back to a fragment it restores.
    init { arguments = bundleOf("type" to type) }
    /**
     * Throws if the fragment has no arguments or their "type" entry is missing.
     */
    val type: String get() = requireArguments().getString("type")!!

    private lateinit var mAdapter: ArrayObjectAdapter
    private  var itemSelectedListener:  ((item: SelectedItemVO,position: Int) -> Unit)? = null
    private  var itemClickedListener: ((SelectedItemVO) -> Unit)? = null
    lateinit var mFavoriteViewModel:FavoriteViewModel
    /**
     * The focused card gets medium zoom, and the false second argument turns focus dimming off.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
        override fun isUsingDefaultShadow(): Boolean {
            return false
        }
        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            val grid: VerticalGridView = vh!!.gridView
            val paddingBottom: Int = grid.paddingBottom
            val paddingRight: Int = grid.paddingRight
            // Only the top padding changes, to a fixed 20 pixels, since setPadding takes pixels,
            // not dp. The other three sides keep the grid view's own values.
            grid.setPadding(grid.paddingLeft, 20, paddingRight, paddingBottom)
        }
    }
    /**
     * Keep this block below gridPresenter's declaration. Initializers run in source order, so
     * above it the presenter would still be null.
     */
    init {
        gridPresenter.setShadowEnabled(false)
        // The grid shows six columns.
        gridPresenter.numberOfColumns = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it is kept for as long as this fragment
        // instance is.
        mFavoriteViewModel = ViewModelProvider(this).get(FavoriteViewModel::class.java)
        title = ""
        setGridPresenter(gridPresenter)
        // mAdapter is lateinit and set only here, so calling bindData before onCreate throws. The
        // grid shows this same adapter, so later clear and add calls redraw it.
        mAdapter = ArrayObjectAdapter(MovieItemPresenter())
        adapter = mAdapter
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?, item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
            if (item is SelectedItemVO){
                // The adapter finds the position by equality and returns -1 if the item is no
                // longer in it.
                val index = mAdapter.indexOf(item)
                // Selections are dropped until a host sets a listener.
                itemSelectedListener?.invoke(item, index)
            }
        }
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?, item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
            if (item is SelectedItemVO){
                itemClickedListener?.invoke(item)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes a return from another screen show the current favorites.
        getMovie()
    }

    fun bindData(movieList: ArrayList<FavoriteContent>){
        // Replaces the whole grid, so an empty list leaves it empty.
        mAdapter.clear()
        for (content in movieList) {
            val mSelectedVO = SelectedItemVO()
            mSelectedVO.id = content.videoId
            mSelectedVO.title = content.title
            mSelectedVO.description = content.description
            // Only TV is renamed to TV_SERIES; any other type passes through unchanged.
            mSelectedVO.type = if (content.type == TV) TV_SERIES else content.type
            mSelectedVO.posterUrl = content.posterUrl
            mSelectedVO.thumbnailUrl = content.thumbnailUrl
            mSelectedVO.release = content.release
            mSelectedVO.quality = content.quality
            mSelectedVO.rating = content.rating

            mAdapter.add(mSelectedVO)
        }
    }

    private fun getMovie(){
        lifecycleScope.launch {
            lifecycleScope.launch {
                // Observed with the fragment as owner, so updates arrive only while it is started. The
                // list is the same LiveData on every resume, so its earlier observer goes first.
                mFavoriteViewModel.getAllMovie(type).apply { removeObservers(this@RecentMoviesAndSeriesItemFragment) }
                    .observe(this@RecentMoviesAndSeriesItemFragment){
                    bindData(it as ArrayList<FavoriteContent>)
                    Log.e("mmt "," movie list size : "+it.size)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener. The position it receives is the adapter index found in
     * ItemViewSelectedListener.
     */
    fun setOnItemSelectedListener(listener: (item: SelectedItemVO, position: Int) -> Unit) {
        // Save the listener to call it later when an item is selected
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        // Save the listener to call it later when an item is clicked
        itemClickedListener = listener
    }


}
