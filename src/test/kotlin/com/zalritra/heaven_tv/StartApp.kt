package com.zalritra.heaven_tv

import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.obberen.tv.databinding.ActivityMainBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not part of the test run): the stub server up, Heaven created by
 * Robolectric, the manifest's launcher activity run past the splash with the stub's demo user
 * logged in, and what Home shows printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("Stub API server: ${TestServer.server.baseUrl()}")
        println("Logged in as ${logIn().email}")
        val main = launchHome()
        val menu = ActivityMainBinding.bind(main.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        println("\nMenu:")
        menu.navBar.allViews().filterIsInstance<TextView>().filter { it.isVisible && it.text.isNotBlank() }
            .forEach { println("  ${it.text}") }
        println("\nHome:")
        homeRows(main).forEach { (header, cards) -> println("  $header: ${cards.joinToString(" | ")}") }
    }

    private fun android.view.View.allViews(): Sequence<android.view.View> =
        if (this is android.view.ViewGroup) sequenceOf(this) + children.flatMap { it.allViews() } else sequenceOf(this)
}
