/*
 * Robolectric tests that drive real activities through the start gates, login, sign-up, settings,
 * the adult PIN, the account screen, search filters, the update download and device registration,
 * against JSON data held by TestServer. Tests change that shared data or stored preferences and
 * put the data back in finally blocks, so a failing assertion does not leave later tests with a
 * changed server. Navigation is checked through the shadow activity's queue of started intents:
 * next() waits for one and either peeks at it or consumes it, and open() builds the activity the
 * intent names, so each screen is reached through the intent the app itself produced.
 */
package com.zalritra.heaven_tv

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.*
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.recyclerview.widget.RecyclerView
import com.obberen.tv.R
import com.zalritra.heaven_tv.activity.*
import com.zalritra.heaven_tv.model.*
import com.zalritra.heaven_tv.persistence.HeavenDatabase
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.utils.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** The start's gates, account, search, settings, app update and device registration. */
@RunWith(RobolectricTestRunner::class)
class AccountSearchSettingsTest {
    /**
     * A getter, so each access returns the current test's Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read on each access; tests mutate this JSON in place, and every change made here is undone
     * in a finally block.
     */
    private val data get() = TestServer.server.data()

    /** MainActivity with no session, run until it starts another screen. */
    private fun startLoggedOut(mandatory: Boolean): Activity {
        // Wiping the stored preferences leaves MainActivity with no user, so it takes the
        // logged-out path.
        PreferenceUtil.clearData()
        // Gives code that reads the device id a fixed value in every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // Set before the activity is built, so the config it fetches carries this flag.
        data.getAsJsonObject("app_config").addProperty("mandatory_login", mandatory)
        try {
            // setup() runs create, start and resume; screen() then waits for the first started
            // activity without consuming it, so the finally block resets the flag only after the
            // redirect has been chosen.
            return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { screen(it) }
        } finally {
            data.getAsJsonObject("app_config").addProperty("mandatory_login", false)
        }
    }

    /**
     * With peek the intent stays queued for a later call; without it the intent is consumed, so
     * the following call sees the next one.
     */
    private fun next(a: Activity, peek: Boolean = false): Intent {
        waitUntil("a started activity") { shadowOf(a).peekNextStartedActivity() != null }
        return if (peek) shadowOf(a).peekNextStartedActivity() else shadowOf(a).nextStartedActivity
    }

    /**
     * Class of the next started activity, left in the queue.
     */
    private fun screen(a: Activity) = Class.forName(next(a, true).component!!.className)

    /**
     * The cast is unchecked: a wrong T only fails where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(i: Intent) =
        Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<T>, i).setup().get()

    private fun <T : Activity> openNext(a: Activity): T = open(next(a))

    /**
     * A dialog has its own view tree, so it is searched directly; the !! makes a missing view fail
     * the test right here.
     */
    private fun <T : View> v(a: Any, id: Int): T = (if (a is Dialog) a.findViewById<T>(id) else (a as Activity).findViewById<T>(id))!!

    /** Focus moved onto a side-menu button, then the D-pad key's release reaching it there. */
    private fun key(a: Activity, id: Int) {
        // Fails the test when the button cannot take focus, for instance while it is GONE.
        assertTrue(v<View>(a, id).requestFocus())
        // Only the key release is sent, so the screen acts on ACTION_UP while the button holds
        // focus.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP))
    }

