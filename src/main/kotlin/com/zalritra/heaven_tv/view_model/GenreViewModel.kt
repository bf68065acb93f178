package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.repository.HeavenRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class GenreViewModel @Inject constructor(
    private val heavenRepository: HeavenRepository
) : ViewModel() {


    private val _genreResponse = MutableLiveData<ArrayList<GenreVO>?>()
    val genreResponse: LiveData<ArrayList<GenreVO>?> get() = _genreResponse

    private val _errorResponse = MutableLiveData<String?>()
    val errorResponse: LiveData<String?> get() = _errorResponse

    fun getGenre() {
        viewModelScope.launch {
            val response = heavenRepository.getGenre()
            // This check covers a null response, a null list and an empty list, so the list posted
            // below is never null or empty.
            if (!response?.genreList.isNullOrEmpty()) {
                _genreResponse.postValue(response?.genreList)
            } else {
                // All three empty cases report the same fixed message.
                _errorResponse.postValue("No data found!")
            }
        }
    }

}
