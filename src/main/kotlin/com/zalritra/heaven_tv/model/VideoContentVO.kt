/*
 * One piece of content inside a home row as Gson reads it; each field is nullable and defaults to
 * null.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flags and figures such as is_paid, is_tvseries, imdb_rating and release stay raw strings, so
 * callers parse them; imdb_rating is read into rating, and videos into streamArr.
 */
data class VideoContentVO(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("is_paid")
    var isPaid: String? = null,

    @SerializedName("image_link")
    var imageLink: String? = null,

    @SerializedName("is_tvseries")
    var isTvSeries: String? = null,

    @SerializedName("poster_url")
    var posterUrl: String? = null,

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null,

    @SerializedName("imdb_rating")
    var rating: String? = null,

    @SerializedName("release")
    var release: String? = null,

    @SerializedName("video_quality")
    var videoQuality: String? = null,

    @SerializedName("videos")
    var streamArr: ArrayList<VideoVO>? = null,
) : Serializable
