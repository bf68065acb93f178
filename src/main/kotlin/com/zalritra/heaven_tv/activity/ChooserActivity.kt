/*
 * Start screen that offers two buttons, login and sign-up, each opening its own activity.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obberen.tv.databinding.FragmentChooserBinding

class ChooserActivity: BaseActivity() {
    private lateinit var binding: FragmentChooserBinding
    companion object {
        fun newIntent(context: Context) = Intent(context, ChooserActivity::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActionListener()
    }
    private fun setActionListener() {
        // Neither button finishes this screen, so pressing Back from login or sign-up returns
        // here.
        binding.btnLogin.setOnClickListener { startActivity(LoginActivity.newIntent(this)) }
        binding.btnSignup.setOnClickListener { startActivity(SignUpActivity.newIntent(this)) }
    }
}
