/*
 * Shows the recent-series screen by embedding a list fragment for TV series, filling the account
 * header from the stored user, and reacting to the list's callbacks. When the selection moves, it
 * waits briefly, loads that item's poster into the background and shows or hides the header based
 * on the position. Clicks go to the delegate. The view binding exists only while the view does.
 */
package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.RecentMoviesAndSeriesItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_RecentSeriesFragment from this annotation, and this class extends
 * BaseFragment through that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class RecentSeriesFragment(mDelegate: ItemDelegate? = null) : Hilt_RecentSeriesFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }
    private var _binding: FragmentCommonCustomAccountBinding? = null
    private lateinit var movieItem: RecentMoviesAndSeriesItemFragment
    /**
     * This records whether the header is hidden, so each direction runs once per crossing rather
     * than on every selection.
     */
    private var isHide = false
    /**
     * This throws if read before onCreateView or after onDestroyView, so use it only while the
     * view exists.
     */
    internal val binding: FragmentCommonCustomAccountBinding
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
        movieItem = RecentMoviesAndSeriesItemFragment(TV_SERIES)
        // commitNow attaches the child right away, so the listeners set in clickEvent apply to a
        // fragment that is already added.
        this.childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, movieItem)
            .commitNow()

        setLeanbackTitle()
        clickEvent()
    }

    private fun clickEvent() {
        movieItem.setOnItemSelectedListener { item, pos ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Short pause before swapping the background poster
                delay(300)
                Glide.with(binding.ivBg)
                    .load(item.posterUrl)
                    .into(binding.ivBg)

                onShowHideTitle(pos)
            }
        }

        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }

    // Hides the account header once the selection scrolls past the threshold row
    internal fun onShowHideTitle(pos: Int) {
        // At or past the threshold the header hides once. Further rows leave it hidden, and moving
        // back below the threshold shows it once.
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

    private fun setLeanbackTitle() {
        val user = PreferenceUtil.getUser()

        binding.tvTitle.text = getString(R.string.recent_series)
        binding.tvUserId.text = "${getString(R.string.user_id)} ${user?.email}"
        binding.tvRemainingDay.text = "${getString(R.string.remaining_day)} ${TOTAL_REMAINING_DAY} Days"
    }
}
