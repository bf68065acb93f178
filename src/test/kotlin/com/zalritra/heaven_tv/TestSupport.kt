package com.zalritra.heaven_tv

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer

/** The stub API server, started once; the api_config stand-in reads its address from the property. */
object TestServer {
    val server: StubApiServer by lazy {
        StubApiServer.start(0).also { System.setProperty("heaven.api.base.url", it.baseUrl()) }
    }
}

/** Runs the main looper until [done] holds, or fails after ten seconds. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The next value [action] makes this LiveData post. */
fun <T> LiveData<T>.next(action: () -> Unit): T {
    val seen = mutableListOf<T>()
    val observer = Observer<T> { seen.add(it) }
    observeForever(observer)
    val before = seen.size
    action()
    try {
        waitUntil("a value") { seen.size > before }
    } finally {
        removeObserver(observer)
    }
    return seen.last()
}
