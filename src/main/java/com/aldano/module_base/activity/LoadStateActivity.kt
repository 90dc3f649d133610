package com.aldano.module_base.activity

import android.view.View
import app.router.Router
import app.state.DataStateHelper
import app.state.UiState
import app.state.config.DefaultStateConfig
import statelayout.showDayStatus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateProvider

abstract class LoadStateActivity : BaseActivity() {

    protected open var stateLayout: StateLayout? = null
    protected open val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance(this) }

    /*重试事件*/
    protected open fun handleRetryClick(view: View, code: Int) {
        when (code) {
            901 -> onEmptyClick(view)
            902 -> onLoginClick(view)
            else -> onDefaultClick()
        }
    }

    protected open fun createStateProvider(): StateProvider = DefaultStateConfig()


    protected open fun showStatus(status: Int) {
        stateLayout?.showDayStatus(status)
    }

    //注册，启用默认创建的stateLayout（provider默认为DefaultStateConfig）
    protected fun registerLoad(stateLayout: StateLayout, stateProvider: StateProvider = createStateProvider()) {
        this.stateLayout = stateLayout
        this.stateLayout?.setStateProvider(stateProvider)
        this.stateLayout?.setOnRetryClickListener { view: View, code: Int ->
            handleRetryClick(view, code)
        }
    }

    /**
     * 请求回调检查（可选使用StatusView）
     */
    protected fun <T> baseCheckResponse(
        dataState: UiState<T>,
        withStatusView: Boolean,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit,
        error: () -> Unit
    ) {
        when (dataState) {
            is UiState.Loading -> {
                if (withStatusView)
                    showStatus(11); // 加载中
                else if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }
            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                if (withStatusView) {
                    showStatus(15); // 内容
                }else
                    loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                if (withStatusView) {
                    when (dataState.code) {
                        // 未登录
                        1007, 10000 -> {
                            showStatus(18);
                        }
                        else -> showStatus(14);
                    }
                }else
                    loadingDialog.dialogDismiss()
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
                error()
            }
        }
    }

    /**
     * 请求回调检查（失败时已统一处理）
     */
    protected fun <T> checkResponse(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false
    ) {
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }

            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                dataState.data
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                loadingDialog.dialogDismiss()
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
            }
        }
    }

    /**
     * 请求回调检查（失败时已统一处理）
     */
    protected fun <T> checkResponse(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit
    ) {
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }

            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                loadingDialog.dialogDismiss()
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
            }
        }
    }

    /**
     * 请求回调检查（失败时已统一处理）
     */
    protected fun <T> checkResponse(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit,
        error: () -> Unit
    ) {
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }
            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                loadingDialog.dialogDismiss()
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
                error()
            }
        }
    }

    /**
     * 请求回调检查（需要使用StatusView）
     */
    protected fun <T> checkResponseWithStatusView(
        dataState: UiState<T>,
        isToast: Boolean = true,
        success: (data: T) -> Unit
    ) {
        when (dataState) {
            is UiState.Loading -> showStatus(11) // 加载中
            is UiState.Success -> {
                success(dataState.data)
                showStatus(15) // 内容
            }
            is UiState.Fail -> {
                if (isToast)
                    ToastUtils.showToast(dataState.msg)
                when (dataState.code) {
                    // 未登录
                    1007, 10000 -> showStatus(18)
                    else -> showStatus(14)
                }
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
            }
        }
    }

    /**
     * 请求回调检查（需要使用StatusView）
     */
    protected fun <T> checkResponseWithStatusView(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit,
        error: () -> Unit
    ) {
        when (dataState) {
            is UiState.Loading -> showStatus(11) // 加载中
            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                showStatus(15) // 内容
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)

                when (dataState.code) {
                    // 未登录
                    1007, 10000 -> showStatus(18)
                    else -> showStatus(14)
                }
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
                error()
            }
        }
    }

    protected open fun onLoginClick(view: View) {
        Router.openLogin(false)
    }

    protected open fun onEmptyClick(view: View) {

    }

    protected open fun onDefaultClick() {

    }

}
