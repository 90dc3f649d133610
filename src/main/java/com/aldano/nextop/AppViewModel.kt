/*
 * Runs each repository request in viewModelScope and publishes its progress through LiveData
 * wrapped in UiState. Each call first sets Loading(false), then sets the repository result, so
 * observers see a loading state before the final one. When calls overlap on the same LiveData, the
 * last one to finish sets the value observers keep.
 */
package com.aldano.nextop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.ActiveDevicesBean
import com.aldano.module_base.bean.GetAppConfigBean
import com.aldano.module_base.bean.HomeDialogDataBean
import com.aldano.module_base.bean.RefreshTokenBean
import com.aldano.module_base.bean.SplashOpenADBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import repository.AppRepository
import app.state.UiState

class AppViewModel : BaseViewModel() {
    private val repository = AppRepository()


    val appConfigLiveData = MutableLiveData<UiState<GetAppConfigBean>>()
    val activeDevicesLiveData = MutableLiveData<UiState<ActiveDevicesBean>>()
    val splashAdLiveData = MutableLiveData<UiState<SplashOpenADBean>>()
    val refreshTokenLiveData = MutableLiveData<UiState<RefreshTokenBean>>()

    fun fetchAppConfig() {
        viewModelScope.launch {
            appConfigLiveData.value = UiState.Loading(false)
            appConfigLiveData.value = repository.getAppConfig()
        }
    }


    /**
     * Writes into LiveData supplied by the caller, not a field of this class, so the caller
     * decides which holder to observe.
     */
    fun loadHomeDialog(dataHomeDialogData: MutableLiveData<UiState<HomeDialogDataBean>>) {
        viewModelScope.launch {
            dataHomeDialogData.value = UiState.Loading(false)
            dataHomeDialogData.value = repository.getHomeDialogData()
        }
    }

    /**
     * All three ids may be null and are passed to the repository unchanged.
     */
    fun activateDevices(imei: String?, androidId: String?, oaid: String?) {
        viewModelScope.launch {
            activeDevicesLiveData.value = UiState.Loading(false)
            activeDevicesLiveData.value =
                repository.activeDevices(imei, androidId, oaid)
        }

    }

    fun loadSplashAd() {
        viewModelScope.launch {
            splashAdLiveData.value = UiState.Loading(false)
            splashAdLiveData.value = repository.getSplashOpenAD()
        }

    }

    fun refreshToken() {
        viewModelScope.launch {
            refreshTokenLiveData.value = UiState.Loading(false)
            refreshTokenLiveData.value = repository.refreshToken()
        }
    }


}
