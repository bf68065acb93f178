/*
 * Loads the country list from HeavenRepository on viewModelScope and posts it to countryResponse,
 * or posts a fixed error text when nothing usable comes back.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.CountryVO
import com.zalritra.heaven_tv.repository.HeavenRepository
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

class CountryViewModel @Inject constructor(private val heavenRepository: HeavenRepository) : ViewModel() {

    private var _countryResponse = MutableLiveData<ArrayList<CountryVO>>()
    private var _errorResponse = MutableLiveData<String>()

    val countryResponse: LiveData<ArrayList<CountryVO>> = _countryResponse
    val errorResponse: LiveData<String> = _errorResponse

    fun getCountry(){
        viewModelScope.launch {
            val response = heavenRepository.getCountry()
            // A null response gives a null countryList, so both null and empty take the error
            // branch. Reaching the if branch means response is not null, which is why the !! below
            // holds.
            if (!response?.countryList.isNullOrEmpty()){
                _countryResponse.postValue(response!!.countryList)
            }else{
                _errorResponse.postValue("No data found!")
            }
        }
    }

}
