/*
 * One live TV channel as Gson reads it; each field is nullable and stays null when its key is
 * absent.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isPaid is kept as a raw string rather than a Boolean, and the JSON key videos is read into
 * streamArr.
 */
data class TvVO(
    @SerializedName("live_tv_id")
    var liveTvId: String? = null,

    @SerializedName("tv_name")
    var tvName: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("is_paid")
    var isPaid: String? = null,

    @SerializedName("poster_url")
    var posterUrl: String? = null,

    @SerializedName("stream_from")
    var streamFrom: String? = null,

    @SerializedName("stream_url")
    var streamUrl: String? = null,

    @SerializedName("videos")
    var streamArr: ArrayList<VideoVO>? = null,
) : Serializable
