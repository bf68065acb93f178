/*
 * Shared parent for the app's screens. It turns a clicked list item into the next screen to open,
 * builds the app's modal dialogs, checks and requests the media-read permission, hands video URLs
 * to an external player app and returns to login on a cleared task. Clicks reach onClickedItem
 * from subclasses that forward their delegate callbacks here, and the target is picked first by
 * the item's class and then by its type string. Access to paid "tv" items depends on the global
 * PLAN_TYPE, PLAN_NAME and PLAN_TYPE_DESC values. checkPermission must run before
 * checkPermissionResult, since the latter reads the permission list the former stores.
 */
package com.zalritra.heaven_tv.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.zalritra.heaven_tv.model.CastCrewVO
import com.zalritra.heaven_tv.model.EpisodeVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.utils.ACTORS_SEE_MORE
import com.zalritra.heaven_tv.utils.PLAN_NAME
import com.zalritra.heaven_tv.utils.PLAN_TYPE
import com.zalritra.heaven_tv.utils.PLAN_TYPE_DESC
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.ADULT
import com.zalritra.heaven_tv.utils.ID
import com.zalritra.heaven_tv.utils.MOVIE_DETAIL
import com.zalritra.heaven_tv.utils.TITLE
import com.zalritra.heaven_tv.utils.TYPE
import com.zalritra.heaven_tv.utils.VIDEO_ID
import com.zalritra.heaven_tv.utils.ACTORS_NO_LIMIT
import com.zalritra.heaven_tv.utils.COUNTRY
import com.zalritra.heaven_tv.utils.GENRE
import com.zalritra.heaven_tv.utils.SEE_MORE
import com.zalritra.heaven_tv.utils.SLIDER_IMAGE
import com.obberen.tv.R
import com.obberen.tv.databinding.DescriptionDialogBinding
import com.obberen.tv.databinding.ExitDialogBinding
import com.obberen.tv.databinding.ExpiredDialogBinding
import com.obberen.tv.databinding.ExtendPremiumDialogBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class BaseActivity : FragmentActivity() {
    /**
     * Set only by checkPermission; calling checkPermissionResult before that throws, because this
     * lateinit is still unset.
     */
    private lateinit var permissions: Array<String>
    /**
     * Shared instance formatters for subclasses; SimpleDateFormat holds mutable state, so each one
     * should be used from one thread at a time.
     */
    val ymdFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val yFormatter = SimpleDateFormat("yyyy", Locale.US)

    /**
     * Request code passed to requestPermissions; the system returns it in the permission result
     * callback so the answer can be matched to this request.
     */
    private var allPermissions = 123

    /**
     * Items of any class other than the three matched below are ignored, because this when has no
     * else branch.
     */
    fun onClickedItem(selectedItem: Any) {
        when (selectedItem) {
            is CastCrewVO -> {
                // The "see more" cast entry opens the full actor list, with ACTORS_SEE_MORE set to
                // ACTORS_NO_LIMIT first; any other cast member opens that person's movies.
                if (selectedItem.isSeeMore == "1") {
                    ACTORS_SEE_MORE = ACTORS_NO_LIMIT
                    startActivity(ActorsActivity.newIntent(this))
                } else {
                    startActivity(
                        CastMovieActivity.newIntent(this)
                            .putExtra(TITLE,selectedItem.name)
                            .putExtra(ID,selectedItem.starId)
                    )
                }
            }
            is EpisodeVO -> Toast.makeText(this,selectedItem.episodesName, Toast.LENGTH_LONG).show()
            is SelectedItemVO -> goToSelectedItem(selectedItem)
        }
    }

    /**
     * Genre and see-more items both open GenreMovieActivity and slider images do nothing. Every
     * type not matched here opens MovieDetailActivity with its id, type and adult flag.
     */
    private fun goToSelectedItem(selectedItem: SelectedItemVO) {
        when (selectedItem.type) {
            GENRE -> { startActivity(GenreMovieActivity.newIntent(this).putExtra(TITLE,selectedItem.title).putExtra(ID,selectedItem.id)) }
            SLIDER_IMAGE -> return
            "tv" -> {
                val intent = SelectServerActivity.newIntent(this).putExtra("tv",selectedItem).putExtra(MOVIE_DETAIL,false)
                Log.e("AppDebug", "isPaid:  " + selectedItem.isPaid + " ")
                Log.e("AppDebug", "PLAN_TYPE :  " + PLAN_TYPE + " ")
                // A "tv" item opens the server chooser when isPaid is "0" or PLAN_TYPE is "1". For
                // example, isPaid "1" with PLAN_TYPE "0" shows the upgrade dialog with the current
                // plan's name and description instead.
                if (selectedItem.isPaid == "0" || PLAN_TYPE == "1") {
                    startActivity(intent)
                } else {
                    upgradePlanDialog(PLAN_NAME, PLAN_TYPE_DESC)
                }
            }
            COUNTRY -> { startActivity(CountryMovieActivity.newIntent(this).putExtra(TITLE,selectedItem.title).putExtra(ID,selectedItem.id)) }
            SEE_MORE -> { startActivity(GenreMovieActivity.newIntent(this).putExtra(TITLE,selectedItem.title).putExtra(ID,selectedItem.id)) }
            else -> { startActivity(
                MovieDetailActivity.newIntent(this)
                    .putExtra(VIDEO_ID,selectedItem.id)
                    .putExtra(TYPE,selectedItem.type)
                    .putExtra(ADULT,selectedItem.isAdult)
            ) }
        }
    }

    /**
     * Each dialog builder here inflates a new layout and Dialog on every call, so repeated calls
     * stack separate dialogs; the transparent window background leaves only the inflated layout
     * visible.
     */
    fun descriptionDialog(title: String?, description: String?) {
        val binding = DescriptionDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, R.style.Theme_Heaven_tv)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        binding.tvTitle.text = title
        binding.tvDescription.text = description

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun upgradePlanDialog(title: String, description: String) {
        val binding = ExtendPremiumDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, R.style.Theme_Heaven_tv)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        binding.tvPlanName.text = title
        binding.tvPlanDesc.text = description

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun showExpiredDialog(description: String?) {
        val binding = ExpiredDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, R.style.Theme_Heaven_tv)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Focus starts on Yes so a D-pad press picks it. Yes is the only way out, as BACK cannot
        // cancel the dialog, and it wipes stored data and goes to login.
        dialog.setCancelable(false)
        binding.btnYes.requestFocus()
        binding.tvDescription.text = description
        binding.btnYes.setOnClickListener {
            PreferenceUtil.clearData()
            val intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from login cannot
            // return to an earlier screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        dialog.show()
    }

    /**
     * Yes calls PreferenceUtil.closeAdult and finishes this activity; No only closes the dialog
     * and leaves the screen open.
     */
    fun exitFullScreen() {
        val binding = ExitDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, R.style.Theme_Heaven_tv)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        binding.btnYes.setOnClickListener {
            PreferenceUtil.closeAdult()
            // The dialog is dismissed before finish so it does not outlive the activity's window.
            dialog.dismiss()
            finish()
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /* check app update */
    fun isNeedUpdate(versionName: String): Boolean {
        val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        val oldVersion = packageInfo.versionName
        // Version names are compared as plain strings, character by character: "2.1" against an
        // installed "2.0" gives a positive result, so true. A null installed name becomes empty,
        // so any non-empty versionName counts as newer.
        return versionName.compareTo(oldVersion.orEmpty()) > 0
    }

    /**
     * Returns a display label; for example, an installed version of 3.2 gives "Version: 3.2".
     */
    fun getCurrentVersion(): String{
        val pInfo: PackageInfo = this.packageManager.getPackageInfo(packageName, 0)
        return "Version: ${pInfo.versionName}"
    }

    fun showKeyboard() {
        currentFocus?.let {
            ( getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager ).hideSoftInputFromWindow(it.windowToken,InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Uses a new formatter on each call rather than ymdFormatter, and formats in the device's
     * default time zone.
     */
    fun getCurrentDate(): String {
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return df.format(c)
    }

    fun checkPermissionResult() = hasPermissions(this,*permissions)

    // The result reflects the last permission checked.
    private fun hasPermissions(context: Context?, vararg permissions: String):Boolean {
        // Starts as true, so below API 23 (where permissions are granted at install) or with a
        // null context the answer is granted without any check.
        var granted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) granted = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        return granted
    }

    fun checkPermission() {
        // From API 33, READ_EXTERNAL_STORAGE no longer grants image access, so READ_MEDIA_IMAGES
        // is used there; older versions keep READ_EXTERNAL_STORAGE.
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.e("today", "READ_MEDIA_IMAGES")
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            Log.e("today", "READ_EXTERNAL_STORAGE")
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // The request is made only when not already granted. The answer arrives later in the
        // result callback, so callers must check again with checkPermissionResult.
        if(!hasPermissions(this,*permissions)) ActivityCompat.requestPermissions(this, permissions, allPermissions)

    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * that case is returned as false.
     */
    private fun isAppInstalled(appPackage: String): Boolean {
        return try {
            this.packageManager.getApplicationInfo(appPackage, 0)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }
    fun openVlcPlayer(videoUrl: String) {
        val appPackage = "org.videolan.vlc"
        val appIsInstalled = isAppInstalled(appPackage)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(appPackage)
        intent.setDataAndType(Uri.parse(videoUrl), "video/*")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (appIsInstalled)
            startActivity(intent)
        else
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage&hl=en&gl=US")))
    }

    /**
     * Same flow as openVlcPlayer but for the MX Player package, with a store link that carries no
     * language or country parameters.
     */
    fun openMxPlayer(videoUrl: String) {
        val appPackage = "com.mxtech.videoplayer.ad"
        val appIsInstalled = isAppInstalled(appPackage)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(appPackage)
        intent.setDataAndType(Uri.parse(videoUrl), "video/*")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (appIsInstalled)
            startActivity(intent)
        else
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")))
    }

    fun onGoToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Same cleared-task start as the Yes button of the expired dialog, but without wiping
        // stored data first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Flag 0 hides the soft keyboard however it was shown; the view only supplies the window
     * token.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
