/*
 * Loads lists of movies for a screen and publishes them on two LiveData streams, one for the list
 * and one for an error message. Both getMovie overloads launch in viewModelScope, so their work is
 * cancelled when the ViewModel is cleared. Both write to the same two streams, so an observer
 * cannot tell which call or endpoint a value came from, and a later result replaces an earlier
 * one.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import com.zalritra.heaven_tv.network.END_POINT_ADULT
import com.zalritra.heaven_tv.network.END_POINT_FOUR_K_MOVIES
import com.zalritra.heaven_tv.network.END_POINT_MOVIES
import javax.inject.Inject
import kotlinx.coroutines.launch

class MovieViewModel @Inject constructor(
    private val repository: MovieRepository,
    private val heavenRepository: HeavenRepository
) : ViewModel() {


    /**
     * The mutable backing field stays private so only this class posts values; screens read the
     * read-only movieResponse view.
     */
    private val _movieResponse = MutableLiveData<ArrayList<MovieVO>>()
    val movieResponse: LiveData<ArrayList<MovieVO>>
        get() = _movieResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String>
        get() = _errorResponse

    /**
     * Paged variant: asks MovieRepository for one page of the given endpoint. A successful body
     * goes to movieResponse, while an HTTP error or a thrown exception becomes an ErrorUtil
     * message on errorResponse.
     */
    fun getMovie(page: Int, endPoint: String) {
        viewModelScope.launch {
            try {
                val response = repository.getMovies(endPoint,page)
                if (response.isSuccessful) {
                    // postValue hands the value to the main thread, so it can be called from the
                    // coroutine; if several posts arrive before that runs, observers see only the
                    // last.
                    _movieResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

    /**
     * Any end point other than "movies", "adults" or "video_4k" loads TV series.
     */
    fun getMovie(endPoint: String) {
        viewModelScope.launch {
            when(endPoint) {
                 END_POINT_MOVIES-> {
                    // Uses plain let rather than ?.let, so the block also runs when the repository
                    // returns null; isNullOrEmpty then treats null and an empty list alike and
                    // posts the error text.
                    heavenRepository.getMovies()?.movieList.let {
                        if (!it.isNullOrEmpty())
                            _movieResponse.postValue(it)
                        else
                            _errorResponse.postValue("No data found!")
                    }
                }
                END_POINT_ADULT -> {
                    heavenRepository.getAdultMovies()?.movieList.let {
                        if (!it.isNullOrEmpty())
                            _movieResponse.postValue(it)
                        else
                            _errorResponse.postValue("No data found!")
                    }
                }
                END_POINT_FOUR_K_MOVIES -> {
                    heavenRepository.get4KMovies()?.movieList.let {
                        if (!it.isNullOrEmpty())
                            _movieResponse.postValue(it)
                        else
                            _errorResponse.postValue("No data found!")
                    }
                }
                else -> {
                    heavenRepository.getTvSeries()?.movieList.let {
                        if (!it.isNullOrEmpty())
                            _movieResponse.postValue(it)
                        else
                            _errorResponse.postValue("No data found!")
                    }
                }
            }
        }
    }


}
