/*
 * Shows the movies of one genre: a title taken from the activity intent, a background image and a
 * looping secondary progress bar, all over a GenreMovieItemFragment child added in onViewCreated.
 * The fragment hands itself to the child as both its total-count delegate and its hide-loading
 * delegate. onBindTotalCount appends the count to the title, and onHideLoading hides the bar and
 * sets isLoadingComplete, which lets the progress loop end. Selecting an item loads its poster
 * into the background after 300 ms, and clicking an item goes to the ItemDelegate.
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
import com.zalritra.heaven_tv.fragment.leanback.GenreMovieItemFragment
import com.zalritra.heaven_tv.utils.TITLE
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomTitleBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GenreMovieFragment constructor(mDelegate: ItemDelegate? = null) : Fragment(),
    MovieTotalCountDelegate, HideLoadingDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomTitleBinding? = null
    private lateinit var movieItem: GenreMovieItemFragment
    /**
     * Read by the progress loop: once this is true, the loop stops the next time it reaches 100.
     */
    internal var isLoadingComplete = false
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonCustomTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        movieItem = GenreMovieItemFragment(this, this)
        childFragmentManager.beginTransaction().add(R.id.fragment_container, movieItem)
            .commitNow()
        movieItem.setOnItemSelectedListener { selectedItemVO ->
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                // Glide is tied to the image view, and the launch uses the view's lifecycle scope,
                // so a poster load still pending when the view is torn down is dropped.
                Glide.with(binding.ivBg).load(selectedItemVO.posterUrl).into(binding.ivBg)
            }
        }
        movieItem.setOnItemClickedListener { mDelegate.onClickItem(it) }
        setLeanbackTitle()
        startSecondaryProgress()
    }

    private fun setLeanbackTitle(count: Int = 0) {

        val title = requireActivity().intent.getStringExtra(TITLE)
        // A count of 0, the default used at creation, shows the bare title. A count of 12 shows
        // the title followed by " (12)".
        if (count != 0) {
            binding.tvTitle.text = "$title ($count)"
        } else {
            binding.tvTitle.text = title
        }

    }

    override fun onBindTotalCount(count: Int) {
        setLeanbackTitle(count)
    }

    private fun startSecondaryProgress() {

        binding.progressBar.visibility = View.VISIBLE

        // Cycles the secondary progress from 0 to 100 until loading is complete
        var secondaryProgressStatus = 0
        // Each step waits 10 ms, so one sweep from 0 to 100 takes about a second.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                if (secondaryProgressStatus >= 100) return@launch
                secondaryProgressStatus++
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus
                // Example: if onHideLoading runs at 40, the bar keeps filling to 100 and is not
                // reset there. On the next pass, the check above returns.
                if (secondaryProgressStatus == 100 && !isLoadingComplete) {
                    secondaryProgressStatus = 0
                }
            }
        }
    }

    override fun onHideLoading() {
        // Only the bar is hidden here; the loop keeps running until it next reaches 100.
        binding.progressBar.visibility = View.GONE
        isLoadingComplete = true
    }
}
