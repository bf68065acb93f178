/*
 * Drives movie search. searchMovie and getMoreFilterList each launch a coroutine in
 * viewModelScope, call MovieRepository, and post a successful body to their own LiveData. Both
 * methods share one errorResponse, so an observer gets HTTP failures and thrown exceptions from
 * either call as a string, with no sign of which call produced it. The two calls are independent
 * and can run in any order or at the same time. Each new result replaces the previous value of its
 * LiveData.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.network.response.MoreFilterResponse
import com.zalritra.heaven_tv.network.response.SearchResponse
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchMovieViewModel @Inject constructor(private val repository: MovieRepository) : ViewModel() {
    private val _searchResponse = MutableLiveData<SearchResponse>()
    val searchResponse: LiveData<SearchResponse> = _searchResponse
    private val _moreFilterResponse = MutableLiveData<MoreFilterResponse>()
    val moreFilterResponse: LiveData<MoreFilterResponse> = _moreFilterResponse
    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> = _errorResponse

    // search movie
    fun searchMovie(
        keyword: String,
        genreID: String,
        countryID: String,
        mYear: String,
        minRating: String,
        maxRating: String
    ) {
        viewModelScope.launch {
            try {
                // the repository's two leading parameters keep their defaults
                val response = repository.searchMovie(
                    keyword = keyword,
                    genreID = genreID,
                    countryID = countryID,
                    mYear = mYear,
                    minRating = minRating,
                    maxRating = maxRating
                )
                if (response.isSuccessful) {
                    // Only the HTTP status is checked, so a successful reply with a null body is
                    // posted as null.
                    _searchResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                // Exceptions from the request, such as connection errors, go to the same
                // errorResponse rather than propagating out of the coroutine.
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

    fun getMoreFilterList() {
        viewModelScope.launch {
            try {
                val response = repository.getMoreFilterList()
                if (response.isSuccessful) {
                    // As with the search, a 2xx reply is posted without any check of the body's
                    // contents.
                    _moreFilterResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }
}
