/*
 * Runs the main TV screen: a side menu of section buttons beside one fragment container, whose
 * content is swapped as the user moves through the menu with the D-pad. Startup shows a splash
 * fragment and asks HomeContentViewModel for home data and content, then for the config after a
 * pause. The observed config swaps in the home fragment and then opens either the login chooser or
 * an update dialog. Every menu button sends its keys to onKey, which opens the menu and picks
 * sections, while onKeyDown collapses the menu. The fields sideMenu, canSelect, selectedMenu and
 * homeMenu carry menu state between these handlers.
 */
package com.zalritra.heaven_tv

import com.zalritra.heaven_tv.activity.BaseActivity
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.activity.ChooserActivity
import com.zalritra.heaven_tv.activity.UpdateDialogActivity
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.AccountFragment
import com.zalritra.heaven_tv.fragment.AdultFragment
import com.zalritra.heaven_tv.fragment.CountryFragment
import com.zalritra.heaven_tv.fragment.FavoriteFragment
import com.zalritra.heaven_tv.fragment.FourKMovieFragment
import com.zalritra.heaven_tv.fragment.GenreFragment
import com.zalritra.heaven_tv.fragment.HomeFragment
import com.zalritra.heaven_tv.fragment.LiveTvFragment
import com.zalritra.heaven_tv.fragment.MovieFragment
import com.zalritra.heaven_tv.fragment.SettingsFragment
import com.zalritra.heaven_tv.fragment.SplashFragment
import com.zalritra.heaven_tv.fragment.TvSeriesFragment
import com.zalritra.heaven_tv.model.VersionVO
import com.zalritra.heaven_tv.network.response.ConfigResponse
import com.zalritra.heaven_tv.utils.HOME_CURRENT_LAST
import com.zalritra.heaven_tv.utils.HOME_CURRENT_ROW
import com.zalritra.heaven_tv.utils.getWidthInPercent
import com.zalritra.heaven_tv.utils.openAdult
import com.zalritra.heaven_tv.utils.MENU_4K_MOVIE
import com.zalritra.heaven_tv.utils.MENU_ACCOUNT
import com.zalritra.heaven_tv.utils.MENU_ADULT
import com.zalritra.heaven_tv.utils.MENU_COUNTRY
import com.zalritra.heaven_tv.utils.MENU_FAVORITE
import com.zalritra.heaven_tv.utils.MENU_GENRE
import com.zalritra.heaven_tv.utils.MENU_HOME
import com.zalritra.heaven_tv.utils.MENU_LIVE_TV
import com.zalritra.heaven_tv.utils.MENU_MOVIE
import com.zalritra.heaven_tv.utils.MENU_SETTINGS
import com.zalritra.heaven_tv.utils.MENU_TV_SERIES
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.APK_LINK
import com.zalritra.heaven_tv.view_model.HomeContentViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Log tag for the key and focus traces below.
 */
private const val HOME_CURRENT = "HOME_CURRENT"

@AndroidEntryPoint(BaseActivity::class)
class MainActivityOld : Hilt_MainActivityOld(), View.OnKeyListener, ItemDelegate {
    /**
     * Set in onCreate before setContentView; every other method reads it, so none may run before
     * onCreate inflates it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * True while the menu is expanded; the key handlers set it right after openMenu, and closeMenu
     * and the right key clear it.
     */
    private var sideMenu = false
    private var lastSelectedMenu: View? = null
    private val mHomeContentViewModel by viewModels<HomeContentViewModel>()
    /**
     * openMenu sets this and closeMenu clears it; onKey changes the section only while it is true,
     * so focus moving over the collapsed menu never swaps fragments.
     */
    private var canSelect = false
    /**
     * Assigned btnHome in addOnKeyListener, which onCreate calls before any key can arrive; the
     * down-key branch for the last row selects it.
     */
    private lateinit var homeMenu: View
    /**
     * Holds one of the MENU_ constants; switchToLastSelectedMenu maps it back to its button so a
     * reopened menu focuses the current section.
     */
    private var selectedMenu: String = MENU_HOME

