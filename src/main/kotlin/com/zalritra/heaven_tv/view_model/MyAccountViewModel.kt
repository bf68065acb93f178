/*
 * Fetches one subscribed user's account by id and publishes it on myAccountResponse, or an error
 * message on errorResponse. The request runs in viewModelScope, and both a non-successful response
 * and a thrown exception become a string from ErrorUtil, so a screen has to observe both streams.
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

class MyAccountViewModel @Inject constructor(
    private val repository: MovieRepository
) : ViewModel() {

    private val _myAccountResponse = MutableLiveData<UserVO>()
    val myAccountResponse: LiveData<UserVO>
        get() = _myAccountResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String>
        get() = _errorResponse

    fun getMyAccount(userId: String) {
        viewModelScope.launch {
            try {
                // Only a successful response reaches myAccountResponse; any other outcome goes to
                // errorResponse.
                val response = repository.getSubscribeUser(userId)
                if(response.isSuccessful) {
                    _myAccountResponse.postValue(response.body())
                }else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            }catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }
}