    private fun click(a: Any, id: Int) = v<View>(a, id).performClick()
    private fun type(a: Any, id: Int, text: String) = v<EditText>(a, id).setText(text)
    private fun text(a: Any, id: Int) = v<TextView>(a, id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * Advances the main looper clock by s seconds, running the tasks posted for that span.
     */
    private fun idle(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    /**
     * The fragment inside fragment_container of the fragment that the activity shows in its own
     * fragment_container, such as a section's grid or the search rows.
     */
    private fun child(a: Activity) = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun noSessionOpensChooserIfLoginIsMandatoryElseLogin() {
        // Each pair maps the mandatory-login flag to the screen expected first: true gives the
        // chooser, false gives login.
        for ((mandatory, screen) in listOf(true to ChooserActivity::class.java, false to LoginActivity::class.java)) {
            val main = startLoggedOut(mandatory)
            assertEquals(screen, screen(main))
            // Consumes the first intent, so the check below sees only a second start.
            next(main)
            // Lets two seconds of delayed work run before asserting that nothing else starts.
            idle(2)
            assertNull("one screen only", shadowOf(main).nextStartedActivity)
            assertTrue(main.isFinishing && homeRows(main).isEmpty())
        }
    }

    @Test
    fun withoutAConfigAnswerGuestsGoToLoginAndAccountsAreChecked() {
        // Kept so the finally block can put the original value back.
        val version = data.get("tv_apk_version_info")
        data.addProperty("tv_apk_version_info", "unreadable") // config's answer no longer parses
        try {
            // An answered config with mandatory login would open the chooser instead.
            assertEquals(LoginActivity::class.java, screen(startLoggedOut(true)))
            // Logs in as an expired account, which must still reach the expiry dialog although the
            // config answer cannot be read.
            logInOwnUser(expired = true)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil("the expiry dialog") { dialog()?.isShowing == true }
        } finally {
            data.add("tv_apk_version_info", version)
        }
    }

    @Test
    fun logInRefusesMistakesThenRestartsIntoHome() {
        val login = openNext<LoginActivity>(startLoggedOut(false))
        click(login, R.id.btn_login)
        assertEquals("Please enter email", toast())
        // The surrounding spaces check that the stored email is trimmed, as the assertion below
        // expects.
        type(login, R.id.edt_email, " demo@example.com ")
        click(login, R.id.btn_login)
        assertEquals("Please enter password", toast())
        type(login, R.id.edt_password, "wrong")
        click(login, R.id.btn_login)
        waitUntil("refusal") { toast() == "Invalid email or password" }
        type(login, R.id.edt_password, "demo1234")
        click(login, R.id.btn_login)
        val main = next(login)
        assertEquals("demo@example.com", PreferenceUtil.getUser()?.email)
        // The restart must clear the task, so Back cannot return to the login screen.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val home = open<MainActivity>(main)
        waitUntil("Home") { homeRows(home).isNotEmpty() }
    }

    @Test
    fun signUpFromTheChooser() {
        val chooser = openNext<ChooserActivity>(startLoggedOut(true))
        click(chooser, R.id.btn_signup)
        val signUp = openNext<SignUpActivity>(chooser)
        click(signUp, R.id.btn_create)
        assertEquals("Please enter name", toast())
        type(signUp, R.id.edt_name, "New Viewer")
        type(signUp, R.id.edt_email, "demo@example.com")
        type(signUp, R.id.edt_password, "secret")
        click(signUp, R.id.btn_create)
        // The first address is already taken, so the server refuses it until it is changed below.
        waitUntil("the refusal") { toast() == "Email already registered" }
        type(signUp, R.id.edt_email, "new.viewer@example.com")
        click(signUp, R.id.btn_create)
        try {
            assertEquals(MainActivity::class.java, screen(signUp))
            assertEquals("New Viewer" to "new.viewer@example.com", PreferenceUtil.getUser()!!.run { name to email })
        } finally {
            // Removes the new account, so later runs can register the same address again.
            TestServer.server.users().remove("new.viewer@example.com")
        }
    }

    @Test
    fun contactPageOpensFromLogin() {
        val login = openNext<LoginActivity>(startLoggedOut(false))
        click(login, R.id.btn_contact)
        val web = v<WebView>(openNext<ContactActivity>(login), R.id.web)
        assertEquals("https://streamhub.example/contact.php", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Focuses the side-menu settings button, opens the panel and returns it as the latest dialog.
     */
    private fun settingsPanel(main: Activity): Dialog {
        key(main, R.id.btn_setting)
        click(main, R.id.btn_settings)
        return dialog()
    }

    /**
     * The adult switch in the panel opens the PIN dialog, and typing the PIN is what submits it.
     */
    private fun pinDialog(main: Activity, pin: String): Dialog {
        click(settingsPanel(main), R.id.btn_adult)
        return dialog().also { type(it, R.id.pinView, pin) }
    }

    @Test
    fun adultSectionOpensWithTheRightPinAndClosesOffOrOnExit() {
        logIn()
        val main = launchHome()
        val adult = v<View>(main, R.id.btn_adult)
        // The adult section stays hidden until the right PIN is given.
        assertEquals(View.GONE, adult.visibility)
        val pin = pinDialog(main, "0000")
        waitUntil("the refusal") { toast() == "Wrong password" }
        // A wrong PIN leaves the dialog open for another try.
        assertTrue(pin.isShowing)
        type(pin, R.id.pinView, "1234")
        waitUntil("the adult button") { adult.visibility == View.VISIBLE }
        assertEquals("Adult content unlocked", toast())
        assertFalse(pin.isShowing)
        key(main, R.id.btn_adult)
        val cards = (child(main) as VerticalGridSupportFragment).adapter as ArrayObjectAdapter
        waitUntil("the adult grid") { cards.size() > 0 }
        assertEquals(listOf("Midnight Velvet", "After Hours Club"), cards.unmodifiableList<SelectedItemVO>().map { it.title })
        // Pressing the adult switch again while the mode is on turns it off at once, without a
        // PIN.
        click(settingsPanel(main), R.id.btn_adult)
        assertEquals(View.GONE, adult.visibility)
        assertFalse(PreferenceUtil.getAdult())
        pinDialog(main, "1234")
        waitUntil("adult on") { PreferenceUtil.getAdult() }
        (main as MainActivity).onBackPressedDispatcher.onBackPressed()
        // Confirming the exit dialog both finishes MainActivity and clears the adult flag.
        click(dialog(), R.id.btn_yes)
        assertFalse(PreferenceUtil.getAdult())
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsClearRecentlyWatchedAndShowVersion() {
        logIn()
        val dao = HeavenDatabase.getAppDB(app).getHeavenDao()
        // One row in the table that the panel's clear button empties.
        runBlocking { dao.insertFavorite(FavoriteContent(1, "1", "The Silent Harbor", type = "movie")) }
        val panel = settingsPanel(launchHome())
        // Shows the installed version name, which the update test below compares with the
        // server's.
        assertEquals("1.0", text(panel, R.id.tv_version))
        click(panel, R.id.btn_clear_recent)
        assertEquals("Clear data successfully!", toast())
        waitUntil("an empty history") { runBlocking { dao.getAllFavorite() }.isEmpty() }
    }

    @Test
    fun accountShowsMyAccountAndLogoutEndsTheSession() {
        val user = logInOwnUser()
        // An expiry ten days from today, so the account screen must show 10 remaining days.
        val expires = LocalDate.now().plusDays(10).toString()
        // Changes the stored server user, so the next account answer carries this date.
        TestServer.server.users()[user.email]!!.addProperty("expire_date", expires)
        val main = launchHome()
        waitUntil("my_account") { PreferenceUtil.getUser()?.remainingDays == 10 }
        key(main, R.id.btn_account)
        assertEquals(listOf("Own User", user.email, expires, "10"),
            listOf(R.id.tv_user_name, R.id.tv_email, R.id.tv_expire_date, R.id.tv_remain_day).map { text(main, it) })
        // Logging out restarts MainActivity with the session gone.
        click(main, R.id.btn_logout)
        assertEquals(MainActivity::class.java, screen(main))
        assertFalse(PreferenceUtil.isLogin())
    }

    @Test
    fun headersShowThePlanFiguresFromMyAccount() {
        logInOwnUser(premium = true)
        // Cleared, so the wait below passes only after a fresh account answer sets it.
        PLAN_TYPE = ""
        val main = launchHome()
        waitUntil("my_account") { PLAN_TYPE == "1" }
        assertEquals("Premium", PLAN_NAME)
        key(main, R.id.btn_movie)
        // The header shows the section name with its count, and the plan's remaining days beside
        // it.
        assertEquals("Movies(24)", text(main, R.id.tv_title))
        assertEquals("Remaining : 30 Days", text(main, R.id.tv_remaining_day))
        assertNull("no expiry dialog", dialog())
    }

    @Test
    fun expiredAccountLeavesOnlyByTheDialogAndAccountErrorsShow() {
        logInOwnUser(expired = true)
        val main = launchHome()
        waitUntil("the expiry dialog") { dialog()?.isShowing == true }
        val expired = dialog()
        assertEquals("Your plan has expired. Please renew it.", text(expired, R.id.tv_description))
        // Back must not dismiss this dialog; only its button leaves.
        expired.onBackPressed()
        assertTrue(expired.isShowing)
        // The button ends the session and opens login.
        click(expired, R.id.btn_yes)
        assertEquals(LoginActivity::class.java, screen(main))
        assertFalse(PreferenceUtil.isLogin())
        // An id the server does not know, so the account request fails and shows its error.
        PreferenceUtil.setUser(UserVO(userId = "999999", email = "gone@example.com"))
        launchHome()
        waitUntil("the error") { toast() == "User not found" }
    }

    @Test
    fun deviceIsRegisteredOnceADay() {
        logIn()
        val stored = TestServer.server.users()["demo@example.com"]!!
        // Removed, so the next launch must register the device again.
        stored.remove("device_token")
        launchHome()
        // The launch stores today's date once the device is registered.
        waitUntil("the date stored") { PreferenceUtil.getActiveViewDate() == LocalDate.now().toString() }
        assertTrue(stored.has("device_token"))
        stored.remove("device_token")
        launchHome()
        // A second launch on the same day does not register again, so the removed token stays
        // absent.
        assertFalse(stored.has("device_token"))
    }

    /**
     * Maps each result row's header name to the cards in that row.
     */
    private fun results(search: Activity) = ((child(search) as RowsSupportFragment).adapter as ArrayObjectAdapter)
        .unmodifiableList<ListRow>().associate { it.headerItem.name to (it.adapter as ArrayObjectAdapter).unmodifiableList<SelectedItemVO>() }

    private fun titles(search: Activity) = results(search).mapValues { (_, cards) -> cards.map { it.title } }

    /**
     * Calls the rows fragment's click listener directly with the card found by title, passing null
     * holders, and returns the intent it started.
     */
    private fun openResult(search: Activity, row: String, title: String): Intent {
        (child(search) as RowsSupportFragment).onItemViewClickedListener
            .onItemClicked(null, results(search)[row]!!.first { it.title == title }, null, null)
        return next(search)
    }

    /**
     * Opens the filter screen from the request intent, waits until the year spinner has more than
     * its first entry, lets pick choose values, then hands the screen's result back to search as
     * RESULT_OK.
     */
    private fun filter(search: Activity, pick: (Activity) -> Unit) {
        click(search, R.id.btn_more_filter)
        val request = next(search)
        val more = open<MoreFilterActivity>(request)
        waitUntil("the filter lists") { (v<Spinner>(more, R.id.sYear).adapter?.count ?: 0) > 1 }
        pick(more)
        idle(1)
        click(more, R.id.btn_filter)
        shadowOf(search).receiveResult(request, Activity.RESULT_OK, shadowOf(more).resultIntent)
    }

    private fun select(more: Activity, id: Int, label: String) = v<Spinner>(more, id).run {
        // Matches a genre by name and a year by desc; first() throws when no entry carries the
        // label, and the YearVO cast throws for any other item type.
        setSelection((0 until adapter.count).first { adapter.getItem(it).let { x -> (x as? GenreVO)?.name ?: (x as YearVO).desc } == label })
    }

    @Test
    fun searchWithFiltersOpensMoviesSeriesAndChannels() {
        logIn()
        val main = launchHome()
        key(main, R.id.btn_search)
        val search = openNext<SearchActivity>(main)
        type(search, R.id.edt_search, "Harbor")
        // Results for the search text with no filter, grouped by row.
        val all = mapOf("Movies" to listOf("The Silent Harbor", "Harbor of Thieves"), "TV Series" to listOf("Cold Case Harbor"))
        waitUntil("the results") { titles(search) == all }
        filter(search) {
            select(it, R.id.sGenre, "Drama")
            select(it, R.id.sYear, "2023")
            type(it, R.id.edtMinRating, "8")
            type(it, R.id.edtMaxRating, "9")
        }
        // Drama, 2023 and ratings 8 to 9 leave only the one series.
        waitUntil("the filtered results") { titles(search) == mapOf("TV Series" to listOf("Cold Case Harbor")) }
        assertEquals("Drama, 2023 / Rating : 8 ~ 9", text(search, R.id.tvMoreFilter) + " / " + text(search, R.id.tvResultRating))
        // Reopening the filter screen must show the previous choice, which is then cleared.
        filter(search) {
            assertEquals("Drama", (v<Spinner>(it, R.id.sGenre).selectedItem as GenreVO).name)
            click(it, R.id.btn_clear_filter)
        }
        waitUntil("all results again") { titles(search) == all }
        // With no filter left, the filter label is hidden.
        assertEquals(View.GONE, v<View>(search, R.id.tvMoreFilter).visibility)
        for ((row, title) in listOf("Movies" to "The Silent Harbor", "TV Series" to "Cold Case Harbor")) {
            val detail = openResult(search, row, title)
            assertEquals(MovieDetailActivity::class.java.name, detail.component!!.className)
            // The detail intent's type extra tells a movie from a series.
            assertEquals(if (row == "Movies") "movie" else "tvseries", detail.getStringExtra("type"))
        }
        type(search, R.id.edt_search, "Metro")
        waitUntil("the channel") { titles(search) == mapOf("TV Channel" to listOf("Metro News 24")) }
        val servers = open<SelectServerActivity>(openResult(search, "TV Channel", "Metro News 24"))
        // The channel's server list shows one entry.
        assertEquals(1, v<RecyclerView>(servers, R.id.rv_server).adapter!!.itemCount)
        assertTrue(v<EditText>(search.restored(), R.id.edt_search).hasFocus())
    }

    @Test
    fun newerVersionOpensUpdateThatDownloadsAndInstalls() {
        val version = data.getAsJsonObject("tv_apk_version_info")
        // A version name above the installed one, so the launch opens the update screen.
        version.addProperty("tv_version_name", "9.9")
        logIn()
        // The old version name is put back right after the launch, even when no intent appears.
        val request = try { next(launchHome()) } finally { version.addProperty("tv_version_name", "1.0") }
        assertTrue(request.getStringExtra("apk_link")!!.endsWith("/files/heaven.apk"))
        val update = open<UpdateDialogActivity>(request)
        val progress = mutableListOf<String>()
        // Records each progress text, so the final value can be checked after the download ends.
        v<TextView>(update, R.id.tv_progress).doAfterTextChanged { progress += it.toString() }
        click(update, R.id.btn_download)
        shadowOf(update).lastRequestedPermission?.run { // the user allows storage access
            shadowOf(app).grantPermissions(*requestedPermissions)
            // An IntArray of zeros reports every permission as granted, since PERMISSION_GRANTED
            // is 0.
            update.onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(requestedPermissions.size))
        }
        waitUntil("the download") { v<View>(update, R.id.btn_install).visibility == View.VISIBLE }
        assertTrue(progress.contains("Complete 100% of 100"))
        // Installing apps is not yet allowed, so the screen first sends the user to that setting.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, next(update).action)
        // The setting is now allowed, so the next install press goes on to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        click(update, R.id.btn_install)
        val install = next(update)
        assertEquals("Installing...", toast())
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // The file is shared through this content provider authority.
        assertEquals("com.obberen.tv.provider", install.data!!.authority)
        // The saved file must have the full size the server sent.
        assertEquals(65536L, File(Environment.getExternalStorageDirectory(), "Download/" + install.data!!.lastPathSegment).length())
        click(update, R.id.btn_cancel)
        assertTrue(update.isFinishing)

        // The same request with a link that does not resolve, so the download fails.
        val failing = open<UpdateDialogActivity>(Intent(request).putExtra("apk_link", request.getStringExtra("apk_link") + ".missing"))
        click(failing, R.id.btn_download)
        waitUntil("the failure") { toast() == "Download failed!" }
        // After the failure the download button is shown again and the progress bar is hidden.
        assertEquals(View.VISIBLE to View.GONE, v<View>(failing, R.id.btn_download).visibility to v<View>(failing, R.id.progress_bar).visibility)
    }
}