    /**
     * Registered enabled in onCreate, so back always runs exitFullScreen instead of the default
     * back handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitFullScreen()
            }
        }

    /**
     * The nav bar is collapsed last, so it starts at 1% width with the header container focused.
     * The loading coroutine runs in lifecycleScope and is cancelled if the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        changeFragment(SplashFragment())
        waitResponse()
        addOnKeyListener()
        lifecycleScope.launch {
            mHomeContentViewModel.getHomeData()
            mHomeContentViewModel.getHomeContent()
            // The config request starts no sooner than 4000 ms after the other two calls, which
            // keeps the splash on screen before changeUserVisibility can replace it.
            delay(4000)
            mHomeContentViewModel.getConfig()
        }
        closeMenu()
    }

    /**
     * Runs on each config emission. A null appConfig or mandatoryLogin counts as not mandatory.
     * Only a mandatory login with no stored login opens ChooserActivity and finishes this
     * activity; every other case goes to the version check.
     */
    private fun changeUserVisibility(config: ConfigResponse) {
        binding.navBar.visibility = View.VISIBLE
        changeFragment(HomeFragment(this))
        binding.fragmentContainer.requestFocus()
        if (config.appConfig?.mandatoryLogin == true) {
            if (PreferenceUtil.isLogin()) {
                callVersionUpdate(config.versionInfo)
            } else {
                startActivity(ChooserActivity.newIntent(this))
                finish()
            }
        } else {
            callVersionUpdate(config.versionInfo)
        }
    }

