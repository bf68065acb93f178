/*
 * Shows a home screen that hosts a child list fragment, fills it with content loaded through a
 * view model, and passes item clicks to a delegate. onViewCreated adds the child fragment, starts
 * an animated progress bar, registers observers and then asks the view model for data. A data or
 * error result hides the progress bar and sets a flag that lets the progress loop end. Selecting
 * an item loads its poster into the background image.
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
import com.zalritra.heaven_tv.fragment.leanback.HomeItemFragment
import com.zalritra.heaven_tv.model.HomeContentVO
import com.zalritra.heaven_tv.view_model.HomeDataViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomeFragment(mDelegate: ItemDelegate? = null) :
    Hilt_HomeFragment() {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null
    private lateinit var homeMovieItem: HomeItemFragment

    private val binding get() = _binding!!

    private var isLoadingComplete = false
    private val mHomeDataViewModel: HomeDataViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onHideLoading()
        // onHideLoading reads binding, so it must run before the binding is cleared.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeMovieItem = HomeItemFragment()
        // commitNow attaches the child at once, so homeMovieItem is ready before the listeners and
        // observers below use it.
        childFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, homeMovieItem)
            .commitNow()
        startSecondaryProgress()
        waitResponse()
        getHomeStaticData()
        homeMovieItem.setOnItemSelectedListener { vo ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits 300 ms before loading the selected item's poster; each selection starts
                // its own coroutine.
                delay(300)
                Glide.with(binding.ivBg).load(vo.posterUrl).into(binding.ivBg)
            }
        }
        homeMovieItem.setOnItemClickedListener { vo ->
            mDelegate.onClickItem(vo)
        }
    }

    private fun getHomeStaticData() {
        lifecycleScope.launch {
            mHomeDataViewModel.getHomeStaticData()
        }

    }

    private fun waitResponse() {
        mHomeDataViewModel.homeDataResponse
            .observe(viewLifecycleOwner) { list: ArrayList<HomeContentVO>? ->
                homeMovieItem.bindData(list)
                onHideLoading()
            }
        mHomeDataViewModel.errorResponse.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            onHideLoading()
        }
    }

    private fun startSecondaryProgress() {
        var status = 0
        binding.progressBar.visibility = View.VISIBLE
        // Runs in the view's lifecycle scope, so the loop is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps cycling the secondary progress until loading has completed
            while (status < 100) {
                status += 1
                delay(10)
                binding.progressBar.secondaryProgress = status
                if (status == 100 && !isLoadingComplete) {
                    status = 0

                }
            }
        }
    }

    /**
     * Called on a data result, on an error and in onDestroyView; setting the flag ends the
     * progress loop the next time it reaches 100.
     */
    private fun onHideLoading() {
        binding.progressBar.visibility = View.GONE
        isLoadingComplete = true
    }

}
