/*
 * Fetches one page of movies for a country id from the repository on viewModelScope. The list goes
 * to movieResponse, and any failure goes to errorResponse as a message string.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

class CountryMovieViewModel @Inject constructor(private val movieRepository: MovieRepository) : ViewModel() {


    private var _movieResponse = MutableLiveData<ArrayList<MovieVO>>()
    private var _errorResponse = MutableLiveData<String>()

    val movieResponse: LiveData<ArrayList<MovieVO>> = _movieResponse
    val errorResponse: LiveData<String> = _errorResponse



    /**
     * Each call launches its own coroutine, and posting replaces the earlier value, so a later
     * page overwrites the list observers saw before.
     */
    fun getMovie(id: String,page: Int) {
            viewModelScope.launch {
                // A thrown request is posted as an error, and return@launch skips the response
                // handling below.
                val response = try {
                    movieRepository.getMovieByCountry(id,page)
                } catch (e: Exception) {
                    _errorResponse.postValue(ErrorUtil.parseException(e))
                    return@launch
                }

                try {
                    if (response.isSuccessful) {
                        // Only the HTTP status is checked here, so a successful reply with a null
                        // body posts null.
                        _movieResponse.postValue(response.body())
                    } else {
                        _errorResponse.postValue(ErrorUtil.parseError(response))
                    }
                } catch (e: Exception) {
                    _errorResponse.postValue(ErrorUtil.parseException(e))
                }
            }
    }
}
