/*
 * Declares the Room queries for every table, which fall into two kinds. Most tables act as a
 * one-row cache: each insert replaces the row with the same primary key, and each getter reads
 * only the row whose id is '0'. A cached value is therefore found only if it was stored under that
 * id, and the getter returns null before anything is cached. The favorite and resume tables
 * instead hold one row per video id, with lookups and deletes, and favorites can also be filtered
 * by movie_type. Every method is suspend, so callers invoke them from a coroutine.
 */
package com.zalritra.heaven_tv.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalritra.heaven_tv.persistence.type_converter.table.AdultContent
import com.zalritra.heaven_tv.persistence.type_converter.table.CountryContent
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.persistence.type_converter.table.FourKContent
import com.zalritra.heaven_tv.persistence.type_converter.table.GenreContent
import com.zalritra.heaven_tv.persistence.type_converter.table.HomeContent
import com.zalritra.heaven_tv.persistence.type_converter.table.LiveTvContent
import com.zalritra.heaven_tv.persistence.type_converter.table.MovieContent
import com.zalritra.heaven_tv.persistence.type_converter.table.MovieDetailContent
import com.zalritra.heaven_tv.persistence.type_converter.table.ResumeContent
import com.zalritra.heaven_tv.persistence.type_converter.table.TvSeriesContent

@Dao
interface HeavenDao {

    /**
     * REPLACE deletes any existing row with the same primary key before inserting. Writing again
     * therefore overwrites the previous cache instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeContent(homeContent: HomeContent)

    @Query("SELECT * FROM home_content WHERE id = '0' LIMIT 1")
    suspend fun getHomeContent(): HomeContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovie(movieContent: MovieContent)

    @Query("SELECT * FROM mix_movies WHERE id = '0' LIMIT 1")
    suspend fun getMovies(): MovieContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvSeries(tvSeriesContent: TvSeriesContent)

    @Query("SELECT * FROM tv_series WHERE id = '0' LIMIT 1")
    suspend fun getTvSeries(): TvSeriesContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLiveTv(liveTvContent: LiveTvContent)

    @Query("SELECT * FROM live_tv WHERE id = '0' LIMIT 1")
    suspend fun getLiveTv(): LiveTvContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountry(countryContent: CountryContent)

    @Query("SELECT * FROM country WHERE id = '0' LIMIT 1")
    suspend fun getCountry(): CountryContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenre(genreContent: GenreContent)

    @Query("SELECT * FROM genre WHERE id = '0' LIMIT 1")
    suspend fun getGenre(): GenreContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieDetail(movieDetailContent: MovieDetailContent)

    @Query("SELECT * FROM movie_detail WHERE id = '0' LIMIT 1")
    suspend fun getMovieDetail(): MovieDetailContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favoriteContent: FavoriteContent)

    /**
     * Returns an empty list, not null, when no favorites are stored.
     */
    @Query("SELECT * FROM favorite")
    suspend fun getAllFavorite(): List<FavoriteContent>

    /**
     * Matches movie_type exactly as stored; a type with no rows yields an empty list.
     */
    @Query("SELECT * FROM favorite WHERE movie_type = :type")
    suspend fun getAllMovieByType(type: String): List<FavoriteContent>

    /**
     * A null result means the video is not a favorite.
     */
    @Query("SELECT * FROM favorite WHERE id = :videoId")
    suspend fun checkFavorite(videoId: String): FavoriteContent?

    @Query("DELETE FROM favorite WHERE id = :videoId")
    suspend fun deleteFavorite(videoId: String): Unit

    /**
     * Clears every favorite row at once. deleteFavorite above removes only the row for one id, and
     * does nothing if that id is absent.
     */
    @Query("DELETE FROM favorite")
    suspend fun deleteAllFavorite(): Unit

    /**
     * Saving progress for a video already in the table replaces its earlier row, so getResume sees
     * only the latest.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResume(resumeContent: ResumeContent)

    @Query("SELECT * FROM resume WHERE id = :videoId")
    suspend fun getResume(videoId: String): ResumeContent?

    @Query("DELETE FROM resume WHERE id = :videoId")
    suspend fun deleteResume(videoId: String): Unit

    @Query("DELETE FROM resume")
    suspend fun deleteAllResume(): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert4KMovie(fourKContent: FourKContent)

    @Query("SELECT * FROM four_k_tv WHERE id = '0' LIMIT 1")
    suspend fun get4KMovies(): FourKContent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdultMovie(adultContent: AdultContent)

    /**
     * Reads from the adult table, which MIGRATION_1_2 creates on databases that started at version
     * 1.
     */
    @Query("SELECT * FROM adult WHERE id = '0' LIMIT 1")
    suspend fun getAdultMovies(): AdultContent?
}
