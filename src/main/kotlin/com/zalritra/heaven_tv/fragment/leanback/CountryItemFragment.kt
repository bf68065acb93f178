/*
 * Shows the country list as a leanback vertical grid. onCreate wires the presenter, the two
 * listener adapters and the ArrayObjectAdapter, registers observers on CountryViewModel and only
 * then asks it for countries. Each countryResponse value is turned into SelectedItemVO tiles that
 * replace the grid's contents, and each errorResponse value becomes a long toast. Focus and clicks
 * on tiles go to whatever lambdas the host passed through the two setters, so the host must set
 * them to react, and it may do so after the fragment is created.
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
import com.zalritra.heaven_tv.model.CountryVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.presenter.CountryPresenter
import com.zalritra.heaven_tv.view_model.CountryViewModel
import com.zalritra.heaven_tv.utils.COUNTRY
import androidx.leanback.widget.FocusHighlight
import dagger.hilt.android.AndroidEntryPoint

/**
 * The country tiles. A click hands a SelectedItemVO of type "country" (id and name of the country)
 * to the host, whose ItemDelegate opens that country's movies.
 */
@AndroidEntryPoint(VerticalGridSupportFragment::class)
class CountryItemFragment : Hilt_CountryItemFragment() {
    private lateinit var mCountryViewModel: CountryViewModel
    /**
     * Focused tiles zoom by the medium factor, and the false argument turns the focus dimmer off.
     */
    private val gridPresenter = object : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false) {

        // Together with setShadowEnabled(false) below, this keeps any shadow from being drawn
        // around tiles.
        override fun isUsingDefaultShadow(): Boolean {
            return false
        }

        override fun initializeGridViewHolder(vh: ViewHolder?) {
            super.initializeGridViewHolder(vh)
            val view = vh!!.gridView
            // Only the top padding is replaced, with 20 pixels.
            view.setPadding(view.paddingLeft, 20, view.paddingRight, view.paddingBottom)
        }
    }.apply {
        setShadowEnabled(false)
        // The grid shows 6 columns.
        numberOfColumns = 6
    }
    /**
     * Null until the host calls a setter; events that arrive before that are dropped by the safe
     * call.
     */
    private var itemSelectedListener: ((SelectedItemVO, Int) -> Unit)? = null
    private var itemClickedListener: ((SelectedItemVO) -> Unit)? = null
    private lateinit var mAdapter: ArrayObjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData are kept across
        // configuration changes.
        mCountryViewModel = ViewModelProvider(this)[CountryViewModel::class.java]

        title = ""
        setGridPresenter(gridPresenter)
        setOnItemViewSelectedListener(ItemViewSelectedListener())
        onItemViewClickedListener = ItemViewClickedListener()
        // mAdapter must be set before waitResponse(), because bindData reads this lateinit.
        mAdapter = ArrayObjectAdapter(CountryPresenter())
        adapter = mAdapter
        // The observers are registered before the cache is read.
        waitResponse()
        mCountryViewModel.getCountry()
    }

    private fun waitResponse() {
        // Observed with the fragment, not its view, as lifecycle owner, so values arrive while the
        // fragment is at least started.
        mCountryViewModel.countryResponse.observe(this) { list ->
            bindData(list)
        }
        mCountryViewModel.errorResponse.observe(this) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    fun setOnItemSelectedListener(listener: (SelectedItemVO, Int) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnItemClickedListener(listener: (SelectedItemVO) -> Unit) {
        itemClickedListener = listener
    }

    /**
     * Clears first, so each emission replaces the grid rather than adding to it: three countries
     * give three tiles in list order, and an empty list leaves the grid empty.
     */
    private fun bindData(countryList: ArrayList<CountryVO>) {
        mAdapter.clear()
        countryList.forEach { vo ->
            mAdapter.add(
                SelectedItemVO().apply {
                    id = vo.countryId
                    title = vo.name
                    type = COUNTRY
                    // The country image serves as both poster and thumbnail.
                    posterUrl = vo.imageUrl
                    thumbnailUrl = vo.imageUrl
                }
            )
        }
    }

    inner class ItemViewSelectedListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            if (item is SelectedItemVO) {
                // The position in the flat adapter list, or -1 if the item is absent.
                itemSelectedListener?.invoke(item, mAdapter.indexOf(item))
            }
        }
    }

    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?
        ) {
            // Clicks on anything other than a SelectedItemVO are not forwarded.
            if (item is SelectedItemVO) {
                itemClickedListener?.invoke(item)
            }
        }
    }
}
