/*
 * Runs the settings network and storage actions for the UI and reports each one through LiveData.
 * Every method launches a coroutine in viewModelScope, so work stops when the ViewModel is
 * cleared. Each method first posts Loading(false), then replaces it with the repository's UiState,
 * so observers see exactly two updates per call. Four result fields hold these outcomes.
 * checkUpdateAppVersion instead writes to a LiveData the caller supplies.
 */
package com.aldano.module_main.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.CheckUpdateAppVersionBean
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.bean.LocationBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import settings.SettingRepository
import app.state.UiState

class SettingViewModel : BaseViewModel() {
    /**
     * One repository per ViewModel instance, shared by every method.
     */
    private val repository = SettingRepository()

    /**
     * Each field is written only by its matching method, so one observer per field tracks that
     * action.
     */
    val feedbackResult = MutableLiveData<UiState<Any>>()
    val clearCacheResult = MutableLiveData<UiState<Any>>()
    val userInfoResult = MutableLiveData<UiState<CurrentUserInfoBean>>()
    val locationsResult = MutableLiveData<UiState<List<LocationBean>>>()

    /**
     * The caller owns and observes this LiveData, so several screens can each pass their own.
     */
    fun checkUpdateAppVersion(dataCheckUpdateAppVersion: MutableLiveData<UiState<CheckUpdateAppVersionBean>>) {
        viewModelScope.launch {
            dataCheckUpdateAppVersion.value = UiState.Loading(false)
            dataCheckUpdateAppVersion.value = repository.checkUpdateAppVersion()
        }
    }

    fun clearCache() {
        viewModelScope.launch {
            clearCacheResult.value = UiState.Loading(false)
            clearCacheResult.value = repository.clearCache()
        }
    }

    fun loadLocations() {
        viewModelScope.launch {
            locationsResult.value = UiState.Loading(false)
            locationsResult.value = repository.getLocations()
        }
    }

    /**
     * Category and attachment may be null and are passed through unchanged.
     */
    fun submitFeedback(category: String?, content: String, contact: String, attachment: String?) {
        viewModelScope.launch {
            feedbackResult.value = UiState.Loading(false)
            feedbackResult.value = repository.submitFeedback(
                category,
                content,
                contact,
                attachment,
            )
        }
    }

    /**
     * Every parameter defaults to null, so callers name only the fields they mean to pass.
     */
    fun updateUserInfo(
        nickname: String? = null,
        headimage: String? = null,
        signature: String? = null,
        birthday: String? = null,
        sex: Int? = null,
        isShowBirthday: Int? = null,
        locateCity: Int? = null,
        backgroundImage: String? = null,
    ) {
        viewModelScope.launch {
            userInfoResult.value = UiState.Loading(false)
            // A call made while an earlier one is still running starts another coroutine, and both
            // post to the same userInfoResult.
            userInfoResult.value = repository.updateUserInfo(
                nickname,
                headimage,
                signature,
                birthday,
                sex,
                isShowBirthday,
                locateCity,
                backgroundImage,
            )
        }
    }
}
