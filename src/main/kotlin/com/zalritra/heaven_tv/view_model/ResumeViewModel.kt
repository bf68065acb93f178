/*
 * Serves resume data and watch-time updates to the UI. Each public method launches a coroutine in
 * viewModelScope that calls HeavenRepository, and results reach observers only through LiveData
 * posted from that coroutine. The watch-time update posts either a CommonResponse or an error
 * string. getResume fills resumeResponse, while insertResume and deleteResume post nothing. The
 * posted values arrive on the main thread, and all launched work is cancelled when the ViewModel
 * is cleared.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.network.response.CommonResponse
import com.zalritra.heaven_tv.persistence.type_converter.table.ResumeContent
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResumeViewModel @Inject constructor(private val heavenRepository: HeavenRepository) : ViewModel() {

    /**
     * This is exposed as MutableLiveData, not a read-only LiveData like the other outputs, so any
     * holder can also write to it.
     */
    var resumeResponse = MutableLiveData<ResumeContent>()
    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> = _errorResponse
    private val _addLastWatchTimeResponse = MutableLiveData<CommonResponse>()
    val addLastWatchTimeResponse: LiveData<CommonResponse> = _addLastWatchTimeResponse

    fun updateWatchMovieTime(
        userID: String,
        videosId: String,
        watchTime: Long,
        seasonID: String,
        episodeID: String,
        isMovieEnd: Boolean,
        videoType: String,
        lastWatchTimeText: String
    ) {
        viewModelScope.launch {
            try {
                val response = heavenRepository.updateWatchMovieTime(
                    userID, videosId, watchTime, seasonID, episodeID, isMovieEnd, videoType, lastWatchTimeText
                )
                if (response.isSuccessful) {
                    // A 2xx reply still counts as a failure unless the body's status is true, and
                    // a null body fails this check as well.
                    if (response.body()?.status == true) {
                        _addLastWatchTimeResponse.postValue(response.body())
                    } else {
                        // If the body or its message is null, the generic error text is posted.
                        _errorResponse.postValue(response.body()?.message ?: ErrorUtil.parseError(response))
                    }
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                // Any exception thrown by the request becomes an error string, so the coroutine
                // does not crash.
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

    /**
     * Returns the Job so a caller can join or cancel it. With no try/catch here, a repository
     * failure is not reported through errorResponse.
     */
    fun getResume(videoId: String): Job = viewModelScope.launch {
        resumeResponse.postValue(heavenRepository.getResume(videoId))
    }

    fun insertResume(resumeContent: ResumeContent): Job = viewModelScope.launch {
        heavenRepository.insertResume(resumeContent)
    }

    fun deleteResume(videoId: String): Job = viewModelScope.launch {
        heavenRepository.deleteResume(videoId)
    }
}
