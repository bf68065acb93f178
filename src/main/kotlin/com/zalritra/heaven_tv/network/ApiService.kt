/*
 * Declares the backend's HTTP calls as Retrofit suspend functions. Each returns a Response
 * wrapper, so a non-2xx status does not throw, and callers must check both the status and a
 * possibly null body. GET calls send their arguments as query parameters, while @FormUrlEncoded
 * POST calls send them as a form body. Every path is resolved against the base URL of the Retrofit
 * instance that creates this service. Paged listings take the page number as a page query
 * parameter.
 */
package com.zalritra.heaven_tv.network

import com.zalritra.heaven_tv.model.CastCrewVO
import com.zalritra.heaven_tv.model.CountryVO
import com.zalritra.heaven_tv.model.FavoriteVO
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.HomeContentVO
import com.zalritra.heaven_tv.model.LiveTvVO
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.model.UserVO
import com.zalritra.heaven_tv.model.VideoContentVO
import com.zalritra.heaven_tv.network.response.CommonResponse
import com.zalritra.heaven_tv.network.response.ConfigResponse
import com.zalritra.heaven_tv.network.response.MoreFilterResponse
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import com.zalritra.heaven_tv.network.response.SearchResponse

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @GET("config")
    suspend fun getConfig(): Response<ConfigResponse>

    @GET("home_content")
    suspend fun getHomeContent(): Response<ArrayList<HomeContentVO>>

    /**
     * The path is given per call, for example one of the END_POINT_ constants, and is resolved
     * against the base URL; leaving out page sends page=1.
     */
    @GET
    suspend fun getMovies(@Url endPoint: String, @Query("page") page:Int = 1): Response<ArrayList<MovieVO>>

    /**
     * All three values are required, and userId goes out as user_id alongside the content id and
     * type.
     */
    @GET("single_details")
    suspend fun getMovieDetail(@Query("id") id: String, @Query("type") type: String, @Query("user_id") userId: String): Response<MovieDetailResponse>

    @FormUrlEncoded
    @POST("updateToken")
    suspend fun updateDeviceToken(
        @Field("device_token") deviceToken: String,
        @Field("user_id") userID: String,
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceName: String,
        @Field("device_type") deviceType: String
    ): Response<CommonResponse>

    /**
     * deviceModel is sent under the device_name key, and the password travels in the form body
     * rather than in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceModel: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_type") deviceType: String
    ): Response<UserVO>

    @GET("live_sports")
    suspend fun getLiveSport(@Query("page") pageNo: Int): Response<ArrayList<VideoContentVO>>

    /**
     * Every filter is a non-null parameter, so each call sends all eight keys; mYear maps to year,
     * and the ratings are sent as strings under minimum_rating and maximum_rating.
     */
    @GET("search")
    suspend fun searchMovie(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("q") keyword: String,
        @Query("genre_id") genreID: String,
        @Query("country_id") countryID: String,
        @Query("year") mYear: String,
        @Query("minimum_rating") minRating: String,
        @Query("maximum_rating") maxRating: String
    ): Response<SearchResponse>

    @GET("all_genre")
    suspend fun getGenre(): Response<ArrayList<GenreVO>>

    @GET("get_filter_param")
    suspend fun getMoreFilterList(): Response<MoreFilterResponse>

    /**
     * Sends the genre as genre_id to the pagination path, whereas getMovieByGenre sends it as id
     * to content_by_genre_id.
     */
    @GET("pagination")
    suspend fun getMovieSpecific(@Query("genre_id") id: String, @Query("page") page: Int): Response<ArrayList<MovieVO>>

    @GET("content_by_genre_id")
    suspend fun getMovieByGenre(@Query("id") id:String,@Query("page") page:Int): Response<ArrayList<MovieVO>>

    @GET("content_by_country_id")
    suspend fun getMovieByCountry(@Query("id") id:String,@Query("page") page:Int): Response<ArrayList<MovieVO>>

    /**
     * The limit flag is a String, not a Boolean, so its text is sent exactly as given.
     */
    @GET("popular_stars")
    suspend fun getActorList(@Query("is_actor_limit") isActorLimit: String): Response<ArrayList<CastCrewVO>>

    @GET("content_by_star_id")
    suspend fun getMovieByCast(@Query("id") id:String,@Query("page") page:Int): Response<ArrayList<MovieVO>>

    @FormUrlEncoded
    @POST("signup")
    suspend fun signUp(
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceModel: String,
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("password") password: String
    ): Response<UserVO>

    @FormUrlEncoded
    @POST("logout")
    suspend fun logout(
        @Field("user_id") userId: String,
        @Field("device_id") deviceId: String,
    ): Response<CommonResponse>

    /**
     * lastWatchTime and isMovieEnd are converted with toString, so the form carries digits and
     * true or false; videoType is sent under is_tvseries.
     */
    @FormUrlEncoded
    @POST("update_watch_time")
    suspend fun updateWatchMovieTime(
        @Field("user_id") userID: String,
        @Field("video_id") videosId: String,
        @Field("last_watch_time") lastWatchTime: Long,
        @Field("season_id") seasonID: String,
        @Field("episode_id") episodeID: String,
        @Field("movie_end_status") isMovieEnd: Boolean,
        @Field("is_tvseries") videoType: String,
        @Field("last_watch_time_text") lastWatchTimeText: String
    ): Response<CommonResponse>

    /**
     * Favorite changes use GET with query parameters, unlike the other writes here, which are form
     * POSTs.
     */
    @GET("add_favorite")
    suspend fun addFavoriteMovie(
        @Query("videos_id") videosID: String,
        @Query("user_id") userID: String
    ): Response<CommonResponse>

    @GET("remove_favorite")
    suspend fun removeFavoriteMovie(
        @Query("videos_id") videosID: String,
        @Query("user_id") userID: String
    ): Response<CommonResponse>

    @GET("favorite")
    suspend fun getAllFavorite(@Query("page") pageNo: Int, @Query("user_id") userID: String): Response<ArrayList<FavoriteVO>>

    @GET("all_country")
    suspend fun getCountry(): Response<ArrayList<CountryVO>>

    @GET("all_tv_channel_by_category")
    suspend fun getLiveTv(): Response<ArrayList<LiveTvVO>>

    /**
     * The adult password is sent as adult_psw in the form body, and the reply parses as UserVO.
     */
    @FormUrlEncoded
    @POST("open_adult")
    suspend fun adultLogin(
        @Field("device_id") deviceId: String,
        @Field("user_id") userId: String,
        @Field("adult_psw") password: String
    ): Response<UserVO>

    @FormUrlEncoded
    @POST("my_account")
    suspend fun getSubscribeUser(
        @Field("user_id") userId: String
    ): Response<UserVO>

    /**
     * Its fixed path matches END_POINT_UPDATE_EPISODE, so calling getMovies with that constant
     * reaches the same endpoint.
     */
    @GET("update_tvseries")
    suspend fun getUpdateEpisode(@Query("page") pageNo: Int): Response<ArrayList<MovieVO>>

}
