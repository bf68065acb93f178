/*
 * Room entity for the movie_detail table: each row pairs a nullable integer key with one
 * MovieDetailResponse object.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.network.response.MovieDetailResponse

@Entity(tableName = "movie_detail")
class MovieDetailContent (
    @PrimaryKey
    var id: Int? = null,

    var movieResponse: MovieDetailResponse? = null,
)
