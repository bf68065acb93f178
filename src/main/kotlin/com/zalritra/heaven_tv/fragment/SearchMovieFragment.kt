/*
 * Searches movies by typed text plus filters picked on a separate screen, and shows the results in
 * a child list fragment. Each text edit or returned filter calls searchApiCall, which starts a
 * repeating progress sweep and then, after half a second, asks the view model to search with the
 * current key and filter fields. Observers set up in onViewCreated hand each result or error to
 * the list and end the sweep. The filter object is shared state: the result launcher replaces it,
 * and the summary labels and every search read it.
 */
package com.zalritra.heaven_tv.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.activity.MoreFilterActivity
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.SearchMovieItemFragment
import com.zalritra.heaven_tv.model.MoreFilterVO
import com.zalritra.heaven_tv.view_model.SearchMovieViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentSearchMovieBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

@AndroidEntryPoint(BaseFragment::class)
class SearchMovieFragment(mDelegate: ItemDelegate? = null) : Hilt_SearchMovieFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

	/**
	 * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
	 * that span throws.
	 */
	private var _binding: FragmentSearchMovieBinding? = null
	private val binding get() = _binding!!
	/**
	 * Read by each running progress sweep to decide whether to loop again at 100.
	 */
	internal var isLoadingComplete = false

	private lateinit var searchMovieItem: SearchMovieItemFragment
	private val mSearchMovieViewModel: SearchMovieViewModel by viewModels()
	private var moreFilterVO = MoreFilterVO()
	var searchKey = ""

	private val resultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				val data: Intent? = result.data
				if (data != null) {
					try {
						// From API 33 the typed getParcelableExtra is used; older releases use the
						// untyped form.
						val mFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							data.getParcelableExtra("more_filter", MoreFilterVO::class.java)
						} else {
							data.getParcelableExtra("more_filter")
						}

						// A result without the extra keeps the previous filter and starts no
						// search.
						if (mFilter != null) {
							//save data in filter
							moreFilterVO = mFilter

							onBindMoreFilterData()

							//call api from here
							searchApiCall()
						}
					} catch (e: JSONException) {
						e.printStackTrace()
					}
				}
			}
		}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentSearchMovieBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.edtSearch.isFocusable = true
		binding.edtSearch.requestFocus()

		// commitNow attaches the list fragment at once, so the observers and listeners below can
		// use it straight away.
		searchMovieItem = SearchMovieItemFragment()
		childFragmentManager.beginTransaction()
			.add(R.id.fragment_container, searchMovieItem)
			.commitNow()

		// Registered after the child is added because both observers call bindMovie on it.
		waitResponse()

		binding.edtSearch.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			// Every edit, even a single character, launches its own search after its own delay,
			// and each response rebinds the list.
			override fun afterTextChanged(s: Editable?) {
				// call search api from here
				searchKey = s.toString()
				searchApiCall()
			}

		})

		searchMovieItem.setOnItemSelectedListener {
			viewLifecycleOwner.lifecycleScope.launch {
				// Waits 300 ms, then loads the selected item's poster into the background image.
				delay(300)
				Glide.with(binding.ivBg)
					.load(it.posterUrl)
					.into(binding.ivBg)
			}
		}

		searchMovieItem.setOnItemClickedListener {
			// The delegate is either the constructor argument or the host activity cast to
			// ItemDelegate, which throws if the host does not implement it.
			mDelegate.onClickItem(it)
		}

		binding.btnMoreFilter.setOnClickListener {
			val mIntent = Intent(requireContext(), MoreFilterActivity::class.java)
			// Sends the current filter so the filter screen starts from it; the choice comes back
			// under the same key through resultLauncher.
			mIntent.putExtra("more_filter", moreFilterVO)
			resultLauncher.launch(mIntent)
		}
	}

	private fun searchApiCall() {
		startSecondaryProgress()
		// Runs in the fragment's scope rather than the view's, then waits 500 ms before reading
		// the key into the request.
		lifecycleScope.launch {
			// Null filters are sent as empty strings.
			val minRating: String = moreFilterVO.minRating.orEmpty()
			val maxRating: String = moreFilterVO.maxRating.orEmpty()
			Log.e("MMT", "minRating: $minRating, maxRating:$maxRating")
			delay(500)
			mSearchMovieViewModel.searchMovie(
				searchKey,
				moreFilterVO.genreID.orEmpty(), // genre
				moreFilterVO.countryID.orEmpty(), // country
				moreFilterVO.mYear.orEmpty(), // year
				minRating,
				maxRating
			)
		}
	}

	private fun waitResponse() {
		mSearchMovieViewModel.searchResponse.observe(viewLifecycleOwner) {
			//found movie in list
			searchMovieItem.bindMovie(it)
			onHideLoading()
		}

		// On error the list is cleared with null and the message is shown as a toast.
		mSearchMovieViewModel.errorResponse.observe(viewLifecycleOwner) {
			searchMovieItem.bindMovie(null)
			Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
			onHideLoading()
		}
	}

	@SuppressLint("SetTextI18n")
	private fun onBindMoreFilterData() {
		val genre = moreFilterVO.genreName
		val country = moreFilterVO.countryName
		val year = moreFilterVO.mYear

		if (genre.isNullOrEmpty() && country.isNullOrEmpty() && year.isNullOrEmpty()) {
			binding.tvMoreFilter.visibility = View.GONE
		} else {
			// For example, genre "Action", country null and year "2020" give "Action, 2020".
			val filters = listOf(genre, country, year).filter { it.isNullOrEmpty().not() }
			val filterText = filters.joinToString(", ")

			binding.tvMoreFilter.text = filterText
			binding.tvMoreFilter.visibility = View.VISIBLE
		}

		val minRating = moreFilterVO.minRating
		val maxRating = moreFilterVO.maxRating
		// The label shows when either bound is set; min "7" with max null reads "Rating : 7 ~ ".
		if (minRating.isNullOrEmpty().and(maxRating.isNullOrEmpty())) {
			binding.tvResultRating.visibility = View.GONE
		} else {
			binding.tvResultRating.text = "Rating : ${moreFilterVO.minRating.orEmpty()} ~ ${moreFilterVO.maxRating.orEmpty()}"
			binding.tvResultRating.visibility = View.VISIBLE
		}
	}

	private fun startSecondaryProgress() {
		binding.progressBar.visibility = View.VISIBLE
		// Each search loads anew, so the sweep runs until its own answer arrives.
		isLoadingComplete = false
		// Each call keeps its own counter and starts its own loop.
		var secondaryProgressStatus = 0

		viewLifecycleOwner.lifecycleScope.launch {
			// Counts 1 to 100 at 10 ms a step, about a second per sweep; at 100 it restarts from 0
			// while loading is incomplete, and otherwise the loop ends.
			while (secondaryProgressStatus < 100) {
				secondaryProgressStatus++
				delay(10) // Sleep for 10 milliseconds
				binding.progressBar.secondaryProgress = secondaryProgressStatus

				// Reset progress to 0 when it reaches 100
				if (secondaryProgressStatus == 100 && isLoadingComplete.not()) {
					secondaryProgressStatus = 0
				}
			}
		}
	}

	private fun onHideLoading() {
		binding.progressBar.visibility = View.GONE
		// Once set, every running sweep stops when it next reaches 100.
		isLoadingComplete = true
	}
}
