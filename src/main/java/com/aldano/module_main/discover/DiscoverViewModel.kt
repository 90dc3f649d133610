/*
 * Fetches a page of related videos through the repository in the view model's coroutine scope and
 * exposes the outcome as UI state in one LiveData that the screen observes.
 */
package com.aldano.module_main.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import app.state.UiState
import app.video.VideoRepository

class DiscoverViewModel : BaseViewModel() {

    private val repository: VideoRepository = VideoRepository()
    private val resultLiveData: MutableLiveData<UiState<ConditionBean<VideoBean>>> = MutableLiveData()

    fun loadVideos(page: Int, size: Int) {
        viewModelScope.launch {
            // Observers see the loading state first, and the repository result then overwrites it
            // on the main thread.
            resultLiveData.value = UiState.Loading(false)
            resultLiveData.value = repository.getRelatedVideos(page, size)
        }
    }

    fun getResultLiveData(): MutableLiveData<UiState<ConditionBean<VideoBean>>> {
        return resultLiveData
    }
}
