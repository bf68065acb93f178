/*
 * Fetches a movie's detail through MovieRepository and stores each successful body locally through
 * HeavenRepository. getStaticMovieDetail later reads that stored copy back and publishes it on the
 * same movieDetailResponse stream. Both paths report failures on errorResponse: request failures
 * as messages built by ErrorUtil, and a missing stored entry as a fixed message.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import com.zalritra.heaven_tv.persistence.type_converter.table.MovieDetailContent
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class MovieDetailViewModel @Inject constructor(
    private val repository: MovieRepository,
    private val heavenRepository: HeavenRepository,
) : ViewModel() {

    private val _movieDetailResponse = MutableLiveData<MovieDetailResponse>()
    val movieDetailResponse: LiveData<MovieDetailResponse> get() = _movieDetailResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    fun getMovie(id: String, type: String, userId: String) {
        viewModelScope.launch {
            try {
                val response = repository.getMovieDetail(id, type, userId)
                if (response.isSuccessful) {
                    // The post comes before the insert, so observers get the fresh detail even if
                    // the local write then throws; that exception is caught below and is also
                    // posted as an error.
                    _movieDetailResponse.postValue(response.body());
                    // Store the latest detail locally under a fixed id
                    response.body()?.let {
                        // The key is always the constant 0, which is the slot getStaticMovieDetail
                        // reads back.
                        val movieDetailContent = MovieDetailContent(0, it)
                        heavenRepository.insertMovieDetail(movieDetailContent)
                    }

                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }

    }

    /**
     * Reads only from HeavenRepository and publishes to the same stream as getMovie, so an
     * observer cannot tell a stored detail from a freshly fetched one.
     */
    fun getStaticMovieDetail() {
        viewModelScope.launch {
            val movieDetail = heavenRepository.getMovieDetail()

            val details = movieDetail?.movieResponse

            // Both a missing stored row and a stored row whose movieResponse is null take the
            // error branch.
            if (details != null) {
                _movieDetailResponse.postValue(details)
            } else {
                _errorResponse.postValue("No data found!")
            }
        }

    }

}
