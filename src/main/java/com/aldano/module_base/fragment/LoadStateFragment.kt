/*
 * Turns each UiState from a request into on-screen feedback: a loading dialog or a StateLayout
 * status, toasts, shared error handling and caller callbacks. A subclass first attaches a
 * StateLayout with registerLoad or bindStateLayout, which also routes retry taps through
 * onRetryClick. The check methods then take each state in turn: Loading shows the dialog or
 * LOADING_STATUS, Success runs the success callback and then hides the dialog or shows status 15,
 * and Fail toasts, shows status 18 or 14, calls DataStateHelper and runs any error callback.
 */
package com.aldano.module_base.fragment

import android.view.View
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import app.state.config.DefaultStateConfig
import app.statelayout.showDayStatus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateProvider

abstract class LoadStateFragment : VisibleFragment() {
    /**
     * Stays null until registerLoad runs, and showStatus does nothing while it is null; Java code
     * sees it as getLoadStateLayout and setLoadStateLayout.
     */
    @get:JvmName("getLoadStateLayout") @set:JvmName("setLoadStateLayout") protected var stateLayout: StateLayout? = null

    /**
     * Built once on first read; if the fragment has no context then, the null is kept and every
     * later show or dismiss is skipped. It is public because the public inline check methods may
     * only use public members.
     */
    open val loadingDialog: LoadingDialog? by lazy {
        context?.let { LoadingDialog.create(it) }
    }

    /**
     * The default provider comes from createStateProvider at each call, so an override of that
     * method applies here too.
     */
    protected fun registerLoad(stateLayout: StateLayout, provider: StateProvider = createStateProvider()) {
        this.stateLayout = stateLayout
        this.stateLayout?.stateProvider = provider
        this.stateLayout?.setOnRetryClickListener(::onRetryClickListener)
    }

    /**
     * 同 [registerLoad]，使用默认的 StateProvider
     */
    protected fun bindStateLayout(stateLayout: StateLayout) {
        registerLoad(stateLayout)
    }

    private fun onRetryClickListener(v: View, code: Int) {
        onRetryClick(v, code)
    }

    /**
     * Code 901 goes to onEmptyClick and 902 to onNetworkErrorClick; any other code, such as 903,
     * reaches onOtherRetryClick, which gets no view.
     */
    protected open fun onRetryClick(v: View, code: Int) {
        when (code) {
            901 -> onEmptyClick(v)          // 空布局点击
            902 -> onNetworkErrorClick(v) // 网络错误布局点击
            else -> onOtherRetryClick()
        }
    }

    protected open fun createStateProvider(): StateProvider {
        return DefaultStateConfig()
    }


