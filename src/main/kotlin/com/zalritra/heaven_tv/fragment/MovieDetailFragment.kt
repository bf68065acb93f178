/*
 * Shows one movie's details by adding a detail child fragment to the shared container and binding
 * it with the response passed to the constructor. No data is fetched here. Selection is ignored,
 * and clicks are handed to the ItemDelegate.
 */
package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.MovieDetailItemFragment
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonBinding

/**
 * movieDetailResponse defaults to null, and in that case the child is bound with null.
 */
class MovieDetailFragment(private val movieDetailResponse: MovieDetailResponse? = null, mDelegate: ItemDelegate? = null) : Fragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }
    private var _binding: FragmentCommonBinding? = null

    /**
     * Throws if used while no view exists.
     */
    private val binding get() = _binding!!
    private lateinit var movieItem: MovieDetailItemFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        movieItem = MovieDetailItemFragment()

        // Synchronous commit, so the child is attached before bindData and the listeners below.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, movieItem).commitNow()

        // Runs on every view creation, so a rebuilt view is bound again with the same response.
        movieItem.bindData(movieDetailResponse)

        movieItem.setOnItemSelectedListener {
            // selection needs no handling on the detail screen
        }
        movieItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }

}
