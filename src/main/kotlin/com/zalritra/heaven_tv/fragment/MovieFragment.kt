/*
 * Shows a movie list as a child fragment inside this screen's container and updates the
 * surrounding page from that list's callbacks. When an item is selected, a view-scoped coroutine
 * waits 300 ms, loads that item's poster into the background image, and then hides or shows the
 * account header based on the item's position. A click on an item goes to the delegate. The header
 * text is filled once, when the view is created. The binding is only valid between onCreateView
 * and onDestroyView.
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
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_MOVIES
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.zalritra.heaven_tv.network.END_POINT_MOVIES
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentMovieBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MovieFragment(mDelegate: ItemDelegate? = null) : BaseFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentMovieBinding? = null
    /**
     * Throws if it is read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Tracks which side of HIDE_TITLE_POSITION the last selection fell on, so hideTitle and
     * showTitle run only when that side changes.
     */
    private var isHide = false
    private lateinit var movieItem : MovieItemFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        movieItem = MovieItemFragment(END_POINT_MOVIES)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(
            R.id.fragment_container,
            movieItem,
        )
        // Commits the child synchronously, so it is attached before the listeners below are set.
        transaction.commitNow()
        setLeanbackTitle()
        movieItem.setOnItemSelectedListener { item: SelectedItemVO, pos: Int ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Each selection starts its own job and earlier jobs are not cancelled, so quick
                // moves still load every poster in order.
                delay(300)
                Glide.with(binding.ivBg).load(item.posterUrl)
                    .into(binding.ivBg)
                onShowHideTitle(pos)
            }
        }
        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }

    private fun onShowHideTitle(pos: Int) {
        // If HIDE_TITLE_POSITION is reached going down, the header hides once. Further positions
        // at or past it do nothing. Going back below it shows the header once.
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

    private fun setLeanbackTitle(){
        val user = PreferenceUtil.getUser()
        // Shows the movie label followed by TOTAL_MOVIES in parentheses, using the value at view
        // creation.
        binding.tvTitle.text = "${getString(R.string.movie)}($TOTAL_MOVIES)"
        binding.tvUserId.text = "${getString(R.string.user_id)} ${user?.email}"
        binding.tvRemainingDay.text = "${getString(R.string.remaining_day)} $TOTAL_REMAINING_DAY Days"
    }
}
