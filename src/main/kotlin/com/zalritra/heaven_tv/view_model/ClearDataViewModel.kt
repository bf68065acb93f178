package com.zalritra.heaven_tv.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalritra.heaven_tv.repository.HeavenRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClearDataViewModel @Inject constructor(
    private val heavenRepository: HeavenRepository
) : ViewModel() {

    /**
     * Returns the launched Job, which a caller can join or cancel, and observers get no result.
     */
    fun clearData() =
        viewModelScope.launch {
            heavenRepository.deleteAllResume()
        }

}
