/*
 * Shows cast and crew entries in a leanback grid, filled from the view model's actor list and
 * filtered by name on demand. onCreate wires the adapter, grid presenter and LiveData observers
 * before onViewCreated asks the view model to load, so results that arrive later reach the
 * observers, and each result or error tells the delegate to hide its loading state. Items are kept
 * in actorList and copied into rootAdapter by bindActors, which both the observer and outside
 * callers use. Click and selection events from the grid are narrowed to CastCrewVO and passed to
 * lambdas the host registers.
 */
package com.zalritra.heaven_tv.fragment.leanback

import androidx.leanback.app.VerticalGridSupportFragment
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.model.CastCrewVO
import com.zalritra.heaven_tv.presenter.CastCrewPresenter
import com.zalritra.heaven_tv.utils.ACTORS_SEE_MORE
import com.zalritra.heaven_tv.utils.ACTORS_LIMIT
import androidx.leanback.widget.FocusHighlight
import com.zalritra.heaven_tv.view_model.LiveSportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VerticalGridSupportFragment::class)
class ActorItemFragment(mDelegate: HideLoadingDelegate? = null) : Hilt_ActorItemFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireParentFragment() as HideLoadingDelegate }


    /**
     * Created in onCreate with this fragment as the owner, so the view model is scoped to this
     * fragment, not shared with its parent.
     */
    lateinit var mLiveSportViewModel: LiveSportViewModel
    private lateinit var rootAdapter: ArrayObjectAdapter
    /**
     * Set only when the grid presenter builds its view holder, so requestGridFocus and
     * clearGridFocus need the view to exist first, or lateinit access throws.
     */
    private lateinit var mGridView: VerticalGridView

    /**
     * Assigned only when a non-empty list arrives; calling bindActors before that throws because
     * the property is still unset.
     */
    private lateinit var actorList: ArrayList<CastCrewVO>
    private var itemClickedListener: ((CastCrewVO) -> Unit)? = null
    private var itemSelectedListener: ((CastCrewVO, Int) -> Unit)? = null

    private val gridPresenter: VerticalGridPresenter = object :
        VerticalGridPresenter(
            FocusHighlight.ZOOM_FACTOR_MEDIUM, false
        ) {
        // Keeps the left, right and bottom padding from the default setup, replaces only the top
        // padding with 20 pixels, and captures the grid view for the focus helpers.
        override fun initializeGridViewHolder(vh: ViewHolder) {
            super.initializeGridViewHolder(vh)
            val gridView = vh.gridView
            val oldPaddingBottom = gridView.paddingBottom
            val oldPaddingRight = gridView.paddingRight
            val topPadding = 20
            gridView.setPadding(
                gridView.paddingLeft, topPadding,
                oldPaddingRight, oldPaddingBottom
            )
            mGridView = gridView
        }

        // Together with shadowEnabled = false below, this draws items without the leanback shadow.
        override fun isUsingDefaultShadow(): Boolean = false

    }.apply {
        shadowEnabled = false
        // The grid shows seven columns per row.
        numberOfColumns = 7
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveSportViewModel = ViewModelProvider(this)[LiveSportViewModel::class.java]
        title = ""
        rootAdapter = ArrayObjectAdapter(CastCrewPresenter())
        adapter = rootAdapter
        // Set here in onCreate, before the view is built, because the fragment creates its grid
        // view holder from this presenter.
        setGridPresenter(gridPresenter)
        // Observers are attached before the load request in onViewCreated, so the first result is
        // not missed.
        waitResponse()
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getActorList()
    }

    /**
     * The result does not come back here; it arrives through actorsResponse or errorResponse,
     * which waitResponse observes.
     */
    private fun getActorList() {
        lifecycleScope.launch {

            lifecycleScope.launch {

                mLiveSportViewModel.getActorList(
                    ACTORS_SEE_MORE,
                )
            }
        }
    }

    private fun waitResponse() {
        mLiveSportViewModel.actorsResponse.observe(this) { list ->
            mDelegate.onHideLoading()
            // Null and empty lists both take the toast branch and leave the grid as it was.
            if (!list.isNullOrEmpty()) {
                actorList = list
                // When the requested count equals ACTORS_LIMIT, a blank CastCrewVO with seeMore
                // set is appended as the last item. It is added to actorList itself, so later
                // bindActors calls keep it.
                if (ACTORS_SEE_MORE == ACTORS_LIMIT) {
                    val vo = CastCrewVO()
                    vo.seeMore = "1"
                    actorList.add(vo)
                }
                bindActors()
            } else {
                Toast.makeText(
                    requireContext(),
                    "No more data available!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        mLiveSportViewModel.errorResponse.observe(this) { errorMsg ->
            mDelegate.onHideLoading()
            Toast.makeText(
                requireContext(),
                errorMsg,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Clears rootAdapter and refills it from actorList on each call, so repeated calls never
     * duplicate items. For example, with actors "Anna" and "Ben", bindActors("an") keeps only
     * "Anna", because matching ignores case and checks substrings.
     */
    fun bindActors(name: String = "") {
        rootAdapter.clear()
        if (name.isEmpty()) {
            // Show all actors when name is empty
            actorList.forEach { vo ->
                rootAdapter.add(vo)
            }
        } else {
            // Filter and show only matching actors
            actorList.filter {
                it.name!!.contains(name, ignoreCase = true)
            }.forEach { vo ->
                rootAdapter.add(vo)
            }
        }
    }

    fun setOnItemSelectedListener(listener: (CastCrewVO, Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (CastCrewVO) -> Unit) {
        itemClickedListener = listener
    }

    fun requestGridFocus() {
        mGridView.requestFocus()
    }

    fun clearGridFocus() {
        mGridView.clearFocus()
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {

        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            if (item is CastCrewVO) {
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
            if (item is CastCrewVO) {
                // The index is the position in the adapter as currently shown, which may be
                // filtered, not the position in actorList; indexOf returns -1 if the item is
                // absent.
                val index = rootAdapter.indexOf(item)
                itemSelectedListener?.invoke(item, index)
            }
        }

    }

}
