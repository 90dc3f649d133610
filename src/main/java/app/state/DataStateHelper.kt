/*
 * Maps UiState to status-layout codes and centralizes failure handling: dispatchState routes a
 * state to its callback, and on Fail it may toast, then send not-logged-in codes to the login
 * route, then call onFail.
 */
package app.state

import app.router.RoutePaths
import com.aldano.lib_base.utils.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter

/**
 * 请求状态（UiState）的统一处理：分发成功 / 失败 / 加载中回调，
 * 转换成状态布局的状态码，未登录（1007 / 10000）时打开登录页
 */
object DataStateHelper {

    /** 状态布局的状态码（见 statelayout.showDayStatus / showNightStatus） */
    const val STATUS_LOADING = 11
    const val STATUS_ERROR = 14
    const val STATUS_CONTENT = 15
    const val STATUS_EMPTY = 16
    const val STATUS_NO_LOGIN = 18

    /**
     * instance and getInstance let Java callers reach the object the way they would a singleton
     * field or getter.
     */
    val instance: DataStateHelper
        @JvmName("instance") get() = this

    @JvmStatic
    fun getInstance(): DataStateHelper = this

    /**
     * 是否为未登录 / 登录失效
     */
    @JvmStatic
    fun isNotLogin(code: Int): Boolean = code == 1007 || code == 10000

    /**
     * UiState 对应的状态布局状态码
     *
     * @param isEmpty 成功时数据是否为空
     */
    @JvmStatic
    @JvmOverloads
    fun statusOf(state: UiState<*>, isEmpty: Boolean = false): Int = when (state) {
        is UiState.Loading -> STATUS_LOADING
        is UiState.Success -> if (isEmpty) STATUS_EMPTY else STATUS_CONTENT
        is UiState.Fail -> if (isNotLogin(state.code)) STATUS_NO_LOGIN else STATUS_ERROR
    }

    /**
     * 网络请求错误的统一处理：未登录时打开登录页
     */
    @JvmStatic
    fun handleError(state: UiState<*>) {
        if (state is UiState.Fail && isNotLogin(state.code)) {
            // Navigation uses the current top activity as context; any other failure code is left
            // to the caller.
            TheRouter.build(RoutePaths.loginPagePath).navigation(ActivityUtils.getTopActivity())
        }
    }

    /**
     * 分发请求状态，失败时提示（可选）并统一处理错误
     */
    fun <T> dispatchState(
        state: UiState<T>,
        isToast: Boolean = true,
        onSuccess: (UiState.Success<T>) -> Unit = {},
        onFail: (UiState.Fail) -> Unit = {},
        onLoading: (UiState.Loading) -> Unit = {},
    ) {
        // Order on Fail is toast (ToastUtils skips empty messages), then login redirect, then
        // onFail; Success and Loading only call their own callback.
        when (state) {
            is UiState.Loading -> onLoading(state)
            is UiState.Success -> onSuccess(state)
            is UiState.Fail -> {
                if (isToast) ToastUtils.showToast(state.msg)
                handleError(state)
                onFail(state)
            }
        }
    }
}
