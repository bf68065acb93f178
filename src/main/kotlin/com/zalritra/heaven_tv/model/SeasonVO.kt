/*
 * Holds one season as Gson reads it from JSON; episodes nest as EpisodeVO items and stay null, not
 * empty, when absent.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class SeasonVO(
    @SerializedName("seasons_id") var seasonsId: String?=null,
    @SerializedName("seasons_name") var seasonsName: String?=null,
    @SerializedName("episodes") var episodes: ArrayList<EpisodeVO>? = null
) : Serializable {
}
