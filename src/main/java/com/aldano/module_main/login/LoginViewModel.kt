/*
 * Exposes SMS-code sending, code login and third-party login to the UI, each reporting through its
 * own LiveData. Every call launches a coroutine in viewModelScope, first posts a Loading state,
 * then replaces it with the UiState the shared repository returns.
 */
package com.aldano.module_main.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.onekey.LoginSource
import app.loginapi.LoginRepository
import app.state.UiState
import com.aldano.module_base.bean.LoginResultBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    private val repository = LoginRepository()

    val codeLiveData = MutableLiveData<UiState<Any>>()

    val loginLiveData = MutableLiveData<UiState<LoginResultBean>>()

    val thirdPartyLiveData = MutableLiveData<UiState<LoginResultBean>>()

    fun loginByCode(mobile : String,code : String){
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly, rather than via
            // postValue, is allowed.
            loginLiveData.value = UiState.Loading(true)
            loginLiveData.value = repository.loginByCode(mobile,code)
        }
    }

    fun sendCode(mobile : String){
        viewModelScope.launch {
            codeLiveData.value = UiState.Loading(true)
            codeLiveData.value = repository.sendSmsCode(phone = mobile)
        }
    }

    fun loginByThirdParty(source : LoginSource,unionId : String? = null,openId : String? = null,extra : String? = null){
        viewModelScope.launch {
            thirdPartyLiveData.value = UiState.Loading(true)
            // Arguments go positionally as extra, openId, unionId, type, not in this method's own
            // parameter order; absent ids pass through as null.
            thirdPartyLiveData.value = repository.loginByThird(extra,openId,unionId,source.type)
        }
    }

}
