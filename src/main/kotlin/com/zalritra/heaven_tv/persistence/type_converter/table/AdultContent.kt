package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.MovieVO

import java.util.ArrayList

/**
 * Stored as table adult, the one MIGRATION_1_2 creates; each id holds a whole movie list.
 */
@Entity(tableName = "adult")
data class AdultContent(
    @PrimaryKey
    var id: Int? = null,
    @ColumnInfo(name = "data")
    var movieList: ArrayList<MovieVO>? = null
)
