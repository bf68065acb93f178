/*
 * Runs the settings screen: it opens a side settings dialog, starts player selection, clears
 * recent items and controls access to adult content. Switching adult content on opens a four-digit
 * PIN dialog, and a complete PIN starts a login call on the adult view model. The observers
 * registered in onViewCreated handle that call's success or error LiveData. They update the
 * spinner, show a toast, refresh the host activity and close the PIN dialog. Switching it off
 * clears the flag locally with no network call.
 */
package com.zalritra.heaven_tv.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zalritra.heaven_tv.MainActivity
import com.zalritra.heaven_tv.activity.SelectPlayerActivity
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.openAdult
import com.zalritra.heaven_tv.view_model.AdultLoginViewModel
import com.zalritra.heaven_tv.view_model.FavoriteViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.AdultDialogBinding
import com.obberen.tv.databinding.FragmentSettingsBinding
import com.obberen.tv.databinding.SettingsDialogBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Marked as a Hilt entry point, so dependency injection happens when the fragment attaches.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but not
     * the fragment's removal.
     */
    private val mAdultLoginViewModel: AdultLoginViewModel by viewModels()
    private val mFavoriteViewModel: FavoriteViewModel by viewModels()
    /**
     * Set in onAttach by casting the host, so attaching to any other activity throws a
     * ClassCastException there.
     */
    private lateinit var mContext: MainActivity
    /**
     * Assigned each time the PIN dialog is built; the success observer reads it to close the
     * dialog.
     */
    private lateinit var adultDialog: Dialog
    /**
     * Spinner of the most recent PIN dialog; it stays null until one is shown, so both observers
     * use safe calls.
     */
    private var progressBar: ProgressBar? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references while the fragment instance may live on without a view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSettings.setOnClickListener {
            showSettingDialog()
        }

        binding.btnPlayer.setOnClickListener {
            startActivity(SelectPlayerActivity.newIntent(requireContext()))
        }
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered afresh when it is recreated.
        waitResponse()
    }

    private fun waitResponse() {
        // On success it stores the adult state, hides the spinner, tells the activity to reload,
        // shows the server message and closes the PIN dialog if it is open.
        mAdultLoginViewModel.myAdultResponse.observe(viewLifecycleOwner) { data ->
            PreferenceUtil.openAdult()
            progressBar?.isVisible = false
            mContext.onRefreshData()
            Toast.makeText(
                requireContext(),
                data.message,
                Toast.LENGTH_LONG
            ).show()
            if (adultDialog.isShowing) {
                adultDialog.dismiss()
            }
        }
        // An error only hides the spinner and shows the message, leaving the PIN dialog open for
        // another attempt.
        mAdultLoginViewModel.errorResponse.observe(viewLifecycleOwner) { error ->
            progressBar?.isVisible = false
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    private fun showSettingDialog() {
        val binding = SettingsDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // A new dialog is built on every tap and is not kept, so only its own listeners dismiss
        // it.
        val dialog = Dialog(requireContext(), R.style.Theme_Heaven_tv)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // END gravity with a fixed width makes the dialog a panel on the trailing edge.
        dialog.window?.attributes?.gravity = Gravity.END
        dialog.window?.attributes?.width = 550
        // The switch shows the in-memory openAdult value, not a fresh read of preferences.
        binding.adultSwitch.isChecked = openAdult
        binding.tvVersion.text = getCurrentVersion()
        binding.btnAdult.requestFocus()
        binding.btnAdult.setOnClickListener {
            // The switch is flipped by hand and its new state picks the branch. Turning it on
            // defers to the PIN dialog, while turning it off clears the memory flag and the stored
            // preference and refreshes at once.
            binding.adultSwitch.isChecked = !binding.adultSwitch.isChecked
            if (binding.adultSwitch.isChecked) {
                showAdultDialog()
            } else {
                openAdult = false
                PreferenceUtil.closeAdult()
                mContext.onRefreshData()
            }
            // The settings dialog closes in both branches, so only the PIN dialog remains when
            // enabling.
            dialog.dismiss()
        }
        binding.btnClearRecent.setOnClickListener {
            mFavoriteViewModel.deleteAllRecentMoviesAndSeries()
            // The toast appears right after the delete request, without waiting for any result,
            // and the dialog stays open.
            Toast.makeText(context, "Clear data successfully!", Toast.LENGTH_LONG).show()
        }
        dialog.show()
    }

    private fun showAdultDialog() {
        val binding = AdultDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Replaces any earlier PIN dialog reference, so the observer can only dismiss the latest
        // one.
        adultDialog = Dialog(requireContext(), R.style.Theme_Heaven_tv)
        adultDialog.window?.setBackgroundDrawableResource(R.color.black)
        adultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adultDialog.setContentView(binding.root)
        progressBar = binding.progress
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val pin = binding.pinView.text.toString()
                // Submit the PIN once all four digits are entered
                if (pin.length == 4) {
                    lifecycleScope.launch {
                        val user = PreferenceUtil.getUser()
                        // The device id and the stored user id are sent with the PIN, and a
                        // missing user becomes an empty id.
                        val deviceId = Settings.Secure.getString(
                            requireContext().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        progressBar?.isVisible = true
                        mAdultLoginViewModel.adultLogin(deviceId!!, user?.userId ?: "", pin)
                    }
                }
            }
        })
        adultDialog.show()
    }

    private fun getCurrentVersion(): String {
        // A null versionName becomes an empty label.
        return requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()
    }
}
