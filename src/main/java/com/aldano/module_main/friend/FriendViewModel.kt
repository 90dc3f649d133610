/*
 * Loads one page of recommended users through FriendRepository and publishes it on resultLiveData.
 * A Loading state is posted first, and then the repository's UiState replaces it.
 */
package com.aldano.module_main.friend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import repository.FriendRepository
import app.state.UiState

class FriendViewModel : BaseViewModel() {

    private val repository: FriendRepository = FriendRepository()

    val resultLiveData = MutableLiveData<UiState<ConditionBean<RecommendUserListBean>>>()

    fun loadRecommendUsers(page: Int, pageSize: Int) {
        // Runs in viewModelScope, so the load is cancelled if the ViewModel is cleared before the
        // repository returns.
        viewModelScope.launch {
            resultLiveData.value = UiState.Loading(false)
            val result = repository.getRecommendUserList(page, pageSize)
            resultLiveData.value = result
        }
    }
}
