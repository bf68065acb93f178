/*
 * Checks the view models against the API client and the Room DAO that AppModule builds, with the
 * stub server answering the calls. setUp reads TestServer.server first and then builds one
 * ApiService that both repositories share, the HeavenRepository also wrapping the app DAO. Each
 * test runs a view-model call inside next on the matching response field and asserts on the value
 * it yields, sometimes cross-checking it with a direct repository or DAO read.
 */
package com.zalritra.heaven_tv

import com.zalritra.heaven_tv.di.AppModule
import com.zalritra.heaven_tv.model.UserVO
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.view_model.FavoriteViewModel
import com.zalritra.heaven_tv.view_model.HomeContentViewModel
import com.zalritra.heaven_tv.view_model.HomeDataViewModel
import com.zalritra.heaven_tv.view_model.LoginViewModel
import com.zalritra.heaven_tv.view_model.MovieDetailViewModel
import com.zalritra.heaven_tv.view_model.MovieViewModel
import com.zalritra.heaven_tv.view_model.MyAccountViewModel
import com.zalritra.heaven_tv.view_model.SearchMovieViewModel
import com.zalritra.heaven_tv.view_model.SignUpViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view models on AppModule's real ApiService and Room database, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Network-only repository, handed to every view model.
     */
    private lateinit var movies: MovieRepository
    /**
     * Combines the DAO with the same API, for view models that cache or read cached data.
     */
    private lateinit var heaven: HeavenRepository

    @Before
    fun setUp() {
        // Evaluated only for its side effect, so the server object is created before any client is
        // built.
        TestServer.server
        val api = AppModule.provideApiService(AppModule.gSon(), AppModule.client())
        movies = MovieRepository(api)
        heaven = HeavenRepository(AppModule.getAppDao(AppModule.getAppDB(RuntimeEnvironment.getApplication())), api)
    }

    private fun login(email: String = "demo@example.com", password: String = "demo1234"): UserVO {
        val vm = LoginViewModel(movies)
        // Defaults to the stub's demo account; the other parameters are fixed device and platform
        // strings.
        return vm.userResponse.next { vm.login("device", "model", email, password, "tv") }
    }

    @Test
    fun homeRowsAreFetchedCachedAndReadBack() {
        val vm = HomeDataViewModel(movies, heaven)
        val rows = vm.homeDataResponse.next { vm.getHomeStaticData() }!!
        assertTrue(rows.any { it.type == "slider" } && rows.any { it.type == "movie" })
        // The cached home content must hold the same titles in the same order as the fetched rows.
        assertEquals(rows.map { it.title }, runBlocking { heaven.getHomeContent() }!!.homeContentList!!.map { it.title })
    }

    @Test
    fun prefetchedSectionsAreReadFromTheCache() {
        val home = HomeContentViewModel(movies, heaven)
        // Fetching home content also stores the prefetched sections, which the wait below watches
        // for.
        runBlocking { home.getHomeContent() }
        waitUntil("the cached movies") { runBlocking { heaven.getMovies() } != null }
        val vm = MovieViewModel(movies, heaven)
        // Without a page number the movies come from the cache, and they must match page 1 from
        // the API id for id.
        val cached = vm.movieResponse.next { vm.getMovie("movies") }
        val page1 = vm.movieResponse.next { vm.getMovie(1, "movies") }
        assertEquals(page1.map { it.videosId }, cached.map { it.videosId })
        val page2 = vm.movieResponse.next { vm.getMovie(2, "movies") }
        // Page 2 must be non-empty and share no id with page 1.
        assertTrue(page2.isNotEmpty() && page2.none { m -> page1.any { it.videosId == m.videosId } })
    }

    @Test
    fun movieDetailIsFetched() {
        // The id is read straight from the repository, so the detail call is checked against a
        // real first-page title.
        val id = runBlocking { movies.getMovies("movies", 1) }.body()!!.first().videosId!!
        val vm = MovieDetailViewModel(movies, heaven)
        val detail = vm.movieDetailResponse.next { vm.getMovie(id, "movie", "0") }
        assertEquals(id, detail.videosId)
        assertFalse(detail.videos.isNullOrEmpty())
    }

    @Test
    fun loginChecksThePassword() {
        assertEquals("demo@example.com", login().email)
        val vm = LoginViewModel(movies)
        val error = vm.errorResponse.next { vm.login("device", "model", "demo@example.com", "wrong", "tv") }
        // A wrong password gives the server's error text instead of a user.
        assertEquals("Invalid email or password", error)
    }

    @Test
    fun signUpCreatesAnUnpaidUserWhoCanLogIn() {
        val vm = SignUpViewModel(movies)
        val user = vm.userResponse.next { vm.signUp("device", "model", "new@example.com", "New User", "secret1") }
        // A new account starts on plan "0" and can log in with the same password.
        assertEquals("0", user.planType)
        assertEquals(user.userId, login("new@example.com", "secret1").userId)
        // Signing up twice with one email gives an error on the second try.
        val again = vm.errorResponse.next { vm.signUp("device", "model", "new@example.com", "New User", "secret1") }
        assertEquals("Email already registered", again)
    }

    @Test
    fun favoriteIsAddedListedAndRemoved() {
        val userId = login().userId!!
        val id = runBlocking { movies.getMovies("movies", 1) }.body()!![1].videosId!!
        val vm = FavoriteViewModel(movies, heaven)
        assertEquals(true, vm.addFavResponse.next { vm.addFavoriteMovie(id, userId) }.status)
        // The list must contain the added id after adding and lack it after removing.
        assertTrue(vm.allFavoriteResponse.next { vm.getAllFavorite(1, userId) }.any { it.videoId == id })
        assertEquals(true, vm.removeFavResponse.next { vm.removeFavoriteMovie(id, userId) }.status)
        assertTrue(vm.allFavoriteResponse.next { vm.getAllFavorite(1, userId) }.none { it.videoId == id })
    }

    @Test
    fun searchAppliesTheGenreFilter() {
        val genre = runBlocking { movies.getGenre() }.body()!!.first()
        val vm = SearchMovieViewModel(movies)
        // Empty strings for every filter give the unfiltered result to compare against.
        val all = vm.searchResponse.next { vm.searchMovie("", "", "", "", "", "") }
        val filtered = vm.searchResponse.next { vm.searchMovie("", genre.genreId!!, "", "", "", "") }
        assertTrue(filtered.movieList!!.size < all.movieList!!.size)
        // Each filtered title's detail must carry the chosen genre.
        filtered.movieList!!.forEach {
            val detail = runBlocking { movies.getMovieDetail(it.videosId!!, "movie", "0") }.body()!!
            assertTrue(detail.genreList!!.any { g -> g.genreId == genre.genreId })
        }
    }

    @Test
    fun myAccountGivesThePlanAndDaysLeft() {
        val vm = MyAccountViewModel(movies)
        val account = vm.myAccountResponse.next { vm.getMyAccount(login().userId!!) }
        assertEquals("0", account.planType)
        // The demo account is on plan "0" with 30 days remaining.
        assertEquals(30, account.remainingDays)
    }
}
