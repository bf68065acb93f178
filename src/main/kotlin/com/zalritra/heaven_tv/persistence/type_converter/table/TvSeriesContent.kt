/*
 * Room entity for the tv_series table, where each row, keyed by id, holds a whole ArrayList of
 * MovieVO.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.MovieVO

@Entity(tableName = "tv_series")
data class TvSeriesContent (
    @PrimaryKey
    var id: Int? = null,

    var movieList: ArrayList<MovieVO>? = null,
)
