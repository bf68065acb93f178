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
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.zalritra.heaven_tv.utils.TOTAL_TV_SERIES
import com.zalritra.heaven_tv.network.END_POINT_TV_SERIES
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentMovieBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvSeriesFragment(mDelegate: ItemDelegate? = null) : BaseFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }
    private var _binding: FragmentMovieBinding? = null
    private lateinit var movieItem: MovieItemFragment
    private var isHide = false
    /**
     * Valid only between onCreateView and onDestroyView. The !! throws if this is read outside
     * that window.
     */
    internal val binding: FragmentMovieBinding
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
        // commitNow attaches the child before the listeners below are set on this lateinit field;
        // replace drops a child that a recreated view would otherwise keep beside it.
        movieItem = MovieItemFragment(END_POINT_TV_SERIES)
        this.childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, movieItem)
            .commitNow()

        setLeanbackTitle()

        // Every selection starts a separate coroutine. Glide loads into the same ImageView replace
        // earlier pending requests.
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
        if (pos >= HIDE_TITLE_POSITION) {
            // isHide limits the 800 ms animation to crossings of HIDE_TITLE_POSITION in either
            // direction.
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
        // The count follows the label directly in parentheses, so 250 gives "<label>(250)".
        binding.tvTitle.text = "${getString(R.string.tv_series)}(${TOTAL_TV_SERIES})"
        binding.tvUserId.text = "${getString(R.string.user_id)} ${user?.email}"
        binding.tvRemainingDay.text = "${getString(R.string.remaining_day)} ${TOTAL_REMAINING_DAY} Days"
    }

}
