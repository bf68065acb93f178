/*
 * Gson target for search. Movies and TV series both parse as MovieVO lists and channels as TvVO,
 * and a missing key leaves its list null.
 */
package com.zalritra.heaven_tv.network.response

import com.google.gson.annotations.SerializedName
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.TvVO

import java.io.Serializable
import java.util.ArrayList

class SearchResponse : Serializable{

    @SerializedName("movie")
    var movieList: ArrayList<MovieVO>? = null

    @SerializedName("tv_channels")
    var tvChannelList: ArrayList<TvVO>? = null

    @SerializedName("tvseries")
    var tvSeriesList: ArrayList<MovieVO>? = null

}
