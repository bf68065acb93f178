/*
 * Signs a user in with email and password on the TV app. A click on the login button checks that
 * both fields are filled, then calls LoginViewModel.login with the device's Android ID, its model
 * and the fixed "tv" value. The outcome arrives through two LiveData observers registered in
 * onCreate. On success, stored data is cleared, the user is saved and MainActivity opens in a new
 * task. On failure, the progress bar is hidden and the error text appears as a toast.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.MainActivity
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.view_model.ClearDataViewModel
import com.zalritra.heaven_tv.view_model.LoginViewModel
import com.obberen.tv.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        fun newIntent(context: Context) : Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    lateinit var binding: ActivityLoginBinding
    /**
     * Both view models are scoped to this activity by viewModels(), so they outlive configuration
     * changes.
     */
    private val mLoginViewModel : LoginViewModel by viewModels()
    private val mClearDataViewModel : ClearDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.edtEmail.requestFocus()
        showKeyboard()
        // Observers are attached before any click can start a request; LiveData also delivers a
        // value it already holds as soon as observing begins.
        waitResponse()
        setActionListener()
    }

    private fun waitResponse() {
        mLoginViewModel.userResponse.observe(this) {
            binding.progress.visibility = View.GONE
            clearData()
            PreferenceUtil.setUser(it)
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the task before MainActivity starts, so back from
            // the main screen cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        // Hiding the progress bar leaves the form usable for another try; the message text is
        // shown exactly as received.
        mLoginViewModel.errorResponse.observe(this) {
            binding.progress.visibility = View.GONE
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Email is checked first, so at most one toast appears per click, and true is returned only
     * when both fields are non-empty; an email of only spaces passes here but is sent as empty
     * after trimming.
     */
    private fun isValidate(): Boolean {
        when {
            binding.edtEmail.text.isNullOrEmpty() -> {
                Toast.makeText(this, "Please enter email", Toast.LENGTH_LONG).show()
            }
            binding.edtPassword.text.isNullOrEmpty() -> {
                Toast.makeText(this, "Please enter password", Toast.LENGTH_LONG).show()
            }
            else -> {
                return true
            }
        }
        return false
    }

    private fun setActionListener() {
        binding.btnLogin.setOnClickListener {
            if (isValidate()) {
                val email = binding.edtEmail.text.toString().trim()
                // The password is not trimmed, so leading and trailing spaces are kept.
                val password = binding.edtPassword.text.toString()
                val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                val deviceModel = Build.MODEL
                lifecycleScope.launch {
                    // The progress bar is shown here and hidden only by one of the two observers,
                    // so it stays visible until a response arrives.
                    binding.progress.visibility = View.VISIBLE
                    mLoginViewModel.login(deviceId, deviceModel, email, password, "tv")
                }
            }
        }
        // The contact screen opens without any validation.
        binding.btnContact.setOnClickListener {
            startActivity(ContactActivity.newIntent(this))
        }
    }

    /**
     * The work runs in lifecycleScope, so it is tied to this activity's lifecycle.
     */
    private fun clearData() {
        lifecycleScope.launch {
            mClearDataViewModel.clearData()
        }
    }

}
