/*
 * Sends a sign-up request through the repository and reports the outcome on two LiveData streams:
 * the user on success, or an error message otherwise.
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

class SignUpViewModel @Inject constructor(
    private val repository: MovieRepository
) : ViewModel() {

    private var _userResponse = MutableLiveData<UserVO>()
    val userResponse: LiveData<UserVO> get() = _userResponse

    private var _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    /**
     * Returns at once; the result arrives later through the LiveData, and viewModelScope cancels
     * the request when the ViewModel is cleared.
     */
    fun signUp(deviceId: String, deviceModel: String, email: String, name: String, password: String) {
        viewModelScope.launch {
            try {
                val response = repository.signUp(deviceId, deviceModel, email, name, password)
                if (response.isSuccessful) {
                    // postValue hands the value to observers on the main thread, whichever thread
                    // runs this.
                    _userResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                // Exceptions thrown by the repository become an error message here instead of
                // escaping the coroutine.
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }
}
