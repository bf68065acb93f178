/*
 * Shows the recently watched movies as a child fragment inside this screen's container and updates
 * the page around it from that list's callbacks. The Hilt base class named in the annotation
 * extends BaseFragment, which supplies hideTitle and showTitle. After the view is created,
 * onViewCreated adds the child and then calls clickEvent to set its listeners. A selection waits
 * 300 ms, then sets the poster as the background and hides or shows the account header. A click
 * goes to the delegate.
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
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.utils.HIDE_TITLE_POSITION
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.zalritra.heaven_tv.utils.MOVIE
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class RecentMoviesFragment(mDelegate: ItemDelegate? = null) : Hilt_RecentMoviesFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Tracks whether the header is currently hidden, so repeated selections on the same side of
     * the threshold do not trigger the animation again.
     */
    private var isHide = false
    private lateinit var movieItem : RecentMoviesAndSeriesItemFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonCustomAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the old views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MOVIE tells the shared recent-items list which kind of entries to show.
        movieItem = RecentMoviesAndSeriesItemFragment(MOVIE)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(
            R.id.fragment_container,
            movieItem,
        )
        // Runs synchronously, so movieItem is attached before clickEvent sets its listeners.
        transaction.commitNow()
        setLeanbackTitle()
        clickEvent()
    }

    private fun clickEvent(){
        movieItem.setOnItemSelectedListener { item: SelectedItemVO, pos: Int ->
            viewLifecycleOwner.lifecycleScope.launch {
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
        // If pos is at or past HIDE_TITLE_POSITION, the header is hidden once. If it is below, the
        // header is shown again once, only if it had been hidden.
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
        binding.tvTitle.text = "${getString(R.string.recent_watched)}"
        // If no user is stored, the template prints "null" after the label.
        binding.tvUserId.text = "${getString(R.string.user_id)} ${user?.email}"
        binding.tvRemainingDay.text = "${getString(R.string.remaining_day)} $TOTAL_REMAINING_DAY Days"
    }
}
