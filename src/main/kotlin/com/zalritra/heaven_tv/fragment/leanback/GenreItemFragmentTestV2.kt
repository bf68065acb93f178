/*
 * Shows one leanback row of genre cards and passes focus and clicks on them to the host through
 * settable callbacks. onCreate attaches the root adapter and listeners, subscribes to the view
 * model's genre LiveData, then asks the view model to load. Each emitted list becomes
 * SelectedItemVO cards in a new ListRow appended to rootAdapter. The shared HOME_CURRENT_LAST and
 * HOME_CURRENT_ROW values are updated from the adapter's size and the focused row.
 */
package com.zalritra.heaven_tv.fragment.leanback

import androidx.leanback.app.RowsSupportFragment
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter

import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.GenrePresenter
import com.zalritra.heaven_tv.utils.HOME_CURRENT_LAST
import com.zalritra.heaven_tv.utils.HOME_CURRENT_ROW
import com.zalritra.heaven_tv.utils.GENRE
import androidx.leanback.widget.FocusHighlight
import com.zalritra.heaven_tv.view_model.GenreViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(RowsSupportFragment::class)
class GenreItemFragmentTestV2 : Hilt_GenreItemFragmentTestV2() {
    /**
     * Stays null until the host calls setOnItemSelectedListener, and focus events are dropped
     * until then.
     */
    private var itemSelectedListener: ((SelectedItemVO) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null
    /**
     * Uses medium zoom on the focused card, and false turns off the focus dimmer, so unfocused
     * cards are not dimmed.
     */
    private val rowPresenter = object : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {
        override fun isUsingDefaultShadow(): Boolean {
            return false // Disable shadows
        }
    }.apply {
        setShadowEnabled(false) // Disable shadow effect
    }
    /**
     * Each genre emission appends one more ListRow here and nothing is removed, so repeated
     * emissions stack rows.
     */
    internal val rootAdapter: ArrayObjectAdapter = ArrayObjectAdapter(rowPresenter)
    private lateinit var mGenreViewModel: GenreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGenreViewModel = ViewModelProvider(this).get(GenreViewModel::class.java)

        adapter = rootAdapter // Root adapter holds the genre rows

        // Set up listeners
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        setOnItemViewClickedListener(ItemViewClickedListener())
        waitResponse()
        getGenre()
    }

    private fun getGenre() {


        // The launch is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            mGenreViewModel.getGenre()
        }

    }

    private fun waitResponse() {
        // The fragment is the lifecycle owner, so bindData runs only while the fragment is at
        // least started.
        mGenreViewModel.genreResponse.observe(this) {
            bindData(it)
        }
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    private fun bindData(genreList: ArrayList<GenreVO>?) {
        lifecycleScope.launch {
            val listRowAdapter = ArrayObjectAdapter(GenrePresenter())


            // A null list skips only this loop, so a headed but empty row is still added.
            genreList?.forEach {
                val genre = SelectedItemVO()
                genre.id = it.genreId
                genre.title = it.name
                genre.type = GENRE
                genre.posterUrl = it.imageUrl
                // The single image URL serves as both poster and thumbnail.
                genre.thumbnailUrl = it.imageUrl
                listRowAdapter.add(genre)
            }


            val headerItem = HeaderItem("Genre mmt")
            val listRow = ListRow(headerItem, listRowAdapter)
            rootAdapter.add(listRow)

            rootAdapter.size()

            Log.e("rootAdapter","mmt : " + rootAdapter.size())
            // After the first emission the adapter holds one row, so this becomes 0; a second
            // emission makes it 1.
            HOME_CURRENT_LAST = rootAdapter.size() - 1
        }
    }

    // OnItemViewClickedListener to handle item click
    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?, item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            // Clicks on other item types, and any click before a listener is set, are ignored.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }

    // OnItemViewSelectedListener to track the current row and handle item selection
    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?, item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            // This runs before the type check, so every focus change updates the row; indexOf
            // gives -1 for a null row or a row not in rootAdapter.
            HOME_CURRENT_ROW = rootAdapter.indexOf(row)
            if (item is SelectedItemVO) {
                itemSelectedListener?.invoke(item)
            }
        }
    }
}
