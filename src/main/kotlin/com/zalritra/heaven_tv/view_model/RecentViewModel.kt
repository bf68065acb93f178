/*
 * Loads pages of recently updated episodes for a screen. getUpdateEpisode asks MovieRepository for
 * one page in viewModelScope. It posts the list to allUpdateEpisodeResponse, or posts an ErrorUtil
 * message to errorResponse when the response is unsuccessful or the call throws.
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
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecentViewModel @Inject constructor(
    private val repository: MovieRepository,
    private val heavenRepository: HeavenRepository
) : ViewModel() {

    /**
     * Receives the text for both failure paths, so observers get one message stream whatever went
     * wrong.
     */
    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String>
        get() = _errorResponse

    private val _allUpdateEpisodeResponse = MutableLiveData<ArrayList<MovieVO>>()
    val allUpdateEpisodeResponse: LiveData<ArrayList<MovieVO>>
        get() = _allUpdateEpisodeResponse

    fun getUpdateEpisode(pageNo: Int) {
        viewModelScope.launch {
            try {
                val response = repository.getUpdateEpisode(pageNo)
                if (response.isSuccessful) {
                    // Each call posts only its own page and replaces the previous value; nothing
                    // here merges pages together.
                    _allUpdateEpisodeResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

}
