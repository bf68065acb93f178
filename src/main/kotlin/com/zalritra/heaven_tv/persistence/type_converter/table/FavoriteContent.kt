/*
 * Keeps one favorite video per row in table favorite, with every detail held as a nullable string
 * column, so rating, release date and isPaid are stored as text rather than numbers or booleans.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite")
data class FavoriteContent(
    @PrimaryKey
    var id: Int? = null,
    @ColumnInfo("Video_Id")
    var videoId: String? = null,
    @ColumnInfo("Video_Title")
    var title: String? = null,
    @ColumnInfo("Video_Description")
    var description: String? = null,
    @ColumnInfo("movie_type")
    var type: String? = null,
    @ColumnInfo("is_Paid")
    var isPaid: String? = null,
    @ColumnInfo("Video_Rating")
    var rating: String? = null,
    @ColumnInfo("Video_Quality")
    var quality: String? = null,
    @ColumnInfo("Video_Release")
    var release: String? = null,
    @ColumnInfo("poster_url")
    var posterUrl: String? = null,
    @ColumnInfo("thumbnail_url")
    var thumbnailUrl: String? = null
)
