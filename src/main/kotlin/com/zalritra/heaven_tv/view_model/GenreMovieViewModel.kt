/*
 * Loads one page of movies for a genre id through MovieRepository and exposes the outcome as two
 * read-only LiveData streams, movieResponse for the list and errorResponse for a message. Each
 * getMovie call launches its own coroutine in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class GenreMovieViewModel @Inject constructor(
    private val movieRepository: MovieRepository
) : ViewModel() {

    private val _movieResponse = MutableLiveData<ArrayList<MovieVO>?>()
    val movieResponse: LiveData<ArrayList<MovieVO>?> get() = _movieResponse

    private val _errorResponse = MutableLiveData<String?>()
    val errorResponse: LiveData<String?> get() = _errorResponse

    fun getMovie(id: String, page: Int) {
        viewModelScope.launch {
            try {
                val response = movieRepository.getMovieByGenre(id = id, page = page)
                // A successful response with a null body still posts null to movieResponse, so
                // observers must handle a null list.
                if (response.isSuccessful) {  // 2xx
                    _movieResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response = response))
                }
            } catch (exception: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e = exception))
            }
        }
    }

}
