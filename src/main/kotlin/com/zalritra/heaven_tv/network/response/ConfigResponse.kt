/*
 * Gson target for the config call; each section stays null when the JSON lacks app_config or
 * tv_apk_version_info.
 */
package com.zalritra.heaven_tv.network.response

import com.google.gson.annotations.SerializedName
import com.zalritra.heaven_tv.model.ConfigVO
import com.zalritra.heaven_tv.model.VersionVO

import java.io.Serializable

class ConfigResponse : Serializable {

    @SerializedName("app_config")
    var appConfig: ConfigVO? = null

    @SerializedName("tv_apk_version_info")
    var versionInfo: VersionVO? = null
}
