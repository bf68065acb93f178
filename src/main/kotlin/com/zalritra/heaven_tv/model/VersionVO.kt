/*
 * Carries TV app version details parsed by Gson, including the APK download URL and whether the
 * update may be skipped.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSkipable stays false when its key is absent, and versionCode arrives as text.
 */
data class VersionVO(
    @SerializedName("tv_version_code")
    var versionCode: String? = null,
    @SerializedName("tv_version_name")
    var versionName: String? = null,
    @SerializedName("tv_whats_new")
    var whatsNew: String? = null,
    @SerializedName("tv_apk_url")
    var apkUrl: String? = null,
    @SerializedName("tv_is_skipable")
    var isSkipable: Boolean? = false,

    ) : Serializable
