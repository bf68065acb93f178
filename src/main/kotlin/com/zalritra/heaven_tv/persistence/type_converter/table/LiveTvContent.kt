/*
 * Keeps a whole LiveTvVO list as one row of table live_tv, in a column named liveTvList after its
 * property.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.LiveTvVO

import java.util.ArrayList

@Entity(tableName = "live_tv")
data class LiveTvContent(
    @PrimaryKey
    var id: Int? = null,
    var liveTvList: ArrayList<LiveTvVO>? = null
)
