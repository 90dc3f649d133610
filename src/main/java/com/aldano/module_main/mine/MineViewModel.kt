/*
 * Holds the profile screen's three LiveData streams and fills each one from MineRepository inside
 * viewModelScope. Each load method posts UiState.Loading(false) to its own LiveData and then the
 * repository result, so observers see a loading state before every result. The three streams are
 * independent and can load at the same time.
 */
package com.aldano.module_main.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import repository.MineRepository
import app.state.UiState
import app.user.UserSession

class MineViewModel : BaseViewModel() {
    private val repository = MineRepository()

    val userInfo = MutableLiveData<UiState<CurrentUserInfoBean>>()
    val videoList = MutableLiveData<UiState<ConditionBean<VideoBean>>>()
    val actionState=MutableLiveData<UiState<Any>>()
    /**
     * Example: when tagUID matches the current user's id, getTagVideos receives null; any other id
     * is passed through unchanged.
     */
    fun loadTagVideos(tagUID: String?, page: Int, pageSize: Int) {
        // The current user's own videos are requested without a target id
        val targetUid = if (UserSession.isCurrentUid(tagUID)) null else tagUID
        viewModelScope.launch {
            // The Loading value is set before the suspend call, so observers see Loading until
            // getTagVideos returns; if two loads overlap, the one that finishes last sets the
            // final value.
            videoList.value = UiState.Loading(false)
            videoList.value = repository.getTagVideos(targetUid, page, pageSize)
        }
    }

    fun loadDefaultData() {
        viewModelScope.launch {
            actionState.value = UiState.Loading(false)
            actionState.value  = repository.getDefaultData()
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            userInfo.value = UiState.Loading(false)
            userInfo.value = repository.getUserInfo()
        }
    }

}
