/*
 * Loads one page of a user's works, collected or liked videos into videoList, which the preview
 * fragment observes. Each call posts Loading first. It then posts either a Fail with code 16 when
 * no uid is given, or the repository result chosen by the tab type code.
 */
package com.aldano.module_main.user.video_preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import videodata.VideoRepository
import kotlinx.coroutines.launch

class VideoPreviewViewModel : BaseViewModel(){
    private val repository = VideoRepository()

    private val _videoList = MutableLiveData<UiState<ConditionBean<VideoBean>>>()
    val videoList = _videoList

    fun loadVideos(type : Int?, tagUID: String?, page: Int, pageSize: Int){
        viewModelScope.launch {
            _videoList.value = UiState.Loading(false)
            // With a null or empty uid, no request is made.
            if(tagUID.isNullOrEmpty()){
                _videoList.value = UiState.Fail(16, "数据为空", 16)
            }else{
                // Type codes are compared with the enum's type values: 1 for works, 2 for collect,
                // 3 for like. A type that matches none of them leaves videoList at Loading.
                if(type == UserVideoPreviewData.WORKS.type){
                    _videoList.value = repository.getUserVideoList(tagUID, page, pageSize)
                }else if(type == UserVideoPreviewData.COLLECT.type){
                    _videoList.value = repository.getCollectList(tagUID, page, pageSize)
                }else if(type == UserVideoPreviewData.LIKE.type){
                    _videoList.value = repository.getLikeList(tagUID, page, pageSize)
                }
            }
        }
    }
}