    /**
     * With withStatusView set, Loading shows LOADING_STATUS whatever showLoadingDialog says;
     * without it, the dialog appears only when the Loading state asks for it. Failures toast by
     * default, successes only when isToastSuccess is set.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <T> baseCheckResponse(dataState: UiState<T?>, withStatusView: Boolean, isToastFail:Boolean = true,isToastSuccess:Boolean = false, success: (T) -> Unit, error: () -> Unit) {
        when (dataState) {
            is UiState.Loading -> {
                // 获取视图树配置 显示视图
                if (withStatusView) {
                    showStatus(LOADING_STATUS)
                } else {
                    if (dataState.showLoadingDialog) {
                        loadingDialog?.showIfNotShowing()
                    }
                }
            }

            is UiState.Success -> {
                if (isToastSuccess){
                    ToastUtils.showToast(dataState.msg )
                }

                // Runs before the status or dialog changes, so the loading view is still showing
                // while the callback works.
                success(dataState.data as T) // 执行成功回调函数

                if (withStatusView) {
                    showStatus(15)
                } else {
                    loadingDialog?.dismissIfShowing()
                }
            }

            is UiState.Fail -> {
                if (isToastFail){
                    ToastUtils.showToast(dataState.msg)
                }
                if (withStatusView) {
                    // Codes 1007 and 10000 give status 18; any other code, such as 500, gives
                    // status 14.
                    if (dataState.code == 1007 || dataState.code == 10000) {
                        showStatus(18)
                    } else {
                        showStatus(14) // 获取视图树配置 显示视图
                    }
                } else {
                    loadingDialog?.dismissIfShowing()
                }
                // Runs after the view is updated and before the caller's error callback.
                DataStateHelper.getInstance().handleError(dataState)
                error.invoke() // 执行失败回调函数
            }

        }
    }

    /**
     * Dialog-only form without callbacks: Loading may show the dialog, while Success and Fail
     * dismiss it and toast as flagged.
     */
    inline fun <T> checkResponse(
        dataState: UiState<T?>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
    ) {

        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog) {
                    loadingDialog?.showIfNotShowing()
                }
            }

            is UiState.Success -> {
                if (isToastSuccess) {
                    ToastUtils.showToast(dataState.msg )
                }
                loadingDialog?.dismissIfShowing()
            }

            is UiState.Fail -> {
                if (isToastFail) {
                    ToastUtils.showToast(dataState.msg )
                }
                loadingDialog?.dismissIfShowing()
                DataStateHelper.getInstance().handleError(dataState)
            }

        }
    }

    /**
     * Like the form above, but the success callback receives the data before the dialog is
     * dismissed.
     */
    inline fun <T> checkResponse(
        dataState: UiState<T?>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (T) -> Unit
    ) {

        when (dataState) {
            is UiState.Loading -> {
                // 获取视图树配置 显示视图
                if (dataState.showLoadingDialog) {
                    loadingDialog?.showIfNotShowing()
                }
            }

            is UiState.Success -> {
                if (isToastSuccess) {
                    ToastUtils.showToast(dataState.msg )
                }

                success.invoke(dataState.data as T) // 执行成功回调函数
                loadingDialog?.dismissIfShowing()
            }

            is UiState.Fail -> {
                if (isToastFail) {
                    ToastUtils.showToast(dataState.msg )
                }

                loadingDialog?.dismissIfShowing()

                DataStateHelper.getInstance().handleError(dataState)
            }

        }
    }

    /**
     * The error callback runs last on Fail, after the dialog is dismissed and DataStateHelper has
     * handled the state.
     */
    inline fun <T> checkResponse(
        dataState: UiState<T?>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (T) -> Unit,
        error: () -> Unit,
    ) {
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog) {
                    loadingDialog?.showIfNotShowing()
                }
            }

            is UiState.Success -> {
                if (isToastSuccess) {
                    ToastUtils.showToast(dataState.msg )
                }

                success.invoke(dataState.data as T) // 执行成功回调函数
                loadingDialog?.dismissIfShowing()
            }

            is UiState.Fail -> {
                if (isToastFail) {
                    ToastUtils.showToast(dataState.msg)
                }
                loadingDialog?.dismissIfShowing()

                DataStateHelper.getInstance().handleError(dataState)
                error.invoke() // 执行失败回调函数
            }

        }
    }

    /**
     * Never uses the loading dialog or reads showLoadingDialog, never toasts on Success, and
     * isToast controls only the failure toast.
     */
    inline fun <T> checkResponseWithStatusView(
        dataState: UiState<T?>,
        isToast:Boolean = true,
        success: (T) -> Unit,
    ) {

        when (dataState) {
            is UiState.Loading -> {
                showStatus(LOADING_STATUS)
            }

            is UiState.Success -> {
                success.invoke(dataState.data as T) // 执行成功回调函数
                showStatus(15)
            }

            is UiState.Fail -> {
                if (isToast){
                    ToastUtils.showToast(dataState.msg )
                }
                if (dataState.code == 1007 || dataState.code == 10000) {
                    showStatus(18)
                } else {
                    showStatus(14) // 获取视图树配置 显示视图
                }

                DataStateHelper.getInstance().handleError(dataState)
            }

        }
    }

    /**
     * Behaves as baseCheckResponse with withStatusView set to true.
     */
    inline fun <T> checkResponseWithStatusView(
        dataState: UiState<T?>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (T) -> Unit,
        error: () -> Unit
    ) {

        when (dataState) {
            is UiState.Loading -> {
                showStatus(LOADING_STATUS)
            }

            is UiState.Success -> {
                if (isToastSuccess) {
                    ToastUtils.showToast(dataState.msg)
                }

                success.invoke(dataState.data as T) // 执行成功回调函数
                showStatus(15)
            }

            is UiState.Fail -> {
                if (isToastFail) {
                    ToastUtils.showToast(dataState.msg )
                }
                if (dataState.code == 1007 || dataState.code == 10000) {
                    showStatus(18)
                } else {
                    showStatus(14) // 获取视图树配置 显示视图
                }

                DataStateHelper.getInstance().handleError(dataState)
                error.invoke() // 执行失败回调函数
            }

        }
    }

    protected open fun onEmptyClick(v: View) {}

    protected open fun onOtherRetryClick() {}

    /**
     * 重试网络请求点击事件
     */
    protected open fun onNetworkErrorClick(v: View) {
        // Unless a subclass overrides this, a tap on the 902 layout opens the login screen through
        // the router.
        Router.instance.openLogin(false)
    }

    /**
     * Every status change in this class passes through here, so an override can redirect or filter
     * them.
     */
    open fun showStatus(status: Int) {
        stateLayout?.showDayStatus(status)
    }

}
