/*
 * Shows a list of countries inside a header that carries the title, the user's email and the
 * remaining days. The list is a CountryItemFragment, added as a child fragment. When an item is
 * selected, the code waits 400 ms, loads that item's poster into the background image, and then
 * hides or shows the account header based on the list position. Clicks are passed to the
 * ItemDelegate.
 */
package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.CountryItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION", "PrivatePropertyName")
class CountryFragment(mDelegate: ItemDelegate? = null) : BaseFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomAccountBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and this getter throws.
     */
    internal val binding get() = _binding!!

    /**
     * Records whether the header is hidden, so the hide and show animations run only when the
     * state actually changes.
     */
    private var isHide = false
    private lateinit var countryItem: CountryItemFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommonCustomAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new child list is created every time the view is created, and commitNow attaches it at
        // once, before the listeners are set.
        countryItem = CountryItemFragment()
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, countryItem)
            .commitNow()

        setLeanbackTitle()

        countryItem.setOnItemSelectedListener { selected, pos ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The 400 ms delay runs in the view lifecycle scope, so the pending poster load is
                // cancelled when the view is destroyed.
                delay(4 * 100)
                Glide.with(binding.ivBg).load(selected.posterUrl).into(binding.ivBg)
                onShowHideTitle(pos)
            }
        }
        countryItem.setOnItemClickedListener { mDelegate.onClickItem(it) }
    }

    internal fun onShowHideTitle(pos: Int) {
        // Example: a selection at or past the threshold hides the header once, and later
        // selections past it do nothing. Moving back below the threshold shows the header again.
        if (pos >= HIDE_TITLE_POSITION) {
            if (!isHide) {
                hideTitle(binding.lyAccountInfo, 800L)
                isHide = true
            }
        } else {
            if (isHide) {
                showTitle(binding.lyAccountInfo, 800L)
                isHide = false
            }
        }
    }

    private fun setLeanbackTitle() {
        val user = PreferenceUtil.getUser()
        binding.tvTitle.text = getString(R.string.country)
        binding.tvUserId.text = "${getString(R.string.user_id)} ${user?.email}"
        binding.tvRemainingDay.text =
            "${getString(R.string.remaining_day)} ${TOTAL_REMAINING_DAY} Days"
    }
}
