/*
 * Holds the year, genre and country options from get_filter_param; each list starts empty, so a
 * missing key leaves it empty, and countries parse as GenreVO.
 */
package com.zalritra.heaven_tv.network.response

import com.google.gson.annotations.SerializedName
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.YearVO

import java.io.Serializable

class MoreFilterResponse: Serializable {

    @SerializedName("years")
    var yearList: List<YearVO> = arrayListOf()

    @SerializedName("genres")
    var genreList: List<GenreVO> = arrayListOf()

    @SerializedName("countries")
    var countryList: List<GenreVO> = arrayListOf()

}
