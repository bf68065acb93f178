/*
 * One subtitle entry read by Gson: a language label and a URL, both nullable.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubtitleVO(
    @SerializedName("language")
    var language: String? = null,

    @SerializedName("url")
    var url: String? = null,
) : Serializable
