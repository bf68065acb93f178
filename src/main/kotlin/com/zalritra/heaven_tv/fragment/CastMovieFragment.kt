package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.delegate.MovieTotalCountDelegate
import com.zalritra.heaven_tv.fragment.leanback.CastMovieItemFragment
import com.zalritra.heaven_tv.utils.TITLE
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonCustomTitleBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The movies of one cast member. The activity intent carries the member's name as "title" and the
 * star id as "id", which the child list reads.
 */
class CastMovieFragment(mDelegate: ItemDelegate? = null) : Fragment(),
    MovieTotalCountDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentCommonCustomTitleBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!

    private lateinit var movieItem: CastMovieItemFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonCustomTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child reports the total count of the first page back here.
        movieItem = CastMovieItemFragment(this)
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, movieItem)
            .commitNow()

        movieItem.setOnItemSelectedListener { selected ->
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                Glide.with(binding.ivBg)
                    .load(selected.posterUrl)
                    .into(binding.ivBg)
            }
        }
        movieItem.setOnItemClickedListener { mDelegate.onClickItem(it) }
        setLeanbackTitle()
    }

    /**
     * A total of 0 shows the bare name; a total of 12 shows "name (12)".
     */
    private fun setLeanbackTitle(total: Int = 0) {
        val title = requireActivity().intent.getStringExtra(TITLE)
        if (total != 0) {
            binding.tvTitle.text = "$title ($total)"
        } else {
            binding.tvTitle.text = title
        }
    }

    override fun onBindTotalCount(total: Int) = setLeanbackTitle(total)
}
