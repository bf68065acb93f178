/*
 * Keeps a whole HomeContentVO list as one row of table home_content, in a column named
 * homeContentList after its property.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.HomeContentVO

import java.util.ArrayList

@Entity(tableName = "home_content")
data class HomeContent(
    @PrimaryKey
    var id: Int? = null,
    var homeContentList: ArrayList<HomeContentVO>? = null
)
