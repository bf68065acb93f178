/*
 * Sends a logout request for one user and device through MovieRepository, posting the server's
 * CommonResponse on success or an error string on failure, in the same pattern as login.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.network.response.CommonResponse
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class LogoutViewModel @Inject constructor(
    private val repository: MovieRepository
) : ViewModel() {


    private val _logoutResponse = MutableLiveData<CommonResponse>()
    val logoutResponse: LiveData<CommonResponse> get() = _logoutResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    /**
     * Calls are not deduplicated: each one launches a new coroutine, and results reach the two
     * streams in whatever order the requests finish.
     */
    fun logout(userId: String, deviceId: String) {
        viewModelScope.launch {
            try {
                val response = repository.logout(userId, deviceId)
                if (response.isSuccessful) {
                    // postValue hands the value to the main thread, so if several results post
                    // before it runs, observers see only the last one.
                    _logoutResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }

    }

}
