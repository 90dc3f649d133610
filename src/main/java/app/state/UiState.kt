/*
 * Models a UI request result as success with data, failure with code, message and status, or
 * loading with dialog flag and progress.
 */
package app.state

sealed class UiState<out T> {

    data class Success<T>(val data: T, val msg: String? = null) : UiState<T>()

    data class Fail(val code: Int, val msg: String, val status: Int) : UiState<Nothing>()

    data class Loading(
        val isShowLoadingDialog: Boolean,
        val progress: Int = 0,
    ) : UiState<Nothing>() {
        /** 是否显示加载弹窗（同 isShowLoadingDialog） */
        val showLoadingDialog: Boolean get() = isShowLoadingDialog
    }
}
