/*
 * Shows the movies of one country, titled by the TITLE extra from the hosting activity's intent.
 * The fragment adds a CountryMovieItemFragment as a child and gives itself to it as both the
 * total-count delegate and the hide-loading delegate. A reported total is added to the title, and
 * onHideLoading stops the progress bar. While loading, the secondary progress bar keeps sweeping.
 * Selecting an item loads its poster as the background after 300 ms, and clicks are passed to the
 * ItemDelegate.
 */
package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.delegate.MovieTotalCountDelegate
import com.zalritra.heaven_tv.fragment.leanback.CountryMovieItemFragment
import com.zalritra.heaven_tv.utils.TITLE
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomTitleBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName", "DEPRECATION")
class CountryMovieFragment(mDelegate: ItemDelegate? = null) : Fragment(), MovieTotalCountDelegate, HideLoadingDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomTitleBinding? = null
    internal val binding get() = _binding!!
    /**
     * Set to true by onHideLoading and read by the progress loop to decide whether to start
     * another sweep. It is never set back to false.
     */
    internal var isLoadingComplete = false

    private lateinit var movieItem: CountryMovieItemFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommonCustomTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is passed for both arguments because it implements both
        // MovieTotalCountDelegate and HideLoadingDelegate.
        movieItem =
            CountryMovieItemFragment(
                this,
                this
            )
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, movieItem)
            .commitNow()

        movieItem.setOnItemSelectedListener { selected ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The 300 ms delay runs in the view lifecycle scope, so the poster load is dropped
                // if the view goes away first.
                delay(300)
                Glide.with(binding.ivBg)
                    .load(selected.posterUrl)
                    .into(binding.ivBg)
            }
        }
        movieItem.setOnItemClickedListener { mDelegate.onClickItem(it) }
        setLeanbackTitle()
        startSecondaryProgress()
    }

    /**
     * A total of 0 means no count is known. Example: with title "T" and total 12 the text becomes
     * "T (12)", and with total 0 it is just "T".
     */
    private fun setLeanbackTitle(total: Int = 0) {
        val title = requireActivity().intent.getStringExtra(TITLE)
        if (total != 0) {
            binding.tvTitle.text = "$title ($total)"
        } else {
            binding.tvTitle.text = title
        }
    }

    override fun onBindTotalCount(total: Int) = setLeanbackTitle(total)

    private fun startSecondaryProgress() {
        // Each step waits 10 ms, so one sweep from 0 to 100 takes about a second.
        var secondaryProgressStatus = 0
        binding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps cycling the secondary progress until loading has completed
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus++
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus
                // When a sweep reaches 100 and loading is not complete, the counter is reset to 0
                // so the bar sweeps again. Once loading is complete, the loop ends at 100.
                if (secondaryProgressStatus == 100) {
                    if (!isLoadingComplete) {
                        secondaryProgressStatus = 0
                    }
                }
            }
        }
    }

    /**
     * Only hides the bar; the sweep loop keeps running until its counter next reaches 100.
     */
    override fun onHideLoading() {
        binding.progressBar.visibility = View.GONE
        isLoadingComplete = true
    }
}
