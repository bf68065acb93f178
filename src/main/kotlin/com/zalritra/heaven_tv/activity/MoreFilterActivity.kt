/*
 * Shows a screen for choosing genre, country, year and a min/max rating, and returns the choice to
 * the caller as a MoreFilterVO result. onCreate registers observers on SearchMovieViewModel,
 * starts a looping progress animation, asks for the filter lists and loads any filter passed in
 * the intent. When the lists arrive, a placeholder item is put ahead of each list, the three
 * spinners are bound and preselected from moreFilterVO, and loading is hidden. The filter button
 * packs the current selections into the result and finishes. The clear button resets all state and
 * rebinds the spinners.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.adapter.CustomSpinnerAdapter
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.MoreFilterVO
import com.zalritra.heaven_tv.model.YearVO
import com.zalritra.heaven_tv.view_model.SearchMovieViewModel
import com.obberen.tv.databinding.ActivityMoreFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

@AndroidEntryPoint(BaseActivity::class)
class MoreFilterActivity : Hilt_MoreFilterActivity() {

    private val mSearchMovieViewModel by viewModels<SearchMovieViewModel>()
    /**
     * The three lists are typed Any and cast back to GenreVO or YearVO when preselecting, so each
     * must hold only the type its spinner expects.
     */
    private val genreList = mutableListOf<Any>()
    private val countryList = mutableListOf<Any>()
    private val yearList = mutableListOf<Any>()

    private var moreFilterVO: MoreFilterVO = MoreFilterVO()
    private var genreVO: GenreVO? = null
    private var countryVO: GenreVO? = null
    private var yearVO: YearVO? = null

    private var minRating = ""
    private var maxRating = ""

    /**
     * When true, onBindFilterData also copies the ratings from moreFilterVO into the text fields.
     * It is set when a filter came in through the intent, and again on clear.
     */
    private var isHaveFilterAndClear = false
    lateinit var binding: ActivityMoreFilterBinding
    var isLoadingComplete = false

    companion object {
        /**
         * Carries no extras, so a screen opened this way starts with no prior filter.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MoreFilterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreFilterBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Observers are attached before getMoreFilterList is called.
        waitResponse()
        startSecondaryProgress()
        mSearchMovieViewModel.getMoreFilterList()

        try {
            // API 33 and above use the typed overload of getParcelableExtra.
            val filterVO: MoreFilterVO? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "more_filter",
                    MoreFilterVO::class.java
                )
            } else {
                intent.getParcelableExtra("more_filter")
            }
            if (filterVO != null) {
                this.moreFilterVO = filterVO
                isHaveFilterAndClear = true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        clickEvent()
    }

    private fun clickEvent() {
        binding.btnFilter.setOnClickListener {
            // Ratings are read from the text fields only at submit time, so edits made after
            // binding are kept.
            minRating = binding.edtMinRating.text.toString()
            maxRating = binding.edtMaxRating.text.toString()

            val bundle = Bundle().apply {
                putParcelable(
                    "more_filter",
                    MoreFilterVO(
                        genreVO?.genreId,
                        if (genreVO?.name == "Select Genre") "" else genreVO?.name,
                        countryVO?.genreId,
                        if (countryVO?.name == "Select Country") "" else countryVO?.name,
                        minRating,
                        maxRating,
                        if (yearVO?.desc == "Select Year") "" else yearVO?.desc
                    )
                )
            }
            val intent = Intent()
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)

            finish()
        }

        binding.btnClearFilter.setOnClickListener {
            // Setting the flag makes the rebind also overwrite the rating fields from the fresh
            // MoreFilterVO.
            isHaveFilterAndClear = true
            binding.layParent.visibility = View.INVISIBLE
            resetAllData()
        }
    }

    private fun waitResponse() {
        mSearchMovieViewModel.moreFilterResponse.observe(this) { response ->
            genreList.add(GenreVO("", "Select Genre"))
            countryList.add(GenreVO("", "Select Country"))
            yearList.add(YearVO("", "Select Year"))
            genreList.addAll(response.genreList!!)
            countryList.addAll(response.countryList!!)
            yearList.addAll(response.yearList!!)

            onBindFilterData()

            binding.layParent.visibility = View.VISIBLE
        }
        // On error the layout is still shown, with whatever lists have been filled so far, and
        // loading stops.
        mSearchMovieViewModel.errorResponse.observe(this) {
            onHideLoading()
            binding.layParent.visibility = View.VISIBLE
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun onBindRatingData() {
        // Copies the incoming ratings into both the fields and the min/max values, so an unedited
        // submit returns them unchanged.
        minRating = moreFilterVO.minRating!!
        maxRating = moreFilterVO.maxRating!!
        binding.edtMinRating.setText(minRating)
        binding.edtMaxRating.setText(maxRating)

        hideKeyboard(this, binding.edtMinRating)
        hideKeyboard(this, binding.edtMaxRating)
    }

    private fun resetAllData() {
        minRating = ""
        maxRating = ""
        // The selected VOs are cleared and moreFilterVO is replaced, so the rebind preselects
        // against an empty filter.
        moreFilterVO = MoreFilterVO()
        genreVO = null
        countryVO = null
        yearVO = null

        onBindFilterData()
        binding.layParent.visibility = View.VISIBLE
    }

    private fun onBindFilterData() {
        if (isHaveFilterAndClear) {
            onBindRatingData()
        }
        // All three spinners are rebuilt with new adapters each time, which discards any earlier
        // selection.
        onBindGenre()
        onBindCountry()
        onBindYear()
        onHideLoading()
    }

    private fun onBindGenre() {
        val mAdapter = CustomSpinnerAdapter(this, genreList)
        binding.sGenre.adapter = mAdapter
        binding.sGenre.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This runs for user picks and for the programmatic setSelection below, so genreVO
                // always tracks the spinner's current item.
                genreVO = mAdapter.getSelectedData(position) as GenreVO
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding.sGenre.requestFocus()

        // Preselects by id. Every matching item calls setSelection, so if several match, the last
        // one wins. If none match, the spinner keeps its default position.
        genreList.forEachIndexed { index, item ->
            if ((item as GenreVO).genreId == moreFilterVO.genreID) {
                binding.sGenre.setSelection(index)
            }
        }
    }

    private fun onBindCountry() {
        val mAdapter = CustomSpinnerAdapter(this, countryList)
        binding.sCountry.adapter = mAdapter
        binding.sCountry.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                countryVO = mAdapter.getSelectedData(position) as GenreVO
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Countries are GenreVO items too, and are matched by genreId against countryID.
        countryList.forEachIndexed { index, item ->
            if ((item as GenreVO).genreId == moreFilterVO.countryID) {
                binding.sCountry.setSelection(index)
            }
        }
    }

    private fun onBindYear() {
        val mAdapter = CustomSpinnerAdapter(this, yearList)
        binding.sYear.adapter = mAdapter
        binding.sYear.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                yearVO = mAdapter.getSelectedData(position) as YearVO
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The year is matched by its desc text rather than an id, because the result stores only
        // yearVO's desc as mYear.
        yearList.forEachIndexed { index, item ->
            if ((item as YearVO).desc == moreFilterVO.mYear) {
                binding.sYear.setSelection(index)
            }
        }
    }

    private fun startSecondaryProgress() {
        binding.progressBar.visibility = View.VISIBLE
        var secondaryProgressStatus = 0

        // Keeps cycling the secondary progress until loading has completed
        lifecycleScope.launch {
            // One sweep adds 1 every 10 ms, so it takes about one second to go from 0 to 100.
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus += 1
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus

                // At 100, with loading unfinished, the counter goes back to 0 and the loop
                // continues. Once isLoadingComplete is true, the counter stays at 100 and the loop
                // ends.
                if (secondaryProgressStatus == 100 && !isLoadingComplete) {
                    secondaryProgressStatus = 0
                }
            }
        }
    }

    private fun onHideLoading() {
        binding.progressBar.visibility = View.GONE
        // Lets the progress loop stop at the end of its current sweep.
        isLoadingComplete = true
    }
}
