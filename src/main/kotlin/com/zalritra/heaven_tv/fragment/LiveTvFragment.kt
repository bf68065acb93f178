/*
 * Places a list child fragment in the home layout's container, asks LiveTvViewModel to load the
 * live TV data, and feeds each response the view model emits into that child. Observers are tied
 * to the view's lifecycle, while the load request runs in the fragment's own scope. Moving the
 * selection reloads the full-screen background from the selected item's poster after a short
 * pause. Clicks go to the ItemDelegate.
 */
package com.zalritra.heaven_tv.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.LiveTvItemFragment
import com.zalritra.heaven_tv.view_model.LiveTvViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentHomeBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LiveTvFragment(mDelegate: ItemDelegate? = null) : Hilt_LiveTvFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private var _binding: FragmentHomeBinding? = null
    private val mLiveTvViewModel : LiveTvViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var liveTvItem: LiveTvItemFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drop the binding so nothing refers to the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        liveTvItem = LiveTvItemFragment()

        // commitNow adds the child synchronously, so it is attached before listeners are set and
        // data arrives.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, liveTvItem).commitNow()

        // Observers are registered before the load starts, so the first response or error is
        // delivered to them.
        waitResponse()
        getLiveTvStaticData()

        liveTvItem.setOnItemSelectedListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view's scope, so a pending load is cancelled with the view and never
                // touches a cleared binding. Earlier selections are not cancelled, so each
                // selection loads its poster in turn.
                delay(300)
                Glide.with(binding.ivBg).load(it.posterUrl).into(binding.ivBg)
            }
        }
        liveTvItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }
    }


    private fun getLiveTvStaticData() {
        // Uses the fragment's scope rather than the view's, so the request survives a view
        // rebuild.
        lifecycleScope.launch {
            mLiveTvViewModel.getLiveTvStaticData()
        }
    }

    private fun waitResponse() {
        mLiveTvViewModel.liveTvResponse.observe(viewLifecycleOwner) {
            liveTvItem.bindData(it)
        }
        mLiveTvViewModel.errorResponse.observe(viewLifecycleOwner) {
            // Each error value is shown as a long toast.
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

}
