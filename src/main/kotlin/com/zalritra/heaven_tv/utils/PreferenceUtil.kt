/*
 * Persists the logged-in user, as Gson JSON, and small settings in one private SharedPreferences
 * file. The preferences and a single editor are created when the object is first used, so the
 * application context from Heaven must already be available at that point. Every setter and
 * remover goes through that shared editor. Puts are saved with apply, which writes asynchronously,
 * while removals and clearData use commit, which writes before returning.
 */
package com.zalritra.heaven_tv.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.zalritra.heaven_tv.Heaven
import com.zalritra.heaven_tv.model.UserVO

/**
 *
 *  User Information Store in preference
 */

object PreferenceUtil {

    private const val PREF_UTIL = "heaven_tv"
    private const val HEAVEN_USER = "HEAVEN_USER"
    private const val HEAVEN_APK = "HEAVEN_APK"
    private const val HEAVEN_ADULT = "HEAVEN_ADULT"
    private const val ACTIVE_VIEW_DATE = "HEAVEN_VIEW_DATE"
    private const val CURRENT_PLAYER = "heaven_tv_player"

    private var gson = Gson()
    private val sharePref: SharedPreferences =
        Heaven.context().getSharedPreferences(PREF_UTIL, Context.MODE_PRIVATE)
    private val shareEditor: SharedPreferences.Editor = sharePref.edit()

    fun setUser(user: UserVO) {
        val userJson = gson.toJson(user)
        shareEditor.putString(HEAVEN_USER, userJson).apply()
    }

    fun getUser(): UserVO? {
        val userJson = sharePref.getString(HEAVEN_USER, "")
        return gson.fromJson(userJson, UserVO::class.java)
    }

    /**
     * Login is judged only by whether a stored user can be read back as a non-null object.
     */
    fun isLogin(): Boolean {
        return getUser() != null
    }

    fun setDownloadApk(link: String) {
        shareEditor.putString(HEAVEN_APK, link).apply()
    }

    fun getDownloadApk(): String? {
        return sharePref.getString(HEAVEN_APK, null)
    }

    fun removeDownloadApk() {
        shareEditor.remove(HEAVEN_APK).commit()
    }

    fun getAdult(): Boolean {
        return sharePref.getBoolean(HEAVEN_ADULT, false)
    }

    fun openAdult() {
        shareEditor.putBoolean(HEAVEN_ADULT, true).apply()
    }

    fun closeAdult() {
        shareEditor.remove(HEAVEN_ADULT).commit()
    }

    /**
     * Wipes every key in this file at once: the user, download link, adult flag, view date and
     * player choice.
     */
    fun clearData() {
        shareEditor.clear().commit()
    }

    fun setActiveViewDate(date: String) {
        shareEditor.putString(ACTIVE_VIEW_DATE, date)?.apply()
    }

    fun getActiveViewDate(): String? {
        return sharePref.getString(ACTIVE_VIEW_DATE, "")
    }

    fun setSelectPlayer(currentPlayer: String) {
        shareEditor.putString(CURRENT_PLAYER, currentPlayer)?.apply()
    }

    fun getSelectPlayer(): String? {
        return sharePref.getString(CURRENT_PLAYER, "1")
    }

}
