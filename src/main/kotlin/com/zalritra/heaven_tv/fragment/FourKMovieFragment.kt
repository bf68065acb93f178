/*
 * Shows the 4K movie screen. It embeds a MovieItemFragment built with the 4K endpoint, fills the
 * header with the title and the TOTAL_4K count, the user's email and the remaining days, and loads
 * the selected poster as the background. Clicks go to the ItemDelegate, and selections at or past
 * HIDE_TITLE_POSITION hide the account header. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.MovieItemFragment
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_4K
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.zalritra.heaven_tv.network.END_POINT_FOUR_K_MOVIES
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentMovieBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FourKMovieFragment(mDelegate: ItemDelegate? = null) : BaseFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding at any other time throws.
     */
    private var _binding: FragmentMovieBinding? = null

    /**
     * Tracks whether the header is hidden, so each show or hide runs once per crossing of
     * HIDE_TITLE_POSITION.
     */
    private var isHide = false
    private lateinit var movieItem: MovieItemFragment

    private val binding: FragmentMovieBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMovieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Movie List Fragment
        movieItem = MovieItemFragment(END_POINT_FOUR_K_MOVIES)

        //movie list fragment add in fragment_container id
        childFragmentManager.beginTransaction().add(R.id.fragment_container, movieItem).commitNow()
        setLeanbackTitle()

        movieItem.setOnItemSelectedListener { selectedItemVO, position ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Each selection waits 300 ms in its own coroutine. These coroutines are tied to
                // the view lifecycle and are cancelled when the view is destroyed.
                delay(300)
                Glide.with(binding.ivBg).load(selectedItemVO.posterUrl).into(binding.ivBg)
                onShowHideTitle(position)
            }
        }

        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }

    }

    internal fun onShowHideTitle(pos: Int) {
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

    private fun setLeanbackTitle() {
        val user = PreferenceUtil.getUser()

        // With a TOTAL_4K of 25, the title reads as the four_k_movie string followed by (25).
        binding.tvTitle.text = getString(R.string.four_k_movie) + "(" + TOTAL_4K + ")"
        binding.tvUserId.text =
            getString(R.string.user_id) + " " + user?.email
        binding.tvRemainingDay.text =
            getString(R.string.remaining_day) + " " + TOTAL_REMAINING_DAY + " Days"
    }
}
