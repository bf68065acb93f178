/*
 * Holds one favorite video record read by Gson. Several property names differ from their JSON
 * keys, and instances are Serializable.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field, including isPaid and rating, is a nullable String that defaults to null, so callers
 * must parse or null-check values before using them as flags or numbers.
 */
data class FavoriteVO(

    @SerializedName("videos_id")
    var videoId: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("is_paid")
    var isPaid: String? = null,

    @SerializedName("imdb_rating")
    var rating: String? = null,

    @SerializedName("video_quality")
    var quality: String? = null,

    @SerializedName("release")
    var release: String? = null,

    @SerializedName("poster_url")
    var posterUrl: String? = null,

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null,

) : Serializable
