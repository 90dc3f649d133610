/*
 * Loads a user's profile for display: loadUserInfo posts a Loading state to userInfo and then
 * replaces it with the result of UserRepository.getUserInfo, both inside viewModelScope.
 */
package com.aldano.module_main.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.view_model.BaseViewModel
import userdata.UserRepository
import app.user.UserSession
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel(){

    private val repository = UserRepository()

    private val _userInfo = MutableLiveData<UiState<CurrentUserInfoBean>>()
    val userInfo = _userInfo

    /**
     * A uid that matches the signed-in user becomes null, so the repository is asked for the
     * current user; any other value, including null, is passed on as it is.
     */
    fun loadUserInfo(tagUID : String?){
        // 查看的是当前用户自己时不传 uid
        val tUID = if (UserSession.isCurrentUid(tagUID)){
            null
        }else{
            tagUID
        }
        viewModelScope.launch {
            _userInfo.value = UiState.Loading(false)
            _userInfo.value = repository.getUserInfo(tUID)
        }
    }

}
