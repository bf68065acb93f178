/*
 * Shows the contact page inside an in-app WebView with JavaScript turned on.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient

import com.obberen.tv.databinding.ActivityContactBinding

class ContactActivity : BaseActivity() {
    private lateinit var binding: ActivityContactBinding
    companion object {
        fun newIntent(context: Context) = Intent(context, ContactActivity::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.web.loadUrl("https://streamhub.example/contact.php")
        binding.web.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        binding.web.webViewClient = WebViewClient()
    }
}
