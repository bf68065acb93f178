/*
 * Keeps a MovieVO list as one row of table mix_movies, apart from the four_k_tv and adult tables
 * that hold the same type.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.MovieVO

import java.util.ArrayList

@Entity(tableName = "mix_movies")
data class MovieContent(
    @PrimaryKey
    var id: Int? = null,
    var movieList: ArrayList<MovieVO>? = null
)
