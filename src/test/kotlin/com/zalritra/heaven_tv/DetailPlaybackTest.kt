/*
 * Follows titles from a card to the detail screen, the server list and the player, building each
 * activity from the intent the previous screen started. pick finds the leanback fragment nested
 * inside a container fragment, waits for the card and calls that fragment's click listener; next
 * checks the started intent's class and builds that activity through setup; detail combines the
 * two and waits until the screen shows the title and its rows. server waits for a server button by
 * label and clicks it, and the player extensions read the item extra, the Media3 player and its
 * current media URI.
 */
package com.zalritra.heaven_tv

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.obberen.tv.R
import com.zalritra.heaven_tv.activity.CastMovieActivity
import com.zalritra.heaven_tv.activity.GenreMovieActivity
import com.zalritra.heaven_tv.activity.MovieDetailActivity
import com.zalritra.heaven_tv.activity.PlayerActivity
import com.zalritra.heaven_tv.activity.SearchActivity
import com.zalritra.heaven_tv.activity.SelectPlayerActivity
import com.zalritra.heaven_tv.activity.SelectServerActivity
import com.zalritra.heaven_tv.model.CastCrewVO
import com.zalritra.heaven_tv.model.EpisodeVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.model.ServerItemVO
import com.zalritra.heaven_tv.utils.PLAN_TYPE
import com.zalritra.heaven_tv.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zalritra.heaven_tv.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A title from its card to its detail screen and on to playing it, driven as the user does. */
@RunWith(RobolectricTestRunner::class)
class DetailPlaybackTest {

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id)!!.visibility == View.VISIBLE
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick()

    /** The leanback fragment that [outer]'s fragment hosts. */
    private fun inner(a: Activity, outer: Int = R.id.fragment_container): Fragment =
        (a as FragmentActivity).supportFragmentManager.findFragmentById(outer)!!
            .childFragmentManager.findFragmentById(R.id.fragment_container)!!

    /**
     * A null adapter gives an empty list rather than throwing.
     */
    private fun ObjectAdapter?.all(): List<Any> = if (this == null) emptyList() else (0 until size()).map { get(it) }
    /**
     * Every top-level item must be a ListRow; rows with the same header name overwrite each other.
     */
    private fun rows(f: Fragment) = (f as RowsSupportFragment).adapter.all().map { it as ListRow }
        .associate { it.headerItem.name to it.adapter.all() }
    private fun cards(f: Fragment) = if (f is RowsSupportFragment) rows(f).values.flatten()
        else (f as VerticalGridSupportFragment).adapter.all()
    /**
     * Null for any item that is neither a SelectedItemVO nor a CastCrewVO, so such items never
     * match a title.
     */
    private fun name(it: Any) = (it as? SelectedItemVO)?.title ?: (it as? CastCrewVO)?.name

    /** Clicks the card [title] (or [item]) as the fragment's click listener gets it. */
    private fun pick(a: Activity, title: String?, outer: Int = R.id.fragment_container, item: Any? = null) {
        val f = inner(a, outer)
        // The fragment is looked up once, before waiting; with an item given the condition holds
        // at once and no card search is made.
        waitUntil("$title") { item != null || cards(f).any { name(it) == title } }
        (if (f is RowsSupportFragment) f.onItemViewClickedListener else (f as VerticalGridSupportFragment)
            .onItemViewClickedListener).onItemClicked(null, item ?: cards(f).first { name(it) == title }, null, null)
    }

    /** The side-menu button [id] as the D-pad reaches it: its key listener gets the key's release. */
    private fun menu(main: Activity, id: Int) = (main as View.OnKeyListener)
        .onKey(main.findViewById(id), KeyEvent.KEYCODE_DPAD_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP))

    /**
     * Consumes the next intent started from that activity; the !! fails when none was started.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity!!
    private fun <T : Activity> next(from: Activity, c: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(c, started(from).also { assertEquals(c.name, it.component!!.className) }).setup()

    private fun detail(from: Activity, title: String, outer: Int = R.id.fragment_container): ActivityController<MovieDetailActivity> {
        pick(from, title, outer)
        // Waits for the title and the detail rows, not just the activity's creation.
        return next(from, MovieDetailActivity::class.java).also { c -> waitUntil(title) { showsDetail(c.get(), title) } }
    }
    /**
     * Both must hold: the title text matches and the nested detail fragment has at least one card.
     */
    private fun showsDetail(d: Activity, title: String) = text(d, R.id.tv_title) == title && cards(inner(d, R.id.detail_fragment)).isNotEmpty()

    private fun server(s: Activity, label: String) {
        val rv = s.findViewById<RecyclerView>(R.id.rv_server)!!
        // Re-scans the current children on each call, so only rows the RecyclerView has laid out
        // can be found.
        fun button() = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.btn_server_name)!! }
            .firstOrNull { it.text == label }
        waitUntil(label) { button() != null }
        button()!!.performClick()
    }

    private fun play(from: Activity) = next(from, PlayerActivity::class.java)
    /**
     * The item comes from the activity's intent, under the play_movie extra.
     */
    private val ActivityController<PlayerActivity>.item get() = get().intent.getSerializableExtra("play_movie") as ServerItemVO
    private val ActivityController<PlayerActivity>.player get() = get().findViewById<PlayerView>(R.id.player_view)!!.player!!
    /**
     * The URI of the media item the player is set to, used to check which stream was chosen.
     */
    private val ActivityController<PlayerActivity>.link get() = player.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun detailShowsTheTitleWithGenresCastRelatedAndSortedEpisodes() {
        logIn()
        val d = detail(launchHome(), "Frontier Station").get()
        assertEquals(listOf("8.0", "45m", "2022", "Release Date: 2022-09-01"),
            listOf(R.id.tv_rating, R.id.tv_runtime, R.id.tv_release_date, R.id.tv_release).map { text(d, it) })
        click(d, R.id.btn_detail)
        assertEquals("The crew of a remote space station keeps humanity's farthest outpost alive.", dialogText(R.id.tv_description))
        // Null when the detail screen has no row for that season.
        fun episodes(season: String) = rows(inner(d, R.id.detail_fragment))[season]?.map { (it as EpisodeVO).episodesId }
        assertEquals(listOf("Cast & Crew", "Season 1", "Season 2", "Related Movies"), rows(inner(d, R.id.detail_fragment)).keys.toList())
        assertEquals(listOf("21101", "21102", "21103"), episodes("Season 1"))
        // Sorting reverses the episodes in each season, and the button then offers the other
        // order.
        click(d, R.id.btn_sort)
        waitUntil("newest first") { episodes("Season 2") == listOf("21203", "21202", "21201") }
        assertEquals("Sort: oldest first", text(d, R.id.btn_sort))

        // The first genre chip opens that genre's list, which must include the titles sharing it.
        d.findViewById<RecyclerView>(R.id.rv_genre)!!.getChildAt(0).performClick()
        val genre = next(d, GenreMovieActivity::class.java).get()
        waitUntil("Drama") { cards(inner(genre)).map(::name).containsAll(listOf("The Glass Garden", "The Last Cartographer")) }
        pick(d, "Mara Ellison", R.id.detail_fragment)
        val cast = next(d, CastMovieActivity::class.java).get()
        waitUntil("her titles") { cards(inner(cast)).map(::name).containsAll(listOf("The Silent Harbor", "Lantern Street")) }
        // The rebuilt detail screen must show the same title and rows again.
        val again = d.restored()
        waitUntil("the restored screen") { showsDetail(again, "Frontier Station") }
        detail(again, "Cold Case Harbor", R.id.detail_fragment)
        // Opening a related title from a detail screen finishes the current one.
        assertTrue(again.isFinishing)
    }

    @Test
    fun favoriteIsAddedAndRemovedButNotOfferedForAdultTitles() {
        logInOwnUser()
        val main = launchHome()
        // Two passes: the first adds the title and the second removes it, each checking the button
        // label before and after.
        for ((from, to) in listOf("Add favorite" to "Remove favorite", "Remove favorite" to "Add favorite")) {
            // On the second pass the card is picked from the favourite list, which shows the title
            // added in the first pass.
            if (from == "Remove favorite") menu(main, R.id.btn_favorite) // the list shows the added title
            val d = detail(main, "The Silent Harbor").get()
            assertEquals(from, text(d, R.id.btn_favorite))
            click(d, R.id.btn_favorite)
            waitUntil(to) { text(d, R.id.btn_favorite) == to }
        }
        menu(main, R.id.btn_setting)
        click(main, R.id.btn_settings)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_adult)!!.performClick()
        // Entering the PIN in the Settings dialog makes the adult menu button visible.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pinView)!!.setText("1234")
        waitUntil("the adult menu") { shown(main, R.id.btn_adult) }
        menu(main, R.id.btn_adult)
        val adult = detail(main, "Midnight Velvet").get()
        // The favourite button is hidden on adult detail screens, including one reached from
        // another adult title.
        assertFalse(shown(adult, R.id.btn_favorite))
        assertFalse(shown(detail(adult, "After Hours Club", R.id.detail_fragment).get(), R.id.btn_favorite))
        // The home activity must rebuild once the adult menu is shown.
        main.restored()
    }

    @Test
    fun playOffersTheQualitiesWithFourKAndPaidChannelsGated() {
        logIn()
        val main = launchHome()
        waitUntil("the plan") { PLAN_TYPE == "0" }
        val dc = detail(main, "Northern Lights Protocol")
        // Another title's detail, opened through a genre chip and left again, was fetched last.
        dc.get().findViewById<RecyclerView>(R.id.rv_genre)!!.getChildAt(0).performClick()
        detail(next(dc.get(), GenreMovieActivity::class.java).get(), "Velocity Nine")
        // The detail screen is paused and resumed after the other title was fetched, and the play
        // below must still carry this title, as the item check shows.
        dc.pause().resume()
        click(dc.get(), R.id.btn_play)
        val s = next(dc.get(), SelectServerActivity::class.java).get()
        server(s, "4K")
        // On the basic plan the 4K button starts nothing and shows the plan dialog instead.
        assertNull(shadowOf(s).nextStartedActivity)
        assertEquals("Basic", dialogText(R.id.tv_plan_name))
        server(s, "1080p")
        val p = play(s)
        // The player gets this title, its id and the movie type, and plays the 1080p stream at
        // once.
        assertEquals(listOf("Northern Lights Protocol", "4", "movie"), p.item.run { listOf(title, videoId, videoType) })
        assertTrue(p.link.endsWith("/media/4-1080p.m3u8") && p.player.playWhenReady)

        menu(main, R.id.btn_search)
        val search = next(main, SearchActivity::class.java).get()
        // Typing one letter lists channels too, and the same plan gate applies to them from
        // search.
        search.findViewById<EditText>(R.id.edt_search)!!.setText("o")
        pick(search, "World Report")
        assertNull(shadowOf(search).nextStartedActivity)
        assertEquals("Basic", dialogText(R.id.tv_plan_name))
        pick(search, "Metro News 24")
        val tv = next(search, SelectServerActivity::class.java).get()
        server(tv, "Server 1")
        assertTrue(play(tv).link.endsWith("/media/live/metro-news.m3u8"))
    }

    @Test
    fun fourKPlaysOnPremium() {
        logInOwnUser(premium = true)
        val main = launchHome()
        waitUntil("the premium plan") { PLAN_TYPE == "1" }
        val d = detail(main, "Northern Lights Protocol").get()
        click(d, R.id.btn_play)
        val s = next(d, SelectServerActivity::class.java).get()
        server(s, "4K")
        assertTrue(play(s).link.endsWith("/media/4-4k.m3u8"))
    }

    @Test
    fun episodePlaysFromTheDetailScreen() {
        logIn()
        val d = detail(launchHome(), "Frontier Station").get()
        val episode = rows(inner(d, R.id.detail_fragment))["Season 2"]!![0] as EpisodeVO
        pick(d, null, R.id.detail_fragment, episode)
        val p = play(d)
        // The item carries the series type and id for an episode picked from its season row.
        assertEquals(listOf("tvseries", "21", 3), p.item.run { listOf(videoType, videoId, currentEpisode) })
        // Only the picked episode's server entry is checked.
        assertEquals(listOf("Episode 1(Season 2)"), p.item.serverLink!!.filter { it.isChecked }.map { it.label })
        assertTrue(p.link == episode.fileUrl && p.player.playWhenReady)
    }

    @Test
    fun playerResumesWhereLeftAndReportsTheWatchTime() {
        logInOwnUser()
        val main = launchHome()
        val dc = detail(main, "Frontier Station")
        click(dc.get(), R.id.btn_play)
        val s = next(dc.get(), SelectServerActivity::class.java).get()
        server(s, "Episode 2(Season 1)")
        val p = play(s)
        assertTrue(p.link.endsWith("/media/21102.m3u8"))
        // 90_000 ms is 90 s, which the detail row shows as 01:30 after the player is closed.
        p.player.seekTo(90_000)
        p.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(p.get().isFinishing)
        // The player is taken through pause, stop and destroy before the detail screen is resumed.
        p.pause().stop().destroy()

        // Resuming reloads the episode rows with the watch time the player reported.
        dc.pause().resume()
        waitUntil("the episode marked watched") {
            rows(inner(dc.get(), R.id.detail_fragment))["Season 1"]!!.any { (it as EpisodeVO).episodesId == "21102" && it.lastWatchTimeText == "01:30" }
        }
        menu(main, R.id.btn_recent_series)
        waitUntil("recently watched") { cards(inner(main)).map(::name) == listOf("Frontier Station") }
        // The history row is keyed by the video id, as its check and delete look it up.
        val dao = AppModule.getAppDao(AppModule.getAppDB(main.application))
        val stored = runBlocking { dao.getAllMovieByType("tvseries") }.single()
        assertEquals("Frontier Station", runBlocking { dao.checkFavorite(stored.videoId!!) }?.title)
        // A new player built from the same intent must seek to the saved 90_000 ms.
        val again = Robolectric.buildActivity(PlayerActivity::class.java, p.get().intent).setup()
        waitUntil("the resume position") { again.player.currentPosition == 90_000L }
    }

    @Test
    fun defaultPlayerIsChosenInSettingsAndAskedWhenPlaying() {
        logIn()
        val main = launchHome()
        menu(main, R.id.btn_setting)
        click(main, R.id.btn_player)
        val sp = next(main, SelectPlayerActivity::class.java).get()
        assertTrue(shown(sp, R.id.cv_always_ask))
        // Choosing VLC stores "2" and names it as the current player; always-ask stores "4".
        click(sp, R.id.cv_vlc)
        assertEquals("2" to "VLC player", PreferenceUtil.getSelectPlayer() to text(sp, R.id.tv_current_player))
        click(sp, R.id.cv_always_ask)
        assertEquals("4", PreferenceUtil.getSelectPlayer())

        menu(main, R.id.btn_home)
        val d = detail(main, "The Silent Harbor").get()
        click(d, R.id.btn_play)
        val s = next(d, SelectServerActivity::class.java).get()
        server(s, "720p")
        // With always-ask stored, a server button starts the player chooser instead of the player.
        val asked = started(s)
        SelectPlayerActivity.newIntent(main) // a later intent, as Settings makes, leaves this one as it was
        val ask = Robolectric.buildActivity(SelectPlayerActivity::class.java, asked).setup().get()
        // The chooser opened while playing hides the always-ask card.
        assertFalse(shown(ask, R.id.cv_always_ask))
        click(ask, R.id.cv_mx)
        // With MX not installed, choosing it opens its store page, and the stored choice stays
        // "4".
        assertEquals("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad", started(ask).dataString)
        assertEquals("4", PreferenceUtil.getSelectPlayer())

        // Registering the VLC package makes the VLC choice start that app.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.videolan.vlc"; applicationInfo = ApplicationInfo().apply { packageName = "org.videolan.vlc" }
        })
        server(s, "720p")
        click(next(s, SelectPlayerActivity::class.java).get(), R.id.cv_vlc)
        val vlc = started(s)
        // The VLC intent targets its package and carries the chosen stream's URL.
        assertTrue(vlc.`package` == "org.videolan.vlc" && vlc.dataString!!.endsWith("/media/1-720p.m3u8"))
    }
}
