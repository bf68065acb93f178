/*
 * Holds one movie or series record as Gson maps it from JSON, and is Serializable so a whole
 * record can be written as a Java-serialized object.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fields keep their defaults when their JSON key is absent: the id reads "id" or "videos_id",
 * totalCount falls back to 0, and every other field to null.
 */
data class MovieVO(

    @SerializedName(value = "id", alternate = ["videos_id"]) var videosId: String?=null,
    @SerializedName("title") var title: String?=null,
    @SerializedName("description") var description: String?=null,
    @SerializedName("slug") var slug: String?=null,
    @SerializedName("release") var release: String?=null,
    @SerializedName("is_tvseries") var isTvSeries: String?=null,
    @SerializedName("runtime") var runtime: String?=null,
    @SerializedName("video_quality") var videoQuality: String?=null,
    @SerializedName("thumbnail_url") var thumbnailUrl: String?=null,
    @SerializedName("poster_url") var posterUrl: String?=null,
    @SerializedName("imdb_rating") var imdbRating: String?=null,
    @SerializedName("total_count") var totalCount: Int? = 0,
    @SerializedName("is_paid") var isPaid: String? = null,
    @SerializedName("type") var type: String? = null

) : Serializable
