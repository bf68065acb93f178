/*
 * Gson-parsed year option whose desc holds the JSON release_year value.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName

class YearVO (
    @SerializedName("id")
    var id: String = "",

    @SerializedName("release_year")
    var desc: String = ""
)
