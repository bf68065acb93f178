/*
 * One country read from JSON; each field is nullable and stays null when its key is missing.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryVO(
    @SerializedName("country_id")
    var countryId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,
) : Serializable
