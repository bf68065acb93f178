/*
 * Keeps the app's local content and playback state behind one injectable object, so callers never
 * use the DAO directly. Each content kind has an insert method and a matching read method.
 * Favorites and resume entries can also be looked up or deleted one at a time by video id, or
 * cleared all at once. Every method except one forwards its arguments unchanged to the DAO and
 * returns the DAO's result. updateWatchMovieTime is the only call that goes to the API service
 * instead.
 */
package com.zalritra.heaven_tv.repository

import com.zalritra.heaven_tv.network.ApiService
import com.zalritra.heaven_tv.persistence.dao.HeavenDao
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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With javax.inject's Singleton, the injector hands every caller the same instance. The class
 * keeps no state of its own, so it shares only the DAO and API service it was given.
 */
@Singleton
class HeavenRepository @Inject constructor(private val dao: HeavenDao, private val apiService: ApiService) {

    /**
     *      Room database related calls
     * */
    suspend fun insertHomeContent(homeContent: HomeContent) = dao.insertHomeContent(homeContent)

    /**
     * The return type is whatever the DAO declares, because these expression-bodied functions
     * infer it. Changing a DAO signature changes this one too.
     */
    suspend fun getHomeContent() = dao.getHomeContent()

    suspend fun insertMovie(movieContent: MovieContent) = dao.insertMovie(movieContent)

    suspend fun getMovies() = dao.getMovies()

    suspend fun insert4KMovie(fourKContent: FourKContent) = dao.insert4KMovie(fourKContent)

    suspend fun get4KMovies() = dao.get4KMovies()

    suspend fun insertTvSeries(tvSeriesContent: TvSeriesContent) = dao.insertTvSeries(tvSeriesContent)

    suspend fun getTvSeries() = dao.getTvSeries()

    suspend fun insertLiveTv(liveTvContent: LiveTvContent) = dao.insertLiveTv(liveTvContent)

    suspend fun getLiveTv() = dao.getLiveTv()

    suspend fun insertGenre(genreContent: GenreContent) = dao.insertGenre(genreContent)

    suspend fun getGenre() = dao.getGenre()

    suspend fun insertCountry(countryContent: CountryContent) = dao.insertCountry(countryContent)

    suspend fun getCountry() = dao.getCountry()

    suspend fun insertMovieDetail(movieDetailContent: MovieDetailContent) = dao.insertMovieDetail(movieDetailContent)

    /**
     * Takes no id, so the DAO's query alone decides which stored detail rows come back.
     */
    suspend fun getMovieDetail() = dao.getMovieDetail()

    suspend fun insertFavorite(favoriteContent: FavoriteContent) = dao.insertFavorite(favoriteContent)

    /**
     * Removes by the video id string, not by the FavoriteContent object that insertFavorite
     * stored.
     */
    suspend fun deleteFavorite(videoId: String) = dao.deleteFavorite(videoId)

    /**
     * The result type and its meaning, a row or a count for example, come entirely from the DAO's
     * checkFavorite.
     */
    suspend fun checkFavorite(videoId: String) = dao.checkFavorite(videoId)

    suspend fun getAllFavorite() = dao.getAllFavorite()

    /**
     * The type string reaches the DAO untouched, so any matching or case handling happens in its
     * query.
     */
    suspend fun getAllMovieByType(type: String) = dao.getAllMovieByType(type)

    suspend fun insertResume(resumeContent: ResumeContent) = dao.insertResume(resumeContent)

    suspend fun getResume(videoId: String) = dao.getResume(videoId)

    suspend fun deleteResume(videoId: String) = dao.deleteResume(videoId)

    /**
     * Clears every favorite in one DAO call, unlike deleteFavorite, which removes a single video
     * id.
     */
    suspend fun deleteAllFavorite() = dao.deleteAllFavorite()

    suspend fun deleteAllResume() = dao.deleteAllResume()

    suspend fun insertAdultMovie(adultContent: AdultContent) = dao.insertAdultMovie(adultContent)

    suspend fun getAdultMovies() = dao.getAdultMovies()

    /**
     * Progress is sent to the server here, not saved locally. Keep the eight arguments in this
     * exact order, since they are passed by position to apiService.updateWatchMovieTime.
     */
    suspend fun updateWatchMovieTime(
        userId: String, videosId: String, watchTime: Long, seasonID: String, episodeID: String,
        isMovieEnd: Boolean, videoType: String, lastWatchTimeText: String
    ) = apiService.updateWatchMovieTime(
        userId, videosId, watchTime, seasonID, episodeID, isMovieEnd, videoType, lastWatchTimeText
    )
}
