/*
 * Shows the favorites screen. It embeds a FavoriteItemFragment in fragment_container, fills the
 * header with the title, the user's email and the remaining days, and loads each selected item's
 * poster as the background. Clicks go to the ItemDelegate, and selections at or past
 * HIDE_TITLE_POSITION slide the account header out. Each resume restarts a looping
 * secondary-progress animation, which runs until onHideLoading sets isLoadingComplete. The child
 * must be added in onViewCreated before its listeners are registered.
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
import com.zalritra.heaven_tv.fragment.leanback.FavoriteItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This is Hilt's explicit annotation form: the generated Hilt_FavoriteFragment superclass performs
 * the injection, so the class must extend it.
 */
@AndroidEntryPoint(Fragment::class)
class FavoriteFragment(mDelegate: ItemDelegate? = null) : Hilt_FavoriteFragment(), HideLoadingDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    /**
     * This is non-null only from onCreateView to onDestroyView, and the binding getter throws
     * outside that span.
     */
    private var _binding: FragmentCommonCustomAccountBinding? = null

    private var isHide = false
    /**
     * Cleared on every resume and set by onHideLoading; the progress loop checks it each time the
     * counter reaches 100.
     */
    internal var isLoadingComplete = false
    private lateinit var movieItem: FavoriteItemFragment

    private val binding: FragmentCommonCustomAccountBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCommonCustomAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Movie List Fragment
        movieItem = FavoriteItemFragment(this)

        //movie list fragment add in fragment_container id
        childFragmentManager.beginTransaction().add(R.id.fragment_container, movieItem).commitNow()
        setLeanbackTitle()
        clickEvent()
    }

    private fun setLeanbackTitle() {
        val user = PreferenceUtil.getUser()

        binding.tvTitle.text = getString(R.string.favorite)
        binding.tvUserId.text =
            getString(R.string.user_id) + " " + user?.email
        binding.tvRemainingDay.text =
            getString(R.string.remaining_day) + " " + TOTAL_REMAINING_DAY + " Days"
    }

    override fun onResume() {
        super.onResume()
        isLoadingComplete = false
        startSecondaryProgress()
    }

    private fun clickEvent() {
        movieItem.setOnItemSelectedListener { selectedItemVO, position ->
            if (selectedItemVO.id == "-1") {
                binding.ivBg.setImageDrawable(null)
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Every selection starts its own coroutine, and earlier ones are not
                    // cancelled, so fast scrolling queues several delayed loads.
                    delay(300)
                    Glide.with(binding.ivBg).load(selectedItemVO.posterUrl).into(binding.ivBg)
                    onShowHideTitle(position)
                }
            }
        }

        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }

    internal fun onShowHideTitle(pos: Int) {
        // Toggles only on a crossing: moving from below HIDE_TITLE_POSITION to it or beyond hides
        // the header once, and further moves past it change nothing because isHide is already
        // true.
        if (pos >= HIDE_TITLE_POSITION) {
            //hide title
            if (!isHide) {
                hideTitle(binding.lyAccountInfo, 800)
                isHide = true
            }
        } else {
            //show title
            if (isHide) {
                showTitle(binding.lyAccountInfo, 800)
                isHide = false
            }
        }
    }

    private fun startSecondaryProgress() {
        binding.progressBar.visibility = View.VISIBLE
        // The counter rises by 1 every 10 ms, about one second per sweep. On reaching 100 it wraps
        // to 0 unless loading is complete, in which case the loop ends.
        var secondaryProgressStatus = 0
        viewLifecycleOwner.lifecycleScope.launch {
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus += 1
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus
                if (secondaryProgressStatus == 100 && !isLoadingComplete) {
                    secondaryProgressStatus = 0
                }
            }
        }
    }

    override fun onHideLoading() {
        binding.progressBar.visibility = View.GONE
        isLoadingComplete = true
    }
}
