/*
 * Keeps a GenreVO list as one row of table genre; as a plain class, not a data class, it compares
 * by reference.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.GenreVO

import java.util.ArrayList

@Entity(tableName = "genre")
class GenreContent(
    @PrimaryKey()
    var id: Int? = null,
    var genreList: ArrayList<GenreVO>? = null
) {
}
