/*
 * Drives the home screen and its side-menu sections under Robolectric, checking which fragment
 * shows, what its leanback adapters hold and which activity each click starts. Each test begins
 * with start() or launchHome(); start() also waits until the plan global is set and six cached
 * lists read back non-null from the DAO. The private extensions walk the whole fragment tree:
 * found, find and loaded pick the last fragment of a type, items, cards, rows and titles flatten
 * its ObjectAdapter, and click calls the fragment's own item-click listener directly. Started
 * activities are popped with next() from the application shadow, then asserted with opens or
 * detail, or built for real with open().
 */
package com.zalritra.heaven_tv

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.KeyEvent.*
import android.view.View
import android.widget.TextView
import androidx.fragment.app.*
import androidx.leanback.app.*
import androidx.leanback.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.obberen.tv.R
import com.zalritra.heaven_tv.activity.*
import com.zalritra.heaven_tv.di.AppModule
import com.zalritra.heaven_tv.fragment.leanback.*
import com.zalritra.heaven_tv.model.*
import com.zalritra.heaven_tv.persistence.HeavenDatabase
import com.zalritra.heaven_tv.persistence.type_converter.table.GenreContent
import com.zalritra.heaven_tv.utils.PLAN_TYPE
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import kotlin.reflect.KClass

/** The browsing jobs, from MainActivity on the stub's data. */
@RunWith(RobolectricTestRunner::class)
class BrowsingTest {

    /** Home, once my_account has set the plan and the lists fetched at start are cached. */
    private fun start(premium: Boolean = false): Activity {
        // The global is cleared so the wait below can only pass once it is set again after this
        // launch; a value left by an earlier test would end the wait at once.
        PLAN_TYPE = ""
        if (premium) logInOwnUser(premium = true) else logIn()
        // Home is returned only when the plan is set and every one of the six DAO reads (movies,
        // TV series, 4K movies, live TV, genres, countries) gives non-null, so a test never starts
        // before the prefetch has been stored.
        return launchHome().also { waitUntil("the account, the caches") { PLAN_TYPE.isNotEmpty() && runBlocking {
            dao().run { listOf(getMovies(), getTvSeries(), get4KMovies(), getLiveTv(), getGenre(), getCountry()) } }.all { it != null } } }
    }

    /** A D-pad key: down to the focused view, focus moving if that left it unused, up to the new one. */
    private fun Activity.press(code: Int) {
        // Only UP and DOWN map to a focus direction; for LEFT, RIGHT and BACK dir is null and no
        // focus move is tried.
        val dir = mapOf(KEYCODE_DPAD_UP to View.FOCUS_UP, KEYCODE_DPAD_DOWN to View.FOCUS_DOWN)[code]
        // When nothing consumed the DOWN event, focus goes to the next focusable view in that
        // direction from the focused one, so the UP event below reaches the new view, as the KDoc
        // says.
        if (!dispatchKeyEvent(KeyEvent(ACTION_DOWN, code)) && dir != null) window.decorView.findFocus()?.focusSearch(dir)?.requestFocus(dir)
        dispatchKeyEvent(KeyEvent(ACTION_UP, code))
        // The condition is always true, so this call is made for whatever waitUntil does before
        // its first check, not to wait for any state.
        waitUntil("the key") { true }
    }

