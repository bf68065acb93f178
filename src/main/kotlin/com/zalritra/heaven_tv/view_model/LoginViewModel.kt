/*
 * Sends login credentials through MovieRepository and reports the outcome on two LiveData streams:
 * the user body for a successful HTTP response, or an error string otherwise. Each login call
 * launches its own coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.UserVO
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val repository: MovieRepository
) : ViewModel() {

    private val _userResponse = MutableLiveData<UserVO>()
    val userResponse: LiveData<UserVO> get() = _userResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse


    fun login(
        deviceId: String,
        deviceModel: String,
        email: String,
        password: String,
        deviceType: String
    ) {
        viewModelScope.launch {
            try {
                val response =
                    repository.login(deviceId, deviceModel, email, password, deviceType)
                // isSuccessful holds only for 2xx codes; body() may still be null here, and that
                // null is posted as is.
                if (response.isSuccessful) {
                    _userResponse.postValue(response.body())
                } else {
                    // Non-2xx responses become a message through parseError, while thrown
                    // exceptions go through parseException below, so errorResponse carries both
                    // kinds of failure.
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

}
