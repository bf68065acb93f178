package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.MovieVO

import java.util.ArrayList

/**
 * Stored as table AdultContent whatever the class is called; each id holds a whole movie list.
 */
@Entity(tableName = "AdultContent")
data class AdultContent(
    @PrimaryKey
    var id: Int? = null,
    @Embedded
    var movieList: ArrayList<MovieVO>? = null
)
