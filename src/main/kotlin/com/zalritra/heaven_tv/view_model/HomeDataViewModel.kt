/*
 * Supplies home-screen content, using the list HeavenRepository returns when there is one and
 * otherwise fetching it through MovieRepository. getHomeStaticData is the entry point: it posts
 * the held list, or calls getHomeData, which fetches the content, hands a non-empty result to
 * HeavenRepository and then posts it. Both paths write to the same homeDataResponse, and
 * errorResponse receives only failures of the fetch.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.HomeContentVO
import com.zalritra.heaven_tv.persistence.type_converter.table.HomeContent
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeDataViewModel @Inject constructor(
    private val repository: MovieRepository,
    private val heavenRepository: HeavenRepository
) : ViewModel() {


    private val _homeDataResponse = MutableLiveData<ArrayList<HomeContentVO>?>()
    val homeDataResponse: LiveData<ArrayList<HomeContentVO>?> get() = _homeDataResponse

    private val _errorResponse = MutableLiveData<String?>()
    val errorResponse: LiveData<String?> get() = _errorResponse

    private fun getHomeData() {
        viewModelScope.launch {
            try {
                val response = repository.getHomeContent()
                if (response.isSuccessful) {  // 2xx
                    // A successful response with a null or empty body posts to neither LiveData.
                    if (!response.body().isNullOrEmpty()) {
                        val homeContent = HomeContent(0, response.body()!!)
                        heavenRepository.insertHomeContent(homeContent)
                        _homeDataResponse.postValue(response.body())
                    }
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response = response))
                }
            } catch (exception: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e = exception))
            }
        }
    }

    fun getHomeStaticData() {
        viewModelScope.launch {
            val response = heavenRepository.getHomeContent()
            // A null response, a null list and an empty list all lead to the fetch, so only a
            // non-empty list is posted from here.
            if (!response?.homeContentList.isNullOrEmpty()) {
                _homeDataResponse.postValue(response?.homeContentList)
            } else {
                getHomeData()
            }
        }
    }

}
