/*
 * Loads the live TV list from HeavenRepository in viewModelScope and publishes it on
 * liveTvResponse, or publishes a fixed message on errorResponse when no usable list comes back.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.LiveTvVO
import com.zalritra.heaven_tv.repository.HeavenRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class LiveTvViewModel @Inject constructor(
    private val heavenRepository: HeavenRepository
) : ViewModel() {


    private val _liveTvResponse = MutableLiveData<ArrayList<LiveTvVO>>()
    val liveTvResponse: LiveData<ArrayList<LiveTvVO>> get() = _liveTvResponse


    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    fun getLiveTvStaticData() {
        viewModelScope.launch {
            val liveTvList = heavenRepository.getLiveTv()?.liveTvList

            // A null result from getLiveTv, a null list inside it and an empty list all land here,
            // so observers of liveTvResponse never receive an empty list from this method.
            if (liveTvList.isNullOrEmpty()) {
                _errorResponse.postValue("No data found!")
            } else {
                _liveTvResponse.postValue(liveTvList)
            }
        }

    }

}
