/*
 * Fetches home-screen data through MovieRepository, caches it locally through HeavenRepository,
 * and exposes config, device-token and error results as LiveData. getHomeContent fans out one
 * fetch per section. Each fetch runs in its own viewModelScope job, writes only a non-empty body
 * wrapped in that section's table type, and swallows failures. getConfig and updateDeviceToken
 * instead report their outcomes: success goes to its own LiveData, and every failure path of both
 * writes a message to the shared error LiveData.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.network.response.CommonResponse
import com.zalritra.heaven_tv.network.response.ConfigResponse
import com.zalritra.heaven_tv.persistence.type_converter.table.AdultContent
import com.zalritra.heaven_tv.persistence.type_converter.table.CountryContent
import com.zalritra.heaven_tv.persistence.type_converter.table.FourKContent
import com.zalritra.heaven_tv.persistence.type_converter.table.GenreContent
import com.zalritra.heaven_tv.persistence.type_converter.table.HomeContent
import com.zalritra.heaven_tv.persistence.type_converter.table.LiveTvContent
import com.zalritra.heaven_tv.persistence.type_converter.table.MovieContent
import com.zalritra.heaven_tv.persistence.type_converter.table.TvSeriesContent
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import com.zalritra.heaven_tv.network.END_POINT_ADULT
import com.zalritra.heaven_tv.network.END_POINT_FOUR_K_MOVIES
import com.zalritra.heaven_tv.network.END_POINT_MOVIES
import com.zalritra.heaven_tv.network.END_POINT_TV_SERIES
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Each home section is cached as a single row with id 0, the row the DAO reads; network failures in those fetches are
 * dropped silently, so the stored rows stay as they were.
 */
class HomeContentViewModel @Inject constructor(
    private val repository: MovieRepository, private val heavenRepository: HeavenRepository
) : ViewModel() {

    /**
     * Set only by getConfig, and only when a successful response carries a body.
     */
    private val _configResponse = MutableLiveData<ConfigResponse>()
    val configResponse: LiveData<ConfigResponse> get() = _configResponse

    /**
     * Shared by getConfig and updateDeviceToken. postValue hands values to the main thread, so if
     * both post before it runs, observers may see only the later message.
     */
    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    /**
     * Receives the body only when the server answers with status true.
     */
    private val _addTokenResponse = MutableLiveData<CommonResponse>()
    val addTokenResponse: LiveData<CommonResponse> get() = _addTokenResponse

    suspend fun getHomeContent() = coroutineScope {
        // Each async only starts a job in viewModelScope and returns, so awaitAll resumes once all
        // seven jobs are launched, not when their network calls or inserts finish. The jobs keep
        // running until they are done or the ViewModel is cleared.
        awaitAll(
            async { getMovie(END_POINT_MOVIES) }, async { getMovie(END_POINT_FOUR_K_MOVIES) },
            async { getMovie(END_POINT_TV_SERIES) }, async { getMovie(END_POINT_ADULT) },
            async { getLiveTv() },
            async { getGenre() },
            async { getCountry() },
        )
    }

    /**
     * Answers whether a config arrived.
     */
    fun getConfig() =
        viewModelScope.async {
            try {
                val response = repository.getConfig()
                // A successful response with a null body posts the HTTP message as an error; an
                // unsuccessful response posts the error the server gave.
                if (response.isSuccessful) {
                    response.body()?.let {
                        _configResponse.postValue(it)
                    } ?: _errorResponse.postValue(response.message())
                } else _errorResponse.postValue(ErrorUtil.parseError(response))
                // Repeats the test the branches above used, so the Deferred yields true exactly
                // when configResponse was posted and false when an error was posted instead.
                response.isSuccessful && response.body() != null
            } catch (e: Exception) {
                // Thrown exceptions, such as network failures, end here, so callers awaiting the
                // Deferred get false after the error message has been posted.
                _errorResponse.postValue(ErrorUtil.parseException(e))
                false
            }
        }

    /**
     * Fetches the home rows and replaces the cached HomeContent. It posts to no LiveData and
     * returns nothing, so the caller gets no success or failure signal.
     */
    fun getHomeData() {
        viewModelScope.launch {
            try {
                val response = repository.getHomeContent()
                if (response.isSuccessful) {
                    response.body()?.let {
                        // An empty list is never written, so whatever row 0 already holds is kept.
                        if (it.isNotEmpty()) {
                            val content = HomeContent(0, it)
                            heavenRepository.insertHomeContent(content)
                        }
                    }
                }
            } catch (e: Exception) { }
        }
    }

    private fun getMovie(endPoint: String) {
        viewModelScope.launch {
            try {
                // Only page 1 is requested, so at most the first page of each section is cached.
                val response = repository.getMovies(endPoint, 1)
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            // For example, END_POINT_ADULT wraps the list as AdultContent(0, list)
                            // and stores it with insertAdultMovie. The else branch handles
                            // END_POINT_TV_SERIES but also any other endpoint string, which would
                            // likewise be stored as TV series.
                            when (endPoint) {
                                END_POINT_MOVIES ->  {
                                    val content = MovieContent(0, it)
                                    heavenRepository.insertMovie(content)
                                }
                                END_POINT_FOUR_K_MOVIES -> {
                                    val content = FourKContent(0, it)
                                    heavenRepository.insert4KMovie(content)
                                }
                                END_POINT_ADULT -> {
                                    val content = AdultContent(0, it)
                                    heavenRepository.insertAdultMovie(content)
                                }
                                else -> {
                                    val content = TvSeriesContent(0, it)
                                    heavenRepository.insertTvSeries(content)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Follows the same pattern as getMovie, for live TV, but without an endpoint switch.
     */
    private fun getLiveTv() {
        viewModelScope.launch {
            try {
                val response = repository.getLiveTv()
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            val content = LiveTvContent(0, it)
                            heavenRepository.insertLiveTv(content)
                        }
                    }
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Genre and country (below) follow the same pattern. Each section writes to its own table in
     * its own job, so a failure in one leaves the others' cached rows and fetches unaffected.
     */
    private fun getGenre() {
        viewModelScope.launch {
            try {
                val response = repository.getGenre()
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            val content = GenreContent(0, it)
                            heavenRepository.insertGenre(content)
                        }
                    }
                }
            } catch (e: Exception) { }
        }
    }

    private fun getCountry() {
        viewModelScope.launch {
            try {
                val response = repository.getCountry()
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            val content = CountryContent(0, it)
                            heavenRepository.insertCountry(content)
                        }
                    }
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Sends the device details to the server and reports only through addTokenResponse or
     * errorResponse; nothing is returned to the caller.
     */
    fun updateDeviceToken(
        deviceToken: String, userId: String,
        deviceId: String, deviceName: String, deviceType: String
    ) {
        viewModelScope.launch {
            try {
                val response = repository.updateDeviceToken(
                    deviceToken, userId, deviceId, deviceName, deviceType)
                if (response.isSuccessful) {
                    // This test is false when the body is null, when status is null, or when
                    // status is false, so all three cases fall through to the error branch.
                    if (response.body()?.status == true) {
                        _addTokenResponse.postValue(response.body())
                    } else {
                        // If the body or its message is null, the generic error text is posted.
                        _errorResponse.postValue(response.body()?.message ?: ErrorUtil.parseError(response))
                    }
                } else {
                    // An unsuccessful HTTP status is turned into a message by
                    // ErrorUtil.parseError, as in getConfig.
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                // Thrown exceptions, such as network failures, are turned into a message by
                // ErrorUtil.parseException.
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

}
