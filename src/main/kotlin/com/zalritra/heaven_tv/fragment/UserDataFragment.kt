/*
 * Shows the stored user's account details and handles logout. onViewCreated fills the text views
 * from PreferenceUtil and registers the LogoutViewModel observers before wiring the logout button.
 * A click starts the progress animation and sends the user id, or "0" when no user is stored, plus
 * the device's Android ID to LogoutViewModel. A logout response asks ClearDataViewModel to clear
 * data, clears PreferenceUtil and restarts MainActivity as a new task. An error hides the progress
 * bar and shows the message in a toast.
 */
package com.zalritra.heaven_tv.fragment

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.MainActivity
import com.zalritra.heaven_tv.network.response.CommonResponse
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.view_model.ClearDataViewModel
import com.zalritra.heaven_tv.view_model.LogoutViewModel
import com.zalritra.heaven_tv.view_model.MyAccountViewModel
import com.obberen.tv.databinding.FragmentUserDataBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UserDataFragment : Hilt_UserDataFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window fails checkNotNull with an IllegalStateException.
     */
    private var _binding: FragmentUserDataBinding? = null
    private val binding: FragmentUserDataBinding
        get() = checkNotNull(_binding)

    /**
     * Only onHideLoading sets this to true, and it is never set back; once true, the loop in
     * startSecondaryProgress ends at its next pass through 100.
     */
    internal var isLoadingComplete: Boolean = false
    internal val mLogoutViewModel by viewModels<LogoutViewModel>()

    private val mMyAccountViewModel by viewModels<MyAccountViewModel>()
    private val mClearDataViewModel by viewModels<ClearDataViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentUserDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitResponse()
        addActionListener()
    }

    private fun getMyAccount() {
        lifecycleScope.launch {
            startSecondaryProgress()
            val user = PreferenceUtil.getUser()
            mMyAccountViewModel.getMyAccount(user?.userId ?: "0")
        }
    }

    private fun addActionListener() {
        binding.apply {
            btnLogout.setOnClickListener {
                lifecycleScope.launch {
                    startSecondaryProgress()
                    val user = PreferenceUtil.getUser()
                    // ANDROID_ID is the per-device identifier from system settings, sent with the
                    // user id so the logout call can name this device.
                    val deviceId: String = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

                    mLogoutViewModel.logout(user?.userId ?: "0", deviceId)

                }
            }
        }

    }


    private fun waitResponse() {
        val user = PreferenceUtil.getUser()
        Log.e("DevTag"," : $user")
        binding.apply {
            tvEmail.text = user?.email
            tvUserName.text = user?.name
            tvExpireDate.text = user?.expireDate
            tvRemainDay.text = user?.remainingDays.toString()
        }

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // never touches a null binding.
        mLogoutViewModel.logoutResponse.observe(viewLifecycleOwner, { response: CommonResponse ->
            binding.progress.visibility = View.GONE
            clearData()
            PreferenceUtil.clearData()
            val intent = Intent(
                    context,
                    MainActivity::class.java
            )
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back
            // cannot return to the logged-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            requireActivity().finish()
        })

        // Sets isLoadingComplete through onHideLoading, which stops any running progress
        // animation.
        mLogoutViewModel.errorResponse.observe(viewLifecycleOwner, { error: String? ->
            onHideLoading()
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        })


    }

    private fun clearData() {
        lifecycleScope.launch {
            mClearDataViewModel.clearData()
        }
    }

    internal fun startSecondaryProgress() {
        binding.progress.visibility = View.VISIBLE
        var secondaryProgressStatus = 0
        // The counter rises by 1 every 10 ms, so one sweep from 0 to 100 takes about a second. At
        // 100, with loading incomplete, it resets to 0 and sweeps again. This coroutine is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Cycles the secondary progress from 0 to 100 until loading is complete
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus++
                delay(10)
                binding.progress.secondaryProgress = secondaryProgressStatus

                if (secondaryProgressStatus == 100 && !isLoadingComplete) {
                    secondaryProgressStatus = 0
                    continue
                }
            }
        }
    }

    private fun onHideLoading() {
        binding.progress.visibility = View.GONE
        isLoadingComplete = true
    }

}
