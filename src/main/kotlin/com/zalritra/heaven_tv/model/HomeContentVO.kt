package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One home row; type is "slider", "live_sport", "tv", "movie" or "tvseries".
 */
data class HomeContentVO(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("slider_type")
    var sliderType: String? = null,

    @SerializedName("content")
    var content: ArrayList<VideoContentVO>? = null,
) : Serializable