    /**
     * With no version info the name falls back to "1" and the APK link extra is null.
     */
    private fun callVersionUpdate(versionInfo: VersionVO?) {
        val newVersion = versionInfo?.versionName ?: "1"
        if (isNeedUpdate(newVersion)) {
            startActivity(
                UpdateDialogActivity.newIntent(this)
                    .putExtra(APK_LINK, versionInfo?.apkUrl)
            )
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle; each error string is shown as a long
     * toast.
     */
    private fun waitResponse() {
        mHomeContentViewModel.configResponse.observe(this) {
            changeUserVisibility(it)
        }
        mHomeContentViewModel.errorResponse.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * commitNow applies the replacement synchronously, so the new fragment is already attached
     * when callers request focus right afterwards.
     */
    private fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commitNow()
    }

    /**
     * Widens the nav bar to getWidthInPercent(this, 20) and shows the version text only while the
     * menu is open.
     */
    private fun openMenu() {
        canSelect = true
        binding.navBar.visibility = View.VISIBLE
        binding.navBar.requestLayout()
        binding.navBar.requestFocus()
        binding.navBar.layoutParams.width = getWidthInPercent(this, 20)
        binding.tvVersion.text = getCurrentVersion()
    }

    /**
     * Shrinks the bar to 1% width, clears the version text and both flags, and moves focus to the
     * header.
     */
    private fun closeMenu() {
        binding.navBar.layoutParams.width = getWidthInPercent(this, 1)
        binding.tvVersion.text = null
        sideMenu = false
        canSelect = false
        binding.headerContainer.requestFocus()
    }

    /**
     * All eleven menu buttons share this activity as their listener; homeMenu starts as the home
     * button.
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
        binding.btnAdult.setOnKeyListener(this)
        homeMenu = binding.btnHome
    }

    /**
     * Gets both the press and the release of each key, and always returns false so the default
     * focus movement still happens.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        when (keyCode) {

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                Log.e(HOME_CURRENT, "current ID : ${v?.id}")
                Log.e(HOME_CURRENT, "mmt HOME_CURRENT_ROW : $HOME_CURRENT_ROW")
                Log.e(HOME_CURRENT, "mmt HOME_CURRENT_LAST : $HOME_CURRENT_LAST")
                // Example: with both values at 3, the first down event opens the menu, selects
                // home and refocuses the saved section. Setting the row to -1 makes later down
                // events take the else branch, and sideMenu blocks a second open on the release.
                if (HOME_CURRENT_ROW == HOME_CURRENT_LAST) {
                    Log.e(HOME_CURRENT, "is equal ")
                    if (!sideMenu) {
                        Log.e(HOME_CURRENT, "sideMenu is false ")
                        openMenu()
                        sideMenu = true
                        if (canSelect) {
                            Log.e(HOME_CURRENT, "sideMenu can select ")
                            // The row still equals the last value here, so changeSelectedMenu
                            // keeps the existing HomeFragment instead of rebuilding it.
                            changeSelectedMenu(homeMenu)
                            switchToLastSelectedMenu()
                            HOME_CURRENT_ROW = -1
                        }
                    }
                } else {
                    // Only the release picks a section: it reaches the button the press moved to.
                    if (canSelect && event?.action == KeyEvent.ACTION_UP) {
                        Log.e(HOME_CURRENT, "KEYCODE_DPAD_DOWN ID : ${v?.id}")
                        changeSelectedMenu(v)
                    }
                }
            }

            // Left opens the menu from any button once; canSelect is already true after openMenu,
            // so focus jumps to the current section's button without changing the content.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                Log.e(HOME_CURRENT, "KEYCODE_DPAD_LEFT ID : ${v?.id}")
                if (!sideMenu) {
                    openMenu()
                    sideMenu = true
                    if (canSelect)
                        switchToLastSelectedMenu()
                }

            }

            // As with down, the release of an up press picks the section whose button just
            // received focus.
            KeyEvent.KEYCODE_DPAD_UP -> {
                Log.e(HOME_CURRENT, "KEYCODE_DPAD_UP ID : ${v?.id}")
                // the search button keeps its own up navigation
                if (v?.id != R.id.btn_search && canSelect && event?.action == KeyEvent.ACTION_UP) {
                    changeSelectedMenu(v)
                }
            }
        }

        return false
    }

    /**
     * Activity-level handler for keys that no focused view consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e(HOME_CURRENT, "onKeyDown : $sideMenu")
        // Pressing right while the side menu is open collapses it. The event still goes to super so
        // normal focus movement happens.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && sideMenu) {
            sideMenu = false
            closeMenu()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Maps a button id to its section and fragment. Home reloads only when the shared row differs
     * from the last one. Every other section always builds a new fragment, passing this as the
     * ItemDelegate except for account and settings. An unknown id changes nothing but
     * lastSelectedMenu.
     */
    private fun changeSelectedMenu(v: View?) {
        if (v != null) {
            v.isActivated = true
            lastSelectedMenu = v
            v.isActivated = false
            when (v.id) {
                R.id.btn_home -> {
                    homeMenu = v
                    selectedMenu = MENU_HOME
                    if (HOME_CURRENT_ROW != HOME_CURRENT_LAST) {
                        changeFragment(HomeFragment(this))
                    }
                }

                R.id.btn_tv_series -> {
                    selectedMenu = MENU_TV_SERIES
                    changeFragment(TvSeriesFragment(this))
                }

                R.id.btn_live_tv -> {
                    selectedMenu = MENU_LIVE_TV
                    changeFragment(LiveTvFragment(this))
                }

                R.id.btn_movie -> {
                    selectedMenu = MENU_MOVIE
                    changeFragment(MovieFragment(this))
                }

                R.id.btn_4k_movie -> {
                    selectedMenu = MENU_4K_MOVIE
                    changeFragment(FourKMovieFragment(this))
                }

                R.id.btn_genre -> {
                    selectedMenu = MENU_GENRE
                    changeFragment(GenreFragment(this))
                }

                R.id.btn_country -> {
                    selectedMenu = MENU_COUNTRY
                    changeFragment(CountryFragment(this))
                }

                R.id.btn_favorite -> {
                    selectedMenu = MENU_FAVORITE
                    changeFragment(FavoriteFragment(this))
                }

                R.id.btn_adult -> {
                    selectedMenu = MENU_ADULT
                    changeFragment(AdultFragment(this))

                }

                R.id.btn_account -> { // account menu selected
                    selectedMenu = MENU_ACCOUNT
                    changeFragment(AccountFragment())
                }

                R.id.btn_setting -> { // setting menu selected
                    selectedMenu = MENU_SETTINGS
                    changeFragment(SettingsFragment())

                }
            }
        }
    }

    /**
     * The inverse of changeSelectedMenu: it only moves focus to the saved section's button and
     * never swaps fragments.
     */
    private fun switchToLastSelectedMenu() {
        when (selectedMenu) {
            MENU_HOME -> {
                binding.btnHome.requestFocus()
            }

            MENU_TV_SERIES -> {
                binding.btnTvSeries.requestFocus()
            }

            MENU_LIVE_TV -> {
                binding.btnLiveTv.requestFocus()
            }

            MENU_MOVIE -> {
                binding.btnMovie.requestFocus()
            }

            MENU_4K_MOVIE -> {
                binding.btn4kMovie.requestFocus()
            }

            MENU_GENRE -> {
                binding.btnGenre.requestFocus()
            }

            MENU_COUNTRY -> {
                binding.btnCountry.requestFocus()
            }

            MENU_FAVORITE -> {
                binding.btnFavorite.requestFocus()
            }

            MENU_ADULT -> {
                binding.btnAdult.requestFocus()
            }

            MENU_ACCOUNT -> { // account menu selected
                binding.btnAccount.requestFocus()
            }

            MENU_SETTINGS -> { // setting menu selected
                binding.btnSetting.requestFocus()
            }
        }
    }

    /**
     * Fragments report item clicks through ItemDelegate, and each one goes to onClickedItem.
     */
    override fun onClickItem(selectedItem: Any) {
        onClickedItem(selectedItem)
    }

    /**
     * Rereads the adult preference on every resume, so a change made elsewhere shows on return;
     * GONE also takes the button out of the focus order, and the value is stored in the shared
     * openAdult.
     */
    override fun onResume() {
        super.onResume()
        openAdult = PreferenceUtil.getAdult()
        if (openAdult) {
            binding.btnAdult.visibility = View.VISIBLE
        } else
            binding.btnAdult.visibility = View.GONE
    }
}
