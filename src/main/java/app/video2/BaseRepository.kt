/*
 * Base for repositories that turns a suspend API call into a UiState. safeCall checks
 * connectivity, runs the call and maps the response code to Success or Fail, turning any Exception
 * into Fail too. request and safeApiCall only delegate to safeCall, and the ApiService is resolved
 * lazily from ServiceLocator on first use.
 */
package app.video2

import app.state.ErrorMessageMapper
import app.state.UiState
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LogUtils
import com.aldano.module_base.net.ApiService
import com.aldano.module_base.net.response.BaseResponse
import network.ServiceLocator

abstract class BaseRepository {
    /**
     * 接口服务
     */
    val apiService: ApiService by lazy { ServiceLocator.get(ApiService::class.java) }

    /**
     * apiService() and getService() both return the same lazily created instance.
     */
    fun apiService(): ApiService = apiService

    fun getService(): ApiService = apiService

    /**
     * Reified lookup, so callers can fetch any service type, for example getService<ApiService>().
     */
    inline fun <reified S> getService(): S = ServiceLocator.get(S::class.java)

    /**
     * 发起请求并把结果转换为 [UiState]，同 [safeCall]
     */
    suspend fun <T> request(block: suspend () -> BaseResponse<out T>?): UiState<T> = safeCall(block)

    suspend fun <T> safeApiCall(block: suspend () -> BaseResponse<out T>?): UiState<T> = safeCall(block)

    /**
     * Open so that subclasses can change the mapping while request and safeApiCall keep delegating
     * here.
     */
    open suspend fun <T> safeCall(execute: suspend () -> BaseResponse<out T>?): UiState<T> {
        return try {
            // When offline, execute is never called, so no request is made.
            if (!NetworkUtils.isConnected()) {
                return UiState.Fail(14, "网络连接异常，请检查您的网络状态，稍后重试！", 14)
            }
            // A null response becomes a default BaseResponse and then goes through the same code
            // mapping.
            val response: BaseResponse<out T> = execute() ?: BaseResponse()
            when (response.code) {
                200 -> {
                    // Code 200 with null data becomes Fail with type 13. The message is
                    // interpolated, so a null message turns into the text "null".
                    response.data?.let {
                        UiState.Success(
                            data = response.data,
                            msg = response.message
                        )
                    } ?: run {
                        UiState.Fail(
                            response.code,
                            "${response.message}",
                            13
                        )
                    }
                }
                // 未登录或登录已失效
                1007, 10000 -> UiState.Fail(response.code, response.message ?: "", 18)
                else -> {
                    // Any other code is logged and becomes Fail type 13, and a null code falls
                    // back to 13.
                    LogUtils.e("${HTTP_ERROR_TAG}", "网络请求成功但code错误，errorCode:${response.code}, errorMessage:${response.message}")
                    UiState.Fail(
                        response.code ?: 13,
                        response.message ?: "",
                        13
                    )
                }
            }
        } catch (ex: Exception) {
            LogUtils.e("${HTTP_ERROR_TAG}", "网络请求失败, errorMessage:${ex.message}")
            // Caught exceptions use type 14, the same as the offline case, with text from
            // ErrorMessageMapper.
            UiState.Fail(
                code = 14,
                msg = ErrorMessageMapper.toErrorMessage(ex),
                14
            )
        }
    }

    companion object {
        const val HTTP_ERROR_TAG = "http_error"
    }
}
