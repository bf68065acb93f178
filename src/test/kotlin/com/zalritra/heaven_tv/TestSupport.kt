package com.zalritra.heaven_tv

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.platform.app.InstrumentationRegistry
import com.obberen.tv.R
import com.zalritra.heaven_tv.di.AppModule
import com.zalritra.heaven_tv.fragment.HomeFragment
import com.zalritra.heaven_tv.fragment.leanback.HomeItemFragment
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.model.UserVO
import com.zalritra.heaven_tv.utils.PreferenceUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.time.Duration

/** The stub API server, started once; the api_config stand-in reads its address from the property. */
object TestServer {
    val server: StubApiServer by lazy {
        StubApiServer.start(0).also { System.setProperty("heaven.api.base.url", it.baseUrl()) }
    }
}

/** Runs the main looper, its clock moving on, until [done] holds, or fails after a minute (room for a busy machine). */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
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

/** The stub's user, logged in as LoginActivity does it: the answer of login saved as the session. */
fun logIn(email: String = "demo@example.com", password: String = "demo1234"): UserVO {
    TestServer.server
    PreferenceUtil.clearData()
    val api = AppModule.provideApiService(AppModule.gSon(), AppModule.client())
    val user = runBlocking { api.login("device", "model", email, password, "tv") }.body()!!
    PreferenceUtil.setUser(user)
    return user
}

/** Starts the manifest's launcher activity and runs it past the splash until Home shows rows. */
fun launchHome(): Activity {
    val app = RuntimeEnvironment.getApplication()
    // A device has an ANDROID_ID; Robolectric's starts without one.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        .setup().get()
    waitUntil("Home with rows") { homeRows(activity).isNotEmpty() }
    return activity
}

/** The rows Home shows: each header with its cards' titles. */
fun homeRows(activity: Activity): List<Pair<String, List<String?>>> {
    val home = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.fragment_container) as? HomeFragment ?: return emptyList()
    val rows = (home.childFragmentManager.findFragmentById(R.id.fragment_container) as HomeItemFragment).adapter
        as ArrayObjectAdapter
    return (0 until rows.size()).map { i ->
        val row = rows.get(i) as ListRow
        val cards = row.adapter as ArrayObjectAdapter
        row.headerItem.name to (0 until cards.size()).map { (cards.get(it) as SelectedItemVO).title }
    }
}

/** A new activity built from the state this one saves, as the system rebuilds it after a rotation or a killed process. */
fun <T : Activity> T.restored(): T {
    val state = Bundle()
    InstrumentationRegistry.getInstrumentation().run {
        callActivityOnSaveInstanceState(this@restored, state)
        callActivityOnResume(this@restored) // lets this one still commit fragments
    }
    return Robolectric.buildActivity(javaClass, intent).setup(state).get()
}

private var ownUsers = 0

/**
 * Signs up a user of the test's own and logs it in. Test code alone may then make that stub user
 * premium or expired by changing its stored record; the server offers no way to.
 */
fun logInOwnUser(premium: Boolean = false, expired: Boolean = false): UserVO {
    TestServer.server
    val email = "own${++ownUsers}-${System.nanoTime()}@example.com"
    val api = AppModule.provideApiService(AppModule.gSon(), AppModule.client())
    runBlocking { api.signUp("device", "model", email, "Own User", "secret1") }
    TestServer.server.users()[email]!!.apply {
        if (premium) addProperty("is_premium", "1")
        if (expired) addProperty("expire_date", java.time.LocalDate.now().toString())
    }
    return logIn(email, "secret1")
}
