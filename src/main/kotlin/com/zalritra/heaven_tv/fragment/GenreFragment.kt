/*
 * Shows the genre screen: a header with the genre title, the stored user's email and the
 * remaining-days figure, above a GenreItemFragment that is added as a child once the view exists.
 * Selection events from the child reach onShowHideTitle after a short delay, which hides or shows
 * the account header depending on the selected position. Clicks on items are passed to the
 * ItemDelegate.
 */
package com.zalritra.heaven_tv.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.GenreItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GenreFragment constructor(mDelegate: ItemDelegate? = null) : Hilt_GenreFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    /**
     * _binding holds the inflated layout only between onCreateView and onDestroyView, and binding
     * throws if it is read outside that window.
     */
    private var _binding: FragmentCommonCustomAccountBinding? = null
    /**
     * Records whether the header is currently hidden, so hideTitle and showTitle each run only
     * when the position crosses to the other side.
     */
    private var isHide = false
    private lateinit var genreItem: GenreItemFragment
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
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
        genreItem = GenreItemFragment()
        // commitNow attaches the child synchronously, so it is already in place when its listeners
        // are set below.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, genreItem)
            .commitNow()
        setLeanbackTitle()

        genreItem.setOnItemSelectedListener { selectedItemVO, pos ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine runs in the view's lifecycle scope, so a pending toggle is
                // cancelled if the view is destroyed during the 300 ms wait, before binding
                // becomes null.
                delay(300)
                onShowHideTitle(pos)
            }
        }
        genreItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }

    internal fun onShowHideTitle(pos: Int) {
        // Example: with isHide false, the first position at or past HIDE_TITLE_POSITION calls
        // hideTitle once. Later positions past it do nothing until one falls below it, which calls
        // showTitle.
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
        binding.tvTitle.text = getString(R.string.genre)
        binding.tvUserId.text = getString(R.string.user_id) + " " + user?.email
        // TOTAL_REMAINING_DAY is read only when the header is built in onViewCreated, so the text
        // is not refreshed while the view lives.
        binding.tvRemainingDay.text =
            getString(R.string.remaining_day) + " " + TOTAL_REMAINING_DAY + " Days"
    }
}
