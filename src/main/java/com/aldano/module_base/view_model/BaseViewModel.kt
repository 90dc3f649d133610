/*
 * Base ViewModel whose convertResponse turns a UiState of one type into another. Only Success data
 * goes through the converter; Loading and Fail are rebuilt with their fields copied over
 * unchanged.
 */
package com.aldano.module_base.view_model

import androidx.lifecycle.ViewModel
import app.state.UiState

abstract class BaseViewModel : ViewModel(){

    fun <T, R> convertResponse(response: UiState<out T>, successConverter: (T) -> R): UiState<R> {
        return when (response) {
            is UiState.Loading -> UiState.Loading(isShowLoadingDialog=response.isShowLoadingDialog)
            is UiState.Success -> UiState.Success(data = successConverter(response.data), msg = response.msg)
            is UiState.Fail -> UiState.Fail(code=response.code, msg = response.msg, status = response.status)
        }
    }
}
