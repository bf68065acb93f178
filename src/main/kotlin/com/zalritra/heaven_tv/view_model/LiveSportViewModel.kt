/*
 * Loads paged live-sport videos and an actor list from MovieRepository, each in its own coroutine
 * in viewModelScope. The two loaders are independent and may be called in any order, but they
 * share one errorResponse, so a failure from either lands in the same stream and observers cannot
 * tell from it alone which request failed.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.CastCrewVO
import com.zalritra.heaven_tv.model.VideoContentVO
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class LiveSportViewModel @Inject constructor(
    private val repository: MovieRepository
) : ViewModel() {


    private val _liveSportResponse = MutableLiveData<ArrayList<VideoContentVO>?>()
    val liveSportResponse: LiveData<ArrayList<VideoContentVO>?> get() = _liveSportResponse

    private val _errorResponse = MutableLiveData<String?>()
    val errorResponse: LiveData<String?> get() = _errorResponse

    private val _actorsResponse = MutableLiveData<ArrayList<CastCrewVO>?>()
    val actorsResponse: LiveData<ArrayList<CastCrewVO>?> get() = _actorsResponse

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so if two pages are in
     * flight, the one that posts last is the value observers keep.
     */
    fun getLiveSport(pageNo: Int) {
        viewModelScope.launch {
            try {
                val response = repository.getLiveSport(pageNo = pageNo)
                if (response.isSuccessful) {  // 2xx
                    _liveSportResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response = response))
                }
            } catch (exception: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e = exception))
            }
        }
    }

    fun getActorList(isActorLimit: String) {
        viewModelScope.launch {
            try {
                // isActorLimit is passed on unchanged, and a successful response with a null body
                // posts null to actorsResponse.
                val response = repository.getActorList(isActorLimit)
                if (response.isSuccessful) {  // 2xx
                    _actorsResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response = response))
                }
            } catch (exception: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e = exception))
            }
        }
    }

}
