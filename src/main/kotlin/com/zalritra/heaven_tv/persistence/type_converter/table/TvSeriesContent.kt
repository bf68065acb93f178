package com.zalritra.heaven_tv.persistence.type_converter.table

import com.zalritra.heaven_tv.model.MovieVO

/**
 * Equality compares movieList element by element, as ArrayList defines it.
 */
data class TvSeriesContent (
    var id: Int? = null,

    var movieList: ArrayList<MovieVO>? = null,
)
