/*
 * Runs a sign-up screen that collects name, email and password, checks that none is empty, then
 * asks SignUpViewModel to register them along with the device's id and model. onCreate sets up the
 * view binding first, then the LiveData observers, then the input listeners. When the view model
 * posts a user, the user is stored in PreferenceUtil and MainActivity opens as a fresh task. When
 * it posts an error, a toast shows it. The progress indicator is shown when a request starts and
 * hidden by either result observer.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.MainActivity
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.view_model.SignUpViewModel
import com.obberen.tv.databinding.ActivitySignUpBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SignUpActivity as a subclass of BaseActivity, so this activity inherits from
 * BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class SignUpActivity : Hilt_SignUpActivity() {
    private val mSignUpViewModel: SignUpViewModel by viewModels()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SignUpActivity::class.java)
        }
    }

    lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before waitResponse and setActionListener run, because both
        // read the lateinit field and would throw if it were unset.
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        waitResponse()
        setActionListener()
    }

    private fun waitResponse() {
        // CLEAR_TASK combined with NEW_TASK removes this and earlier activities from the stack,
        // and finish ends this one, so Back cannot return to sign-up.
        mSignUpViewModel.userResponse.observe(this) { userResponse ->
            binding.progress.visibility = View.GONE
            PreferenceUtil.setUser(userResponse)
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }
        // The form keeps its contents on error, so the user can correct it and submit again.
        mSignUpViewModel.errorResponse.observe(this) { errorResponse ->
            binding.progress.visibility = View.GONE
            Toast.makeText(this, errorResponse, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks fields in order and stops at the first empty one, so only one toast appears. Text
     * made only of spaces passes, because only null or empty text is rejected.
     */
    private fun isValidate(): Boolean {
        if (binding.edtName.text.isNullOrEmpty()) {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_LONG).show()
            return false
        }
        if (binding.edtEmail.text.isNullOrEmpty()) {
            Toast.makeText(this, "Please enter email", Toast.LENGTH_LONG).show()
            return false
        }
        if (binding.edtPassword.text.isNullOrEmpty()) {
            Toast.makeText(this, "Please enter password", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    private fun setActionListener() {
        // Enter or D-pad centre moves focus from name to email, password, then the create button.
        // Returning false leaves the key event unconsumed, so normal handling still runs.
        binding.edtName.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    binding.edtEmail.requestFocus();false
                }
                else -> false
            }
        }
        binding.edtEmail.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    binding.edtPassword.requestFocus();false
                }
                else -> false
            }
        }
        binding.edtPassword.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    binding.btnCreate.requestFocus();false
                }
                else -> false
            }
        }
        binding.btnCreate.setOnClickListener {
            if (isValidate()) {
                // Name and email are trimmed, while the password is sent exactly as typed.
                val name = binding.edtName.text.toString().trim()
                val email = binding.edtEmail.text.toString().trim()
                val pwd = binding.edtPassword.text.toString()
                // The device's ANDROID_ID and model name are sent with the sign-up as its device
                // id and name.
                val deviceId = Settings.Secure.getString(
                    contentResolver, Settings.Secure.ANDROID_ID
                )
                val deviceModel = Build.MODEL
                // The coroutine is tied to the activity's lifecycle. The progress indicator is
                // shown before the request starts.
                lifecycleScope.launch {
                    binding.progress.visibility = View.VISIBLE
                    mSignUpViewModel.signUp(deviceId, deviceModel, email, name, pwd)
                }
            }
        }
    }
}
