package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A live TV category with its channels.
 */
data class LiveTvVO(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("channels")
    var channels: ArrayList<TvVO>? = null,
) : Serializable
