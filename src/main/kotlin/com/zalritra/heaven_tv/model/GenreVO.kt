/*
 * Holds a genre record's id, name, url and image URL as Gson-mapped Serializable fields.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * genreId also accepts the key country_id, so country entries parse into this class.
 */
data class GenreVO(

    @SerializedName(value = "genre_id", alternate = ["country_id"])
    var genreId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

) : Serializable
