/*
 * Serves favorites from two sources. A local store is reached through HeavenRepository, and a
 * remote service through MovieRepository. Local reads post into one shared list. Remote calls post
 * each kind of success to its own LiveData and every failure to a single error stream. All work
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.model.FavoriteVO
import com.zalritra.heaven_tv.network.response.CommonResponse
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.repository.HeavenRepository
import com.zalritra.heaven_tv.repository.MovieRepository
import com.zalritra.heaven_tv.utils.ErrorUtil
import kotlinx.coroutines.launch
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(
    private val repository: MovieRepository,
    private val heavenRepository: HeavenRepository
) : ViewModel() {
    /**
     * Filled only by checkFavorite with whatever the local store returns for that videoId.
     */
    var favoriteResponse: MutableLiveData<FavoriteContent> = MutableLiveData()
    /**
     * Shared by getAllFavorite() and getAllMovie, so observers see whichever list was posted last.
     */
    private var favoriteList: MutableLiveData<List<FavoriteContent>> = MutableLiveData()

    /**
     * Returns before the launched load finishes, so the LiveData holds its previous value until
     * postValue delivers the new list.
     */
    fun getAllFavorite(): MutableLiveData<List<FavoriteContent>> {
        loadFavorite()
        return favoriteList
    }

    fun getAllMovie(type: String): MutableLiveData<List<FavoriteContent>> {
        loadMovie(type)
        return favoriteList
    }

    private fun loadFavorite() = viewModelScope.launch {
        favoriteList.postValue(heavenRepository.getAllFavorite())
    }
    private fun loadMovie(type: String) = viewModelScope.launch {
        favoriteList.postValue(heavenRepository.getAllMovieByType(type))
    }

    /**
     * Neither insert nor delete refreshes favoriteList, so callers must reload to see the change.
     */
    fun insertFavorite(favoriteContent: FavoriteContent) =
        viewModelScope.launch { heavenRepository.insertFavorite(favoriteContent) }

    fun deleteFavorite(videoId: String) =
        viewModelScope.launch { heavenRepository.deleteFavorite(videoId) }

    /**
     * Calls deleteAllFavorite on the local store, which clears the saved favorites.
     */
    fun deleteAllRecentMoviesAndSeries() =
        viewModelScope.launch { heavenRepository.deleteAllFavorite() }

    fun checkFavorite(videoId: String) = viewModelScope.launch {
        favoriteResponse.postValue(heavenRepository.checkFavorite(videoId))
    }


    // for add favorite
    private val _addFavResponse: MutableLiveData<CommonResponse> = MutableLiveData()
    val addFavResponse: LiveData<CommonResponse> get() = _addFavResponse

    // for error handling
    private var _errorResponse: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by addFavoriteMovie, removeFavoriteMovie and the paged getAllFavorite, so an observer
     * cannot tell which call failed.
     */
    val errorResponse: LiveData<String> get() = _errorResponse

    // for remove favorite
    private var _removeFavResponse: MutableLiveData<CommonResponse> = MutableLiveData()
    val removeFavResponse: LiveData<CommonResponse> get() = _removeFavResponse

    // for all favorite
    private var _allFavoriteResponse: MutableLiveData<ArrayList<FavoriteVO>> =
        MutableLiveData()
    val allFavoriteResponse: LiveData<ArrayList<FavoriteVO>> get() = _allFavoriteResponse

    /**
     * A 2xx response counts as success only if the body's status is true. A 2xx response with
     * status false, or with no body, posts the body's message and falls back to
     * ErrorUtil.parseError. For example, a 200 with status false and message "x" posts "x" to
     * errorResponse. Non-2xx responses and thrown exceptions also go to errorResponse.
     */
    fun addFavoriteMovie(id:String, userId: String){
        viewModelScope.launch {
            try {
                val response = repository.addFavoriteMovie(id,userId)
                if (response.isSuccessful) {
                    if (response.body()?.status == true) {
                        _addFavResponse.postValue(response.body())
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

    /**
     * Routes results the same way as addFavoriteMovie, but a success is posted to
     * removeFavResponse.
     */
    fun removeFavoriteMovie(id:String, userId: String){
        viewModelScope.launch {
            try {
                val response = repository.removeFavoriteMovie(id, userId)
                if (response.isSuccessful) {
                    if (response.body()?.status == true) {
                        _removeFavResponse.postValue(response.body())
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

    /**
     * Overloads the local getAllFavorite but reads pageNo from the remote service. No status flag
     * is checked, so any 2xx body is posted as returned.
     */
    fun getAllFavorite(pageNo:Int,userId: String){
        viewModelScope.launch {
            try {
                val response = repository.getAllFavorite(pageNo,userId)
                if (response.isSuccessful) {
                    _allFavoriteResponse.postValue(response.body())
                } else {
                    _errorResponse.postValue(ErrorUtil.parseError(response))
                }
            } catch (e: Exception) {
                _errorResponse.postValue(ErrorUtil.parseException(e))
            }
        }
    }

}
