/*
 * Gson target for single_details, shared by movies and TV series. Flag fields such as is_adult and
 * is_paid stay raw strings, and lists stay null rather than empty when absent.
 */
package com.zalritra.heaven_tv.network.response

import com.google.gson.annotations.SerializedName
import com.zalritra.heaven_tv.model.CastCrewVO
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.SeasonVO
import com.zalritra.heaven_tv.model.VideoVO

import java.io.Serializable
import java.util.ArrayList

class MovieDetailResponse : Serializable {

    @SerializedName("cast_and_crew")
    var castCrewList: ArrayList<CastCrewVO>? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("director")
    var directorList: ArrayList<CastCrewVO>? = null

    /**
     * Kept as the server's raw string; no conversion to Boolean happens here.
     */
    @SerializedName("enable_download")
    var enableDownload: String? = null

    @SerializedName("genre")
    var genreList: ArrayList<GenreVO>? = null

    @SerializedName("is_adult")
    var isAdult: String? = null

    @SerializedName("is_paid")
    var isPaid: String? = null

    @SerializedName("is_tvseries")
    var isTvSeries: String? = null

    @SerializedName("poster_url")
    var posterUrl: String? = null

    @SerializedName("imdb_rating")
    var rating: String? = null

    @SerializedName("release")
    var release: String? = null

    @SerializedName("runtime")
    var runtime: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("video_quality")
    var videoQuality: String? = null

    @SerializedName("videos_id")
    var videosId: String? = null

    @SerializedName("videos")
    var videos: ArrayList<VideoVO>? = null

    @SerializedName("season")
    var seasonList: ArrayList<SeasonVO>? = null

    /**
     * Unlike the string flags, is_fav parses as a Boolean and stays false when the key is missing.
     */
    @SerializedName("is_fav")
    var isFav: Boolean? = false

    /**
     * Gson accepts either related_movie or related_tvseries for this list, so movie and series
     * replies fill one field; if both appear, the last one read wins.
     */
    @SerializedName(value = "related_movie", alternate = ["related_tvseries"])
    var relatedMovie: ArrayList<MovieVO>? = null

}
