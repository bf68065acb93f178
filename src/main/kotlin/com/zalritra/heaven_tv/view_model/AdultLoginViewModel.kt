/*
 * Runs a login call with a device id, user id and password on viewModelScope and reports the
 * outcome through two LiveData streams. The user object goes to myAdultResponse only when the
 * server says the login worked, and every other outcome goes to errorResponse as text.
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

class AdultLoginViewModel @Inject constructor(private val repository: MovieRepository) : ViewModel() {

    private var _myAdultResponse = MutableLiveData<UserVO>()
    private var _errorResponse = MutableLiveData<String>()

    val myAdultResponse: LiveData<UserVO> = _myAdultResponse
    val errorResponse: LiveData<String> = _errorResponse

    fun adultLogin(deviceId: String, userId: String, password: String) {
        viewModelScope.launch {
            // If the call itself throws, its message is posted and return@launch ends the
            // coroutine, so the code below only runs with a real response.
            val response = try {
                repository.adultLogin(deviceId, userId, password)
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
                return@launch
            }

            try {
                if (response.isSuccessful) {
                    // An HTTP success is not enough, because the body's status must also be true.
                    // A null body or status false falls to the else branch, which uses the body's
                    // message when it has one. For example, status false with message "x" posts
                    // "x".
                    if (response.body()?.status == true) {
                        _myAdultResponse.postValue(response.body())
                    } else {
                        _errorResponse.postValue(response.body()?.message ?: ErrorUtil.parseError(response))
                    }
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }
}
