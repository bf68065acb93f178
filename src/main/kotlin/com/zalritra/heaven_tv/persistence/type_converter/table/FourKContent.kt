/*
 * Keeps a whole MovieVO list as one row of table four_k_tv, in a column named movieList after its
 * property.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.MovieVO

import java.util.ArrayList

@Entity(tableName = "four_k_tv")
data class FourKContent(
    @PrimaryKey
    var id: Int? = null,
    var movieList: ArrayList<MovieVO>? = null
)
