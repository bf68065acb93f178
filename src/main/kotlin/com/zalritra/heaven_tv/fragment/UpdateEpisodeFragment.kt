/*
 * Shows a child episode list under an account header and reacts to its callbacks. Selecting an
 * item loads its poster as the background and hides or shows the header depending on the item's
 * position, while a click is passed on to the delegate. A secondary progress animation loops until
 * onHideLoading marks loading complete and hides the bar.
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
import com.zalritra.heaven_tv.fragment.leanback.UpdateEpisodeItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UpdateEpisodeFragment(mDelegate: ItemDelegate? = null) : Hilt_UpdateEpisodeFragment(), HideLoadingDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Records the header's current state so the 800 ms animation runs only when the state changes,
     * not on every selection.
     */
    private var isHide = false
    /**
     * Read by the progress loop each time its counter reaches 100.
     */
    var isLoadingComplete = false

    private lateinit var movieItem: UpdateEpisodeItemFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonCustomAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        movieItem = UpdateEpisodeItemFragment(this)
        // commitNow adds the child synchronously, before listeners are registered on it in
        // clickEvent.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, movieItem).commitNow()

        setLeanbackTitle()
        startSecondaryProgress()
        clickEvent()
    }

    private fun setLeanbackTitle() {
        val user = PreferenceUtil.getUser()
        binding.tvTitle.text = getString(R.string.update_episodes)
        binding.tvUserId.text = getString(R.string.user_id) + " " + user?.email
        binding.tvRemainingDay.text = getString(R.string.remaining_day) + " " + TOTAL_REMAINING_DAY + " Days"
    }

    private fun clickEvent() {
        movieItem.setOnItemSelectedListener { itemVO, pos ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Each selection starts its own coroutine and none is cancelled, so quick moves
                // each load a poster after their own 300 ms wait.
                delay(300)
                Glide.with(binding.ivBg).load(itemVO.posterUrl).into(binding.ivBg)
                onShowHideTitle(pos)
            }
        }

        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }

    internal fun onShowHideTitle(pos: Int) {
        // Example: selecting positions at or above the threshold hides the header once, and moving
        // back below it shows the header once.
        if (pos >= HIDE_TITLE_POSITION) {
            if (!isHide) {
                hideTitle(binding.lyAccountInfo, 800)
                isHide = true
            }
        } else {
            if (isHide) {
                showTitle(binding.lyAccountInfo, 800)
                isHide = false
            }
        }
    }

    private fun startSecondaryProgress() {
        var secondaryProgressStatus = 0
        binding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts the secondary progress from zero until loading has completed
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus++
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus
                // Each cycle is 100 steps of 10 ms, about one second. The loop ends only when the
                // counter reaches 100 after loading is complete, so it finishes its current cycle
                // first.
                if (secondaryProgressStatus == 100) {
                    if (!isLoadingComplete) {
                        secondaryProgressStatus = 0
                    }
                }
            }
        }
    }

    /**
     * Only sets the flag and hides the bar; the progress coroutine stops on its own at the end of
     * its current cycle.
     */
    override fun onHideLoading() {
        binding.progressBar.visibility = View.GONE
        isLoadingComplete = true
    }

}
