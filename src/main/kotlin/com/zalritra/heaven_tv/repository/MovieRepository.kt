/*
 * Gives callers one injectable entry point to the remote API, covering account actions, catalog
 * browsing, search, favorites and device registration. Nearly every method passes its arguments to
 * ApiService in the same order and returns that call's result. The one exception is
 * getMovieByGenre, which picks between two endpoints based on the id. The class holds no state
 * apart from the shared ApiService.
 */
package com.zalritra.heaven_tv.repository

import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.network.ApiService
import retrofit2.Response
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 *      This class is used to retrieve data from api
 * */

@Singleton
class MovieRepository @Inject constructor(private val apiService: ApiService) {

    suspend fun signUp(
        deviceId: String, deviceModel: String, email: String, name: String, password: String
    ) = apiService.signUp(deviceId, deviceModel, email, name, password)

    suspend fun login(
        deviceId: String, deviceModel: String, email: String, password: String, deviceType: String
    ) = apiService.login(deviceId, deviceModel, email, password, deviceType)

    suspend fun logout(userId: String, deviceId: String) = apiService.logout(userId, deviceId)

    suspend fun getConfig() = apiService.getConfig()

    suspend fun getHomeContent() = apiService.getHomeContent()

    /**
     * The caller supplies endPoint, so one method serves several listing endpoints without
     * building its own path.
     */
    suspend fun getMovies(endPoint: String, page: Int) = apiService.getMovies(endPoint, page)

    /**
     * If a caller leaves out page or type, it gets page 1 and the type string shown here. All the
     * other filters are required strings and are passed through as given.
     */
    suspend fun searchMovie(
        page: Int = 1, type: String = "movieserieslive", keyword: String, genreID: String, countryID: String,
        mYear: String, minRating: String, maxRating: String
    ) = apiService.searchMovie(page, type, keyword, genreID, countryID, mYear, minRating, maxRating)

    suspend fun getMoreFilterList() = apiService.getMoreFilterList()

    suspend fun getLiveTv() = apiService.getLiveTv()

    suspend fun getGenre() = apiService.getGenre()

    /**
     * The return type is written out because the two branches call different ApiService methods,
     * and both must produce the same Response type.
     */
    suspend fun getMovieByGenre(id: String, page: Int) : Response<ArrayList<MovieVO>> {
        // These four id strings are compared exactly, so only they go to getMovieSpecific. For
        // example, id "2000" with page 3 becomes getMovieSpecific("2000", 3). Id "12", or "01000",
        // falls through to getMovieByGenre.
        return if (id == "1000" || id == "2000" || id == "3000" || id == "4000") {
            apiService.getMovieSpecific(id, page)
        } else {
            apiService.getMovieByGenre(id, page)
        }
    }

    suspend fun getCountry() = apiService.getCountry()

    suspend fun getMovieByCountry(id: String, page: Int) = apiService.getMovieByCountry(id, page)

    suspend fun getMovieByCast(id: String, page: Int) = apiService.getMovieByCast(id, page)

    /**
     * userId is sent along with the video id and type. The server can then shape the detail for
     * that user.
     */
    suspend fun getMovieDetail(id: String, type: String, userId: String) = apiService.getMovieDetail(id, type, userId)

    suspend fun getSubscribeUser(userId: String) = apiService.getSubscribeUser(userId)

    /**
     * Uses a separate login call that takes a device id and user id, rather than the email-based
     * login above.
     */
    suspend fun adultLogin(deviceId: String, userId: String, password: String) =
        apiService.adultLogin(deviceId, userId, password)

    suspend fun addFavoriteMovie(videosID: String, userId: String) =
        apiService.addFavoriteMovie(videosID, userId)

    suspend fun removeFavoriteMovie(videosID: String, userId: String) =
        apiService.removeFavoriteMovie(videosID, userId)

    /**
     * The page number comes before userId here, the reverse of the favorite add and remove calls.
     */
    suspend fun getAllFavorite(pageNo: Int, userId: String) =
        apiService.getAllFavorite(pageNo, userId)

    suspend fun getUpdateEpisode(pageNo: Int) = apiService.getUpdateEpisode(pageNo)

    suspend fun getLiveSport(pageNo: Int) = apiService.getLiveSport(pageNo)

    suspend fun getActorList(isActorLimit: String)    = apiService.getActorList(isActorLimit)

    /**
     * Re-registers the device token along with the same device fields that login sends.
     */
    suspend fun updateDeviceToken(deviceToken: String, userId: String, deviceId: String, deviceModel: String, deviceType: String) =
        apiService.updateDeviceToken(deviceToken, userId, deviceId, deviceModel, deviceType)

}
