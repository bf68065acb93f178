/*
 * Shows a list of live sport items in a child fragment, with an account header, a backdrop image
 * and a looping progress bar around it. onViewCreated adds the child, fills the header, starts the
 * progress loop and sets the listeners, in that order. Selecting an item loads its poster as the
 * backdrop and may toggle the header. Clicking an item passes it to the delegate. The progress
 * loop keeps running until onHideLoading sets isLoadingComplete.
 */
package com.zalritra.heaven_tv.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.LiveSportItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LiveSportFragment(mDelegate: ItemDelegate? = null) :
    Hilt_LiveSportFragment(),
    HideLoadingDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var movieItem: LiveSportItemFragment

    /**
     * Records whether the header is hidden, so the animation runs only when the selection crosses
     * HIDE_TITLE_POSITION.
     */
    private var isHide = false
    internal var isLoadingComplete = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentCommonCustomAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        movieItem = LiveSportItemFragment(this)
        // commitNow adds the child at once, so movieItem is attached before the header and
        // listeners are set up.
        childFragmentManager.beginTransaction().add(R.id.fragment_container,movieItem).commitNow()

        setLeanbackTitle()
        startSecondaryProgress()
        clickEvent()
    }

    private fun setLeanbackTitle() {
        val user = PreferenceUtil.getUser()
        binding.tvTitle.text = getString(R.string.live_sport)
        // A null user makes the template print the text "null".
        binding.tvUserId.text = "${getString(R.string.user_id)} ${user?.email}"
        binding.tvRemainingDay.text = "${getString(R.string.remaining_day)} $TOTAL_REMAINING_DAY Days"
    }

    private fun clickEvent() {
        movieItem.setOnItemSelectedListener{ item, position ->

            viewLifecycleOwner.lifecycleScope.launch {
                // Each selection starts its own coroutine in the view's lifecycle scope, so it is
                // cancelled when the view is destroyed.
                delay(300)
                Glide.with(binding.ivBg).load(item.posterUrl).into(binding.ivBg)
                onShowHideTitle(position)
            }
        }

        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }

    }

    /**
     * For example, moving from a position below the threshold to one at or above it hides the
     * header once, and further moves above it do nothing.
     */
    internal fun onShowHideTitle(pos : Int) {
        // Show or hide the account info header
        if (pos >= HIDE_TITLE_POSITION) {
            if (!isHide) {
                hideTitle(binding.lyAccountInfo,800)
                isHide = true
            }
        } else {
            if (isHide) {
                showTitle(binding.lyAccountInfo,800)
                isHide = false
            }
        }
    }

    private fun startSecondaryProgress() {
        binding.progressBar.visibility = View.VISIBLE
        var secondaryProgressStatus = 0
        viewLifecycleOwner.lifecycleScope.launch {
            // Restart the secondary progress until loading has completed
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus++
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus

                // The counter rises from 1 to 100 every 10 ms, about one second per sweep. At 100
                // it resets to 0 while loading is incomplete; otherwise the loop ends with the bar
                // full.
                if (secondaryProgressStatus == 100 && !isLoadingComplete) {
                    secondaryProgressStatus = 0
                }
            }
        }
    }

    override fun onHideLoading() {
        binding.progressBar.visibility = View.GONE
        // The loop reads this flag only when it reaches 100, so the current sweep finishes first.
        isLoadingComplete = true
    }
}