    /** Focus on menu button [id], the DOWN key arriving there. */
    private fun Activity.menu(id: Int) = view(id).requestFocus().also { dispatchKeyEvent(KeyEvent(ACTION_UP, KEYCODE_DPAD_DOWN)) }
    private fun Activity.view(id: Int) = findViewById<View>(id)!!
    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Depth-first: each fragment is followed by every fragment of its child manager, so leanback
     * fragments nested inside section fragments are reachable.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * lastOrNull takes the match listed last in that walk, or null when none exists; find() below
     * turns that null into an exception.
     */
    private inline fun <reified T : Fragment> Activity.found() = all((this as FragmentActivity).supportFragmentManager).filterIsInstance<T>().lastOrNull()
    private inline fun <reified T : Fragment> Activity.find() = found<T>()!!
    /**
     * Only the activity's own manager is asked, so this names the section fragment itself and not
     * the leanback fragment nested in it.
     */
    private fun Activity.section() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.simpleName
    /** The last [T] once it shows [n] items; the fragment itself may come only with an answer, as the detail screen's does. */
    private inline fun <reified T : Fragment> Activity.loaded(n: Int = 1): T {
        // A missing fragment or adapter counts as 0 items (the elvis binds tighter than >=), so
        // the wait keeps polling until the fragment exists and holds at least n items.
        waitUntil("$n items") { found<T>()?.items()?.size ?: 0 >= n }
        return find<T>()
    }

    /**
     * A null adapter gives size 0, so the map never runs and the !! is never reached; the result
     * is an empty list.
     */
    private fun ObjectAdapter?.items() = (0 until (this?.size() ?: 0)).map { this!!.get(it) }
    /**
     * Works for a RowsSupportFragment or a VerticalGridSupportFragment; any other fragment type
     * throws ClassCastException.
     */
    private fun Fragment.items() = ((this as? RowsSupportFragment)?.adapter ?: (this as VerticalGridSupportFragment).adapter).items()
    /**
     * Flattens one level: each ListRow is replaced by its adapter's items and any other item is
     * kept as a card, so row screens and grids give the same flat list.
     */
    private fun Fragment.cards() = items().flatMap { (it as? ListRow)?.let { r -> r.adapter.items() } ?: listOf(it) }
    /**
     * Items that are neither SelectedItemVO nor CastCrewVO throw on the cast; a SelectedItemVO
     * with a null title also falls through to that cast.
     */
    private fun Fragment.titles() = items().map { (it as? SelectedItemVO)?.title ?: (it as CastCrewVO).name }
    /**
     * Every item must be a ListRow whose cards are all SelectedItemVO; rows with the same header
     * name overwrite each other, the last one kept.
     */
    private fun Fragment.rows() = items().associate { (it as ListRow).headerItem.name to it.adapter.items().map { c -> c as SelectedItemVO } }
    /**
     * The view holders and row are passed as null, so this only works with listeners that read
     * just the item.
     */
    private fun Fragment.click(item: Any) = ((this as? RowsSupportFragment)?.onItemViewClickedListener
        ?: (this as VerticalGridSupportFragment).onItemViewClickedListener).onItemClicked(null, item, null, null)
    /**
     * Throws NoSuchElementException when no card has that title, instead of waiting for one.
     */
    private fun Fragment.click(title: String) = click(cards().first { (it as? SelectedItemVO)?.title == title })
    /**
     * The paging tests select position 18 of a 20-item first page and then wait for 24 items, so
     * moving the selection near the end is what loads the next page.
     */
    private fun Fragment.select(i: Int) { requireView().findViewById<VerticalGridView>(androidx.leanback.R.id.browse_grid)!!.selectedPosition = i }

    /**
     * The same database the app writes, so tests can seed it and read back what the screens
     * stored.
     */
    private fun dao() = HeavenDatabase.getAppDB(getApplication()).getHeavenDao()
    /**
     * Clicks a view in the most recently shown dialog; the !! fails when that dialog has no view
     * with the id.
     */
    private fun dialog(id: Int) = getLatestDialog().findViewById<View>(id)!!.performClick()
    /**
     * Each call pops one started intent, so an earlier start not read here is what the next call
     * returns; null when nothing was started.
     */
    private fun next(): Intent? = Shadows.shadowOf(getApplication()).nextStartedActivity
    /**
     * The activity class is taken from the intent's component and built with that same intent, so
     * its extras reach the activity as they would on a real start.
     */
    private fun Intent?.open() = Robolectric.buildActivity(Class.forName(this!!.component!!.className) as Class<Activity>, this).setup().get()
    /**
     * A null expected extra asserts that the extra is absent, since getStringExtra gives null for
     * a missing key.
     */
    private fun Intent?.opens(c: KClass<*>, vararg extras: Pair<String, String?>) {
        assertEquals(c.java.name, this!!.component!!.className)
        extras.forEach { (k, v) -> assertEquals(v, getStringExtra(k)) }
    }
    private fun Intent?.detail(id: String?, type: String) = opens(MovieDetailActivity::class, "video_id" to id, "type" to type)

