/*
 * Room entity for the resume table, pairing a video id string with a Long currentPosition under an
 * integer key.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
@Entity(tableName = "resume")
data class ResumeContent(
    @PrimaryKey
    var id: Int? = null,

    var videoId:String? = null,

    var currentPosition:Long? = null
)
