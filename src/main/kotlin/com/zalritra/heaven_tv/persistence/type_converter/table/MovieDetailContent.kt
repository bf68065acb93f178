package com.zalritra.heaven_tv.persistence.type_converter.table

import com.zalritra.heaven_tv.network.response.MovieDetailResponse

/**
 * Not a data class, so equals and toString come from Any.
 */
class MovieDetailContent (
    var id: Int? = null,

    var movieResponse: MovieDetailResponse? = null,
)