    @Test
    fun sideMenuKeysMoveThroughTheSectionsAndBackAsksToExit() {
        val main = start()
        assertEquals(View.GONE, main.view(R.id.btn_adult).visibility) // no adult PIN was given
        // The order in which DOWN presses from home reach the menu buttons, each name being its
        // fragment class without the Fragment suffix.
        val sections = ("TvSeries LiveTv Movie FourKMovie Genre Country Favorite RecentMovies RecentSeries UpdateEpisode " +
            "LiveSport Actors Account Settings").split(" ")
        val built = mutableListOf<String>()
        (main as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: android.os.Bundle?) { built += f.javaClass.simpleName }
        }, false)
        for (s in sections) main.press(KEYCODE_DPAD_DOWN).also { assertEquals(s + "Fragment", main.section()) }
        // A section skipped over or built twice would make the recorded list differ from the
        // expected one.
        assertEquals(sections.map { it + "Fragment" }, built) // each press builds the section it lands on, and only that one
        repeat(sections.size) { main.press(KEYCODE_DPAD_UP) }
        assertEquals("HomeFragment", main.section())
        // Up to three more UP presses, stopping as soon as a start is pending;
        // peekNextStartedActivity does not consume it, so next() still returns the search intent.
        repeat(3) { if (Shadows.shadowOf(getApplication()).peekNextStartedActivity() == null) main.press(KEYCODE_DPAD_UP) }
        next().opens(SearchActivity::class)
        // The same LayoutParams object is read after each key, so its width shows whether the bar
        // narrowed and came back to its first width.
        val nav = main.view(R.id.nav_bar).layoutParams
        val open = nav.width
        main.press(KEYCODE_DPAD_RIGHT)
        assertTrue(nav.width < open)
        main.press(KEYCODE_DPAD_LEFT)
        assertEquals(open, nav.width)
        main.press(KEYCODE_DPAD_RIGHT)
        // With focus moved right, this first BACK shows no dialog; the next BACK brings up the
        // exit dialog, whose No keeps the activity and whose Yes finishes it.
        main.press(KEYCODE_BACK)
        assertNull(getLatestDialog())
        main.press(KEYCODE_BACK)
        dialog(R.id.btn_no)
        assertFalse(main.isFinishing)
        main.press(KEYCODE_BACK)
        dialog(R.id.btn_yes)
        assertTrue(main.isFinishing)
    }

    @Test
    fun eachSectionComesBackWhenTheSystemRebuildsTheActivity() {
        var main = start()
        for (id in listOf(R.id.btn_home, R.id.btn_tv_series, R.id.btn_live_tv, R.id.btn_movie, R.id.btn_4k_movie, R.id.btn_genre,
                R.id.btn_country, R.id.btn_favorite, R.id.btn_recent_movie, R.id.btn_recent_series, R.id.btn_update_episode,
                R.id.btn_live_sport, R.id.btn_actors, R.id.btn_account, R.id.btn_setting)) {
            // After each section is shown the activity is rebuilt, and whatever section was open
            // it must come back through the splash to filled home rows.
            main.menu(id)
            main = main.restored()
            assertEquals("SplashFragment", main.section()) // it starts again from the splash
            waitUntil("Home") { homeRows(main).isNotEmpty() }
        }
    }

    @Test
    fun homeRowsFollowTheSelectionAndRouteClicksByType() {
        val main = start()
        val home = main.find<HomeItemFragment>()
        val rows = home.rows()
        assertEquals("tvseries", rows.getValue("").single { it.title == "Frontier Station" }.type)
        // Exactly these three rows end with a see_more card; any other row ending in one, or one
        // of these without it, fails.
        assertEquals(setOf("Latest Movies", "Popular", "Top Rated"), rows.filterValues { it.last().type == "see_more" }.keys)
        val movie = rows.getValue("Latest Movies")[1]
        // The listener gets the second card of that row, as leanback would pass it when focus
        // lands on the card.
        home.onItemViewSelectedListener.onItemSelected(null, movie, null, null)
        val bg = main.view(R.id.iv_bg)
        // The background view's Glide request is found under Glide's custom view target tag, and
        // its text must contain the selected poster URL.
        waitUntil("the background") { "${bg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request}".contains(movie.posterUrl!!) }
        // Clicks are routed by card type: a movie opens the detail screen, a live TV card opens
        // server selection, a see-more card opens the list with its title and id.
        home.click(movie)
        next().detail(movie.id, "movie")
        home.click(rows.getValue("Live TV")[0])
        next().opens(SelectServerActivity::class)
        home.click(rows.getValue("Top Rated").last())
        next().opens(GenreMovieActivity::class, "title" to "Top Rated", "id" to "3000")
    }

    @Test
    fun seeMoreListsTheWholeSectionPageByPage() {
        val home = start().find<HomeItemFragment>()
        home.click(home.rows().getValue("Latest Movies").last())
        val list = next().open()
        // The first page holds 20 of the 24 titles the header counts.
        val grid = list.loaded<GenreMovieItemFragment>(20)
        assertEquals("Latest Movies (24)", list.text(R.id.tv_title))
        grid.select(18)
        waitUntil("page 2") { grid.items().size == 24 }
        // With all 24 loaded, selecting near the end again finds no further page and a toast says
        // so.
        grid.select(19)
        waitUntil("the end") { getTextOfLatestToast() == "No more data available!" }
        // The rebuilt list loads its first page of 20 again.
        list.restored().loaded<GenreMovieItemFragment>(20)
    }

    @Test
    fun catalogueGridsShowTheCachedPageThenPageFromTheApi() {
        val main = start()
        main.menu(R.id.btn_movie)
        val movies = main.loaded<MovieItemFragment>(20)
        // The grid screen's header also shows the logged-in user and the days left on the plan.
        assertEquals(listOf("Movies(24)", "User ID : demo@example.com", "Remaining : 30 Days"),
            listOf(R.id.tv_title, R.id.tv_user_id, R.id.tv_remaining_day).map { main.text(it) })
        movies.select(18)
        waitUntil("page 2") { movies.items().size == 24 }
        main.menu(R.id.btn_tv_series)
        // The series grid routes a click to the detail screen with the tvseries type and the
        // series id.
        main.loaded<MovieItemFragment>(3).click("Kitchen Kings")
        next().detail("22", "tvseries")
        assertEquals("TV Series(3)", main.text(R.id.tv_title))
        main.menu(R.id.btn_4k_movie)
        main.loaded<MovieItemFragment>(4)
        assertEquals("4K Movies(4)", main.text(R.id.tv_title))
    }

    @Test
    fun liveTvShowsChannelsByCategoryAndGatesPaidOnes() {
        val main = start()
        main.menu(R.id.btn_live_tv)
        val tv = main.loaded<LiveTvItemFragment>(3)
        // Categories are rows, in the order the stub lists them.
        assertEquals(listOf("News", "Sports", "Kids"), tv.rows().keys.toList())
        // A free channel opens an activity whose title is the channel name.
        tv.click("Metro News 24")
        assertEquals("Metro News 24", next().open().text(R.id.tv_title))
        // A gated channel starts nothing and instead shows a dialog naming the current plan.
        tv.click("World Report")
        assertNull(next())
        assertEquals("Basic", getLatestDialog().findViewById<TextView>(R.id.tv_plan_name)!!.text)
    }

    @Test
    fun liveSportListsTheEventsWithTheSamePaidGate() {
        val main = start()
        main.menu(R.id.btn_live_sport)
        val sport = main.loaded<LiveSportItemFragment>(6)
        sport.click("Harbor Marathon")
        next().opens(SelectServerActivity::class)
        // As with channels, a gated event starts nothing and leaves a dialog showing.
        sport.click("Night League: Game 7")
        assertNull(next())
        assertTrue(getLatestDialog().isShowing)
    }

    @Test
    fun paidChannelsAndEventsOpenOnAPremiumPlan() {
        // On the premium plan the same channel and event that were gated open server selection,
        // with no dialog at all.
        val main = start(premium = true)
        main.menu(R.id.btn_live_tv)
        main.loaded<LiveTvItemFragment>(3).click("World Report")
        next().opens(SelectServerActivity::class)
        main.menu(R.id.btn_live_sport)
        main.loaded<LiveSportItemFragment>(6).click("Night League: Game 7")
        next().opens(SelectServerActivity::class)
        assertNull(getLatestDialog())
    }

    @Test
    fun genreTilesOpenTheGenresMovies() {
        val main = start()
        main.menu(R.id.btn_genre)
        main.loaded<GenreItemFragment>(8).click("Action")
        val list = next().open()
        assertEquals(listOf("Velocity Nine", "Iron Meadow", "Harbor of Thieves", "Ember Run", "Copper Valley", "Dust Road"),
            list.loaded<GenreMovieItemFragment>(6).titles())
        assertEquals("Action (6)", list.text(R.id.tv_title))
    }

    @Test
    fun anEmptyGenreListSaysNoDataFound() {
        // The stub serves no genres for this test; the finally block puts them back so later tests
        // see them.
        val genres = TestServer.server.data().remove("genres")
        try {
            // An empty genre entry is cached so start()'s wait, which needs getGenre to be
            // non-null, still passes.
            runBlocking { dao().insertGenre(GenreContent(0, arrayListOf())) }
            val main = start()
            main.menu(R.id.btn_genre)
            waitUntil("the message") { getTextOfLatestToast() == "No data found!" }
            // The screen reports no data with a toast and shows an empty grid.
            assertTrue(main.find<GenreItemFragment>().items().isEmpty())
        } finally {
            TestServer.server.data().add("genres", genres)
        }
    }

    @Test
    fun countryTilesOpenTheCountrysMovies() {
        val main = start()
        main.menu(R.id.btn_country)
        main.loaded<CountryItemFragment>(6).click("Japan")
        val list = next().open()
        assertEquals(listOf("Clockwork Orchard", "Paper Comets", "Blue Tram"), list.loaded<CountryMovieItemFragment>(3).titles())
        assertEquals("Japan (3)", list.text(R.id.tv_title))
        // A rebuilt country list keeps the same title once its three titles load again.
        assertEquals("Japan (3)", list.restored().also { it.loaded<CountryMovieItemFragment>(3) }.text(R.id.tv_title))
    }

    @Test
    fun actorsOpenTheirMoviesFromTheMenuTheFullListAndADetailScreen() {
        val main = start()
        main.menu(R.id.btn_actors)
        val actors = main.loaded<ActorItemFragment>(11)
        // The last tile of the actor row is the see-more tile, which opens the full actor list.
        actors.click(actors.items().last()) // the see-more tile
        val full = next().open()
        val all = full.loaded<ActorItemFragment>(14).titles()
        (full.view(R.id.edt_search_actor) as TextView).text = "ar"
        // Typing in the search box filters the full list to names containing the text,
        // case-insensitively.
        assertEquals(all.filter { it!!.contains("ar", true) }, full.find<ActorItemFragment>().titles())
        actors.click(actors.items()[0])
        val cast = next().open()
        // The click starts a detail screen that is only opened after the cast list has been
        // checked and rebuilt.
        cast.loaded<CastMovieItemFragment>(7).click("The Silent Harbor")
        assertEquals("Oskar Lindqvist (7)", cast.text(R.id.tv_title))
        cast.restored().loaded<CastMovieItemFragment>(7)
        // This intent is the one started by the click before the rebuild, since the rebuild did
        // not consume it.
        val detail = next().open().loaded<MovieDetailItemFragment>()
        // A cast card on a detail screen opens that person's list with their name and id.
        detail.click(detail.cards().first { it is CastCrewVO })
        next().opens(CastMovieActivity::class, "title" to "Mara Ellison", "id" to "1")
    }

    @Test
    fun updatedEpisodesListTheSeriesLastUpdatedFirst() {
        val main = start()
        main.menu(R.id.btn_update_episode)
        val grid = main.loaded<UpdateEpisodeItemFragment>(3)
        // Series are ordered by last update, newest first.
        assertEquals(listOf("Cold Case Harbor", "Frontier Station", "Kitchen Kings"), grid.titles())
        grid.click("Cold Case Harbor")
        next().detail("23", "tvseries")
    }

    @Test
    fun playedTitlesAreListedAsRecentUntilClearedInSettings() {
        val main = start()
        val home = main.find<HomeItemFragment>()
        home.click("Iron Meadow")
        // A movie plays through its detail screen, then the server list, then the first server's
        // button.
        next().open().apply { loaded<MovieDetailItemFragment>() }.view(R.id.btn_play).performClick()
        val servers = next().open().view(R.id.rv_server) as RecyclerView
        waitUntil("the servers") { servers.childCount > 0 }
        servers.getChildAt(0).performClick()
        next().opens(PlayerActivity::class)
        home.click("Kitchen Kings")
        val detail = next().open().loaded<MovieDetailItemFragment>()
        // An episode card on a series detail screen starts the player directly, with no server
        // list.
        detail.click(detail.cards().first { it is EpisodeVO })
        next().opens(PlayerActivity::class)
        main.menu(R.id.btn_recent_movie)
        // Movies and series are kept in separate recent lists.
        assertEquals(listOf("Iron Meadow"), main.loaded<RecentMoviesAndSeriesItemFragment>().titles())
        main.menu(R.id.btn_recent_series)
        assertEquals(listOf("Kitchen Kings"), main.loaded<RecentMoviesAndSeriesItemFragment>().titles())
        main.menu(R.id.btn_setting)
        main.view(R.id.btn_settings).performClick()
        // The Settings dialog's clear button empties the history and confirms with a toast.
        dialog(R.id.btn_clear_recent)
        assertEquals("Clear data successfully!", getTextOfLatestToast())
        // The history is checked through the DAO's getAllFavorite, which must become empty once
        // cleared.
        waitUntil("no history") { runBlocking { dao().getAllFavorite() }.isEmpty() }
        main.menu(R.id.btn_recent_movie)
        // An always-true condition, used only for whatever waitUntil does before checking.
        waitUntil("the list") { true }
        assertTrue(main.find<RecentMoviesAndSeriesItemFragment>().items().isEmpty())
    }

    @Test
    fun favoritesListTheUsersFavoritesFromTheServer() {
        val user = logInOwnUser()
        // The favourite is added on the server through the API before the screen opens, so the
        // list must come from the server and not from local state.
        runBlocking { AppModule.provideApiService(AppModule.gSon(), AppModule.client()).addFavoriteMovie("23", user.userId!!) }
        // launchHome() without start(), so nothing waits for the plan or the caches here.
        val main = launchHome()
        main.menu(R.id.btn_favorite)
        val grid = main.loaded<FavoriteItemFragment>()
        assertEquals(listOf("Cold Case Harbor"), grid.titles())
        grid.click("Cold Case Harbor")
        next().detail("23", "tvseries")
    }
}
