/*
 * Gson model of the config answer; a missing mandatory_login stays false.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConfigVO(
    @SerializedName("mandatory_login")
    var mandatoryLogin: Boolean? = false,
) : Serializable
