/*
 * Runs the TV app's main screen: a side navigation bar of section buttons next to one fragment
 * container, whose content is replaced as the user moves through the bar with the D-pad. Startup
 * shows a splash fragment, starts the home requests, and asks for config after a delay. The config
 * observer reveals the bar, checks login and version, and opens Home. Key handling shares the
 * sideMenu and canSelect flags: left, back, or a down press at the last home row widens the bar,
 * and right shrinks it. Account results are copied into shared globals and the saved user, and the
 * device token is re-sent when the stored active date differs from today.
 */
package com.zalritra.heaven_tv

import com.zalritra.heaven_tv.activity.BaseActivity
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.activity.ChooserActivity
import com.zalritra.heaven_tv.activity.SearchActivity
import com.zalritra.heaven_tv.activity.UpdateDialogActivity
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.AccountFragment
import com.zalritra.heaven_tv.fragment.ActorsFragment
import com.zalritra.heaven_tv.fragment.AdultFragment
import com.zalritra.heaven_tv.fragment.CountryFragment
import com.zalritra.heaven_tv.fragment.FavoriteFragment
import com.zalritra.heaven_tv.fragment.FourKMovieFragment
import com.zalritra.heaven_tv.fragment.GenreFragment
import com.zalritra.heaven_tv.fragment.HomeFragment
import com.zalritra.heaven_tv.fragment.LiveSportFragment
import com.zalritra.heaven_tv.fragment.LiveTvFragment
import com.zalritra.heaven_tv.fragment.MovieFragment
import com.zalritra.heaven_tv.fragment.RecentMoviesFragment
import com.zalritra.heaven_tv.fragment.RecentSeriesFragment
import com.zalritra.heaven_tv.fragment.SettingsFragment
import com.zalritra.heaven_tv.fragment.SplashFragment
import com.zalritra.heaven_tv.fragment.TvSeriesFragment
import com.zalritra.heaven_tv.fragment.UpdateEpisodeFragment
import com.zalritra.heaven_tv.model.VersionVO
import com.zalritra.heaven_tv.network.response.ConfigResponse
import com.zalritra.heaven_tv.utils.ACTORS_SEE_MORE
import com.zalritra.heaven_tv.utils.HOME_CURRENT_LAST
import com.zalritra.heaven_tv.utils.HOME_CURRENT_ROW
import com.zalritra.heaven_tv.utils.PLAN_NAME
import com.zalritra.heaven_tv.utils.PLAN_TYPE
import com.zalritra.heaven_tv.utils.PLAN_TYPE_DESC
import com.zalritra.heaven_tv.utils.MENU_4K_MOVIE
import com.zalritra.heaven_tv.utils.MENU_ACCOUNT
import com.zalritra.heaven_tv.utils.MENU_ACTORS
import com.zalritra.heaven_tv.utils.MENU_ADULT
import com.zalritra.heaven_tv.utils.MENU_COUNTRY
import com.zalritra.heaven_tv.utils.MENU_FAVORITE
import com.zalritra.heaven_tv.utils.MENU_GENRE
import com.zalritra.heaven_tv.utils.MENU_HOME
import com.zalritra.heaven_tv.utils.MENU_LIVE_SPORT
import com.zalritra.heaven_tv.utils.MENU_LIVE_TV
import com.zalritra.heaven_tv.utils.MENU_MOVIE
import com.zalritra.heaven_tv.utils.MENU_RECENT_MOVIES
import com.zalritra.heaven_tv.utils.MENU_RECENT_SERIES
import com.zalritra.heaven_tv.utils.MENU_SETTINGS
import com.zalritra.heaven_tv.utils.MENU_TV_SERIES
import com.zalritra.heaven_tv.utils.MENU_UPDATE_EPISODES
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.TOTAL_4K
import com.zalritra.heaven_tv.utils.TOTAL_MOVIES
import com.zalritra.heaven_tv.utils.TOTAL_REMAINING_DAY
import com.zalritra.heaven_tv.utils.TOTAL_TV_SERIES
import com.zalritra.heaven_tv.utils.getWidthInPercent
import com.zalritra.heaven_tv.utils.openAdult
import com.zalritra.heaven_tv.utils.APK_LINK
import com.zalritra.heaven_tv.utils.ACTORS_LIMIT
import com.zalritra.heaven_tv.view_model.HomeContentViewModel
import com.zalritra.heaven_tv.view_model.MyAccountViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), View.OnKeyListener,
    ItemDelegate {
    /**
     * Inflated in onCreate before any other member touches a view; every later method reaches
     * views only through it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * True only between openMenu and closeMenu; onKey checks it so up and down moves replace the
     * fragment only while the bar is wide.
     */
    private var canSelect = false
    /**
     * Set to the Home button in addOnKeyListener, which onCreate runs before any request starts,
     * so changeUserVisibility always finds it initialized.
     */
    private lateinit var homeMenu: View
    /**
     * Set when Search is chosen; onRefreshData, run from onResume when the user comes back, clears
     * it and puts focus back on Home.
     */
    private var isSelectHome = false
    private lateinit var lastSelectedMenu: View
    /**
     * Whether the bar is expanded; every path that calls openMenu or closeMenu also updates this
     * flag.
     */
    private var sideMenu = false
    private val mHomeContentViewModel: HomeContentViewModel by viewModels()
    private val mMyAccountViewModel: MyAccountViewModel by viewModels()

    /**
     * The section now shown; switchToLastSelectedMenu maps it back to its button. Choosing Search
     * leaves it alone, so the earlier section stays the one restored.
     */
    private var selectedMenu: String = MENU_HOME

    /**
     * Order matters here: the back callback is registered first, then the splash is committed
     * synchronously, then observers and key listeners are attached, and only then does the
     * coroutine start any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        changeFragment(SplashFragment())
        waitResponse()
        addOnKeyListener()

        lifecycleScope.launch {

            Log.e("currentLocal :", getCurrentDate() + " , " + PreferenceUtil.getActiveViewDate())

            //update token
            if (PreferenceUtil.getActiveViewDate() != getCurrentDate()) {
                // The addTokenResponse observer stores the returned lastLogin as the active date,
                // which this comparison reads on the next launch, so a match skips the call.
                updateDeviceTokenApiCall()
            }

            mHomeContentViewModel.getHomeData()
            mHomeContentViewModel.getHomeContent()
            // The config request is held back 4 seconds. Its observer is what reveals the nav bar
            // and replaces the splash with Home, so the splash stays up at least that long. The
            // account check runs from that observer, or here when config gets no answer.
            delay(4000)
            if (!mHomeContentViewModel.getConfig().await()) getAccountInfo()

        }
    }

    /**
     * A logged-in user's account is requested by stored userId, with "0" when no user object is
     * saved; the answer arrives in the myAccountResponse observer. Without a session, onGoToLogin
     * runs instead.
     */
    private fun getAccountInfo() {
        if (PreferenceUtil.isLogin()) {
            val user = PreferenceUtil.getUser()
            val userId = user?.userId ?: "0"
            mMyAccountViewModel.getMyAccount(userId)
        } else {
            onGoToLogin()
        }
    }

    /**
     * Called for each config answer. It first makes the bar visible and focuses the container.
     * When the user may stay, it requests account data, then checks the version. Next, openMenu
     * sets canSelect and changeSelectedMenu(homeMenu) replaces the splash with HomeFragment.
     * Because that call sets selectedMenu to MENU_HOME, switchToLastSelectedMenu then focuses the
     * Home button.
     */
    private fun changeUserVisibility(mConfig: ConfigResponse) {
        binding.navBar.visibility = View.VISIBLE
        binding.fragmentContainer.requestFocus()
        // Config answered: with mandatory login and no session, the app goes to the chooser and
        // finishes; else getAccountInfo goes to login without a session. The version check only
        // runs when the user may stay.
        if (mConfig.appConfig?.mandatoryLogin == true && !PreferenceUtil.isLogin()) {
            startActivity(ChooserActivity.newIntent(this@MainActivity))
            finish()
            return
        }
        getAccountInfo()
        // If getAccountInfo led to the activity finishing, the update dialog and menu setup are
        // skipped.
        if (isFinishing) return
        callVersionUpdate(mConfig.versionInfo)

        openMenu()
        sideMenu = true
        changeSelectedMenu(homeMenu)
        switchToLastSelectedMenu()
    }

    /**
     * A missing versionName is treated as "1" before isNeedUpdate decides. When an update is
     * needed, the APK link goes along as an extra, and it is null when versionInfo is null.
     */
    private fun callVersionUpdate(versionInfo: VersionVO?) {
        val newVersion = versionInfo?.versionName ?: "1"
        if (isNeedUpdate(newVersion)) {
            startActivity(
                UpdateDialogActivity.newIntent(this@MainActivity)
                    .putExtra(APK_LINK, versionInfo?.apkUrl)
            )
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so values are delivered only while it
     * is started. Both error streams show the same long toast.
     */
    private fun waitResponse() {
        mHomeContentViewModel.configResponse.observe(this) { mConfig ->
            changeUserVisibility(mConfig)
            Log.e("MAIN_CURRENT", "waitResponse ")
        }
        mHomeContentViewModel.errorResponse.observe(this) { error ->
            Toast.makeText(this@MainActivity, error, Toast.LENGTH_LONG).show()
        }
        mMyAccountViewModel.errorResponse.observe(this) { error ->
            Toast.makeText(this@MainActivity, error, Toast.LENGTH_LONG).show()
        }

        mMyAccountViewModel.myAccountResponse.observe(this) { user ->
            TOTAL_REMAINING_DAY = user?.remainingDays.toString()
            TOTAL_4K = user?.fourKCount.toString()
            TOTAL_MOVIES = user?.moviesCount.toString()
            TOTAL_TV_SERIES = user?.seriesCount.toString()
            PLAN_TYPE = user?.planType.toString()
            PLAN_NAME = user?.planName.toString()
            PLAN_TYPE_DESC = user?.planDesc.toString()
            // Only exactly zero remaining days shows the expired dialog with the server message; a
            // negative count does not.
            if (user != null && user.remainingDays == 0) {
                showExpiredDialog(user.message)
            }
            // Only remainingDays and expireDate are copied into the stored user, and the other
            // saved fields are kept. Nothing is written when no user is saved.
            val saveUser = PreferenceUtil.getUser()
            if (saveUser != null) {
                saveUser.remainingDays = user.remainingDays
                saveUser.expireDate = user.expireDate
                PreferenceUtil.setUser(saveUser)
            }
        }

        mHomeContentViewModel.addTokenResponse.observe(this) { commonResponse ->
            PreferenceUtil.setActiveViewDate(commonResponse.lastLogin.toString())
        }
    }

    /**
     * commitNow applies the replace before returning, so the new fragment is attached at once. For
     * example, the splash is in place before the observers are set up. Like any commitNow, it must
     * run before the activity saves its state.
     */
    private fun changeFragment(f: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, f)
        transaction.commitNow()
    }

    /**
     * Widens the bar with getWidthInPercent(this, 20), against 1 in closeMenu, and shows the app
     * version only while the bar is open. It also enables selection through canSelect.
     */
    private fun openMenu() {
        canSelect = true
        Log.e("MAIN_CURRENT", "openMenu")
        binding.navBar.visibility = View.VISIBLE
        binding.navBar.requestLayout()
        binding.navBar.requestFocus()
        binding.navBar.layoutParams.width = getWidthInPercent(this, 20)
        binding.tvVersion.text = getCurrentVersion()
    }

    /**
     * Focus moves to the header before the bar shrinks, so it leaves the section buttons. The bar
     * is narrowed rather than hidden, and clearing canSelect stops up and down moves from
     * replacing the fragment.
     */
    private fun closeMenu() {
        Log.e("MAIN_CURRENT", "closeMenu")
        binding.headerContainer.requestFocus()
        binding.navBar.layoutParams.width = getWidthInPercent(this, 1)
        binding.tvVersion.text = null
        binding.navBar.requestLayout()
        binding.navBar.requestFocus()
        sideMenu = false
        canSelect = false
    }

    /**
     * All section buttons and Search share this activity's onKey. homeMenu and selectedMenu start
     * at Home before any config answer can arrive.
     */
    private fun addOnKeyListener() {
        binding.btnHome.setOnKeyListener(this)
        binding.btnTvSeries.setOnKeyListener(this)
        binding.btnLiveTv.setOnKeyListener(this)
        binding.btnMovie.setOnKeyListener(this)
        binding.btnGenre.setOnKeyListener(this)
        binding.btnCountry.setOnKeyListener(this)
        binding.btnAccount.setOnKeyListener(this)
        binding.btn4kMovie.setOnKeyListener(this)
        binding.btnFavorite.setOnKeyListener(this)
        binding.btnSetting.setOnKeyListener(this)
        //adult
        binding.btnAdult.setOnKeyListener(this)
        binding.btnRecentMovie.setOnKeyListener(this)
        binding.btnUpdateEpisode.setOnKeyListener(this)
        binding.btnRecentSeries.setOnKeyListener(this)
        binding.btnLiveSport.setOnKeyListener(this)
        binding.btnActors.setOnKeyListener(this)
        binding.btnSearch.setOnKeyListener(this)

        homeMenu = binding.btnHome
        selectedMenu = MENU_HOME
    }


    /**
     * The adult setting is read again on each resume, so a change made on another screen shows in
     * the bar on return.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * Always returns false, so the key is not consumed and normal focus movement still happens.
     * That is why the up or down release finds focus already on the next button.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Only the release picks a section: it reaches the button the press moved to.
                if (canSelect && event?.action == KeyEvent.ACTION_UP) {
                    Log.e("MAIN_CURRENT", "KEYCODE_DPAD_UP mmm")
                    changeSelectedMenu(view)
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // When the home screen reports its last row, a down press opens the bar, focuses
                // Home and sets the row marker to -1 instead of picking a section.
                if (HOME_CURRENT_ROW == HOME_CURRENT_LAST) {
                    Log.e("MAIN_CURRENT", "equal : " + view?.id)
                    if (!sideMenu) {
                        openMenu()
                        sideMenu = true
                        if (canSelect) {
                            changeSelectedMenu(homeMenu)
                            switchToLastSelectedMenu()
                            HOME_CURRENT_ROW = -1
                        }
                    }
                } else {
                    if (canSelect && event?.action == KeyEvent.ACTION_UP) {
                        Log.e("MAIN_CURRENT", "KEYCODE_DPAD_DOWN ...")
                        changeSelectedMenu(view)
                    }
                }
            }

            // Left only acts while the bar is closed: it opens the bar and, with canSelect now
            // true, puts focus on the current section's button.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (!sideMenu) {
                    openMenu()
                    sideMenu = true
                    if (canSelect) {
                        switchToLastSelectedMenu()
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // After the down-press opening, the marker is -1. The first right press only
                // restores it to HOME_CURRENT_LAST and leaves the bar open; the next right press
                // closes the bar.
                if (HOME_CURRENT_ROW == -1) {
                    HOME_CURRENT_ROW = HOME_CURRENT_LAST
                } else {
                    if (sideMenu) {
                        sideMenu = false
                        closeMenu()
                    }
                }
            }
        }
        return false
    }

    /**
     * Closes the bar on a right press that reaches the activity. Because sideMenu is checked
     * first, a press that onKey already handled does not close it twice.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("MAIN_CURRENT", "onKeyDown : " + sideMenu)
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && sideMenu) {
            sideMenu = false
            closeMenu()
        }
        return super.onKeyDown(keyCode, event)

    }

    /**
     * Maps a button id to a MENU_ constant and a new fragment. Most fragments get this activity as
     * ItemDelegate, so their item clicks come back through onClickItem; Account and Settings get
     * none. Search starts an activity and changes neither the fragment nor selectedMenu. A null
     * view or an unmatched id does nothing.
     */
    private fun changeSelectedMenu(view: View?) {
        Log.e("MAIN_CURRENT", "*** changeSelectedMenu method ***")
        if (null != view) {
            view.isActivated = true
            lastSelectedMenu = view
            view.isActivated = false

            when (view.id) {
                R.id.btn_home -> {
                    Log.e("MAIN_CURRENT", "changeSelectedMenu : btn_home")
                    homeMenu = view
                    selectedMenu = MENU_HOME
                    changeFragment(HomeFragment(this@MainActivity))
                }

                R.id.btn_tv_series -> {
                    selectedMenu = MENU_TV_SERIES
                    changeFragment(TvSeriesFragment(this@MainActivity))
                }

                R.id.btn_live_tv -> {
                    selectedMenu = MENU_LIVE_TV
                    changeFragment(LiveTvFragment(this@MainActivity))
                }

                R.id.btn_movie -> {
                    selectedMenu = MENU_MOVIE
                    changeFragment(MovieFragment(this@MainActivity))
                }

                R.id.btn_4k_movie -> {
                    selectedMenu = MENU_4K_MOVIE
                    changeFragment(FourKMovieFragment(this@MainActivity))
                }

                R.id.btn_genre -> {
                    selectedMenu = MENU_GENRE
                    changeFragment(GenreFragment(this@MainActivity))
                }

                R.id.btn_country -> {
                    selectedMenu = MENU_COUNTRY
                    changeFragment(CountryFragment(this@MainActivity))
                }

                R.id.btn_favorite -> {
                    selectedMenu = MENU_FAVORITE
                    changeFragment(FavoriteFragment(this@MainActivity))
                }

                R.id.btn_adult -> {
                    selectedMenu = MENU_ADULT
                    changeFragment(AdultFragment(this@MainActivity))
                }

                R.id.btn_account -> {
                    selectedMenu = MENU_ACCOUNT
                    changeFragment(AccountFragment())
                }

                R.id.btn_setting -> {
                    selectedMenu = MENU_SETTINGS
                    changeFragment(SettingsFragment())
                }

                R.id.btn_update_episode -> {
                    selectedMenu = MENU_UPDATE_EPISODES
                    changeFragment(UpdateEpisodeFragment(this@MainActivity))
                }

                R.id.btn_recent_movie -> {
                    selectedMenu = MENU_RECENT_MOVIES
                    changeFragment(RecentMoviesFragment(this@MainActivity))
                }

                R.id.btn_recent_series -> {
                    selectedMenu = MENU_RECENT_SERIES
                    changeFragment(RecentSeriesFragment(this@MainActivity))
                }

                R.id.btn_live_sport -> {
                    selectedMenu = MENU_LIVE_SPORT
                    changeFragment(LiveSportFragment(this@MainActivity))
                }

                R.id.btn_actors -> {
                    selectedMenu = MENU_ACTORS
                    // This is set before the fragment is created, so the fragment sees ACTORS_LIMIT
                    // when it loads.
                    ACTORS_SEE_MORE = ACTORS_LIMIT
                    changeFragment(ActorsFragment(this@MainActivity))
                }

                R.id.btn_search -> {
                    isSelectHome = true
                    Log.e("MAIN_CURRENT", "changeSelectedMenu : btn_search")
                    startActivity(SearchActivity.newIntent(this@MainActivity))
                }
            }
        }
    }

    /**
     * Only focus is moved here, and the fragment is not replaced. A selectedMenu value with no
     * branch leaves focus where it is.
     */
    private fun switchToLastSelectedMenu() {
        Log.e("MAIN_CURRENT", "switchToLastSelectedMenu : " + selectedMenu)
        when (selectedMenu) {
            MENU_HOME -> binding.btnHome.requestFocus()
            MENU_TV_SERIES -> binding.btnTvSeries.requestFocus()
            MENU_LIVE_TV -> binding.btnLiveTv.requestFocus()
            MENU_MOVIE -> binding.btnMovie.requestFocus()
            MENU_4K_MOVIE -> binding.btn4kMovie.requestFocus()
            MENU_GENRE -> binding.btnGenre.requestFocus()
            MENU_COUNTRY -> binding.btnCountry.requestFocus()
            MENU_FAVORITE -> binding.btnFavorite.requestFocus()
            MENU_ADULT -> binding.btnAdult.requestFocus()
            MENU_ACCOUNT -> binding.btnAccount.requestFocus()
            MENU_SETTINGS -> binding.btnSetting.requestFocus()
            MENU_RECENT_MOVIES -> binding.btnRecentMovie.requestFocus()
            MENU_UPDATE_EPISODES -> binding.btnUpdateEpisode.requestFocus()
            MENU_RECENT_SERIES -> binding.btnRecentSeries.requestFocus()
            MENU_LIVE_SPORT -> binding.btnLiveSport.requestFocus()
            MENU_ACTORS -> binding.btnActors.requestFocus()
        }
    }

    /**
     * Registered enabled, and this class never disables it, so back presses come here. A closed
     * bar opens on the current section, and an open bar calls exitFullScreen.
     */
    private var onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!sideMenu) {
                openMenu()
                sideMenu = true
                if (canSelect)
                    switchToLastSelectedMenu()
            } else {
                exitFullScreen()
            }
        }
    }

    /**
     * Item clicks from fragments created with this activity as their delegate arrive here and go
     * on to onClickedItem.
     */
    override fun onClickItem(selectedItem: Any) {
        onClickedItem(selectedItem)
    }

    /**
     * Stores the adult preference in the shared openAdult flag and shows or removes the Adult
     * button to match. Then it returns focus to Home after a visit to Search.
     */
    fun onRefreshData() {
        openAdult = PreferenceUtil.getAdult()
        if (openAdult) {
            binding.btnAdult.visibility = View.VISIBLE
        } else {
            binding.btnAdult.visibility = View.GONE
        }

        if (isSelectHome) {
            isSelectHome = false
            binding.btnHome.requestFocus()
        }

    }

    /**
     * Only logged-in users are sent. The call carries the device's ANDROID_ID, Build.MODEL, the
     * saved userId as text ("null" when no user is saved), and the type "tv". The answer reaches
     * the addTokenResponse observer.
     */
    private fun updateDeviceTokenApiCall() {
        if (PreferenceUtil.isLogin()) {
            Log.e("Northwind", "call updateDeviceTokenApiCall")
            val saveUser = PreferenceUtil.getUser()

            val androidId = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            val deviceName = Build.MODEL
            val deviceToken = ""
            val userId = saveUser?.userId.toString()
            val deviceType = "tv"

            mHomeContentViewModel.updateDeviceToken(
                deviceToken,
                userId,
                androidId,
                deviceName,
                deviceType
            )
        }
    }
}
