/*
 * Loads a video's details into a LiveData supplied by the caller, posting a Loading state first
 * and then whatever UiState the repository returns. The work runs in viewModelScope, so it stops
 * when the ViewModel is cleared.
 */
package com.aldano.module_base.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import com.aldano.module_base.bean.VideoBean
import kotlinx.coroutines.launch
import app.video2.VideoRepository

class BaseCommonViewModel : BaseViewModel() {

    private val repository=VideoRepository()
    fun loadVideo(videoID:String?,liveData: MutableLiveData<UiState<VideoBean>>){
        viewModelScope.launch {
            liveData.value = UiState.Loading(false)
            val result=repository.fetchVideoDetail(videoID)
            liveData.value=result
        }
    }
}
