/*
 * Exposes the login network calls as suspend functions for sending an SMS code, code login and
 * third-party login. Each call is wrapped by safeApiCall, which returns a UiState.
 */
package app.loginapi

import app.video2.BaseRepository
import app.state.UiState
import com.aldano.module_base.bean.LoginResultBean

class LoginRepository: BaseRepository() {

    suspend fun loginByCode(phone: String, code: String): UiState<LoginResultBean> {
        return safeApiCall {
            apiService().codeLogin(phone, code)
        }
    }

    suspend fun sendSmsCode(phone: String): UiState<Any> {
        return safeApiCall {
            apiService().sendCode(phone)
        }
    }

    /**
     * 第三方登录
     */
    suspend fun loginByThird(accessToken: String?,
                             openId: String?,
                             unionId: String?,
                             type: String?): UiState<LoginResultBean> {
        return safeApiCall {
            // The argument order differs from this method's parameters: type is passed first.
            apiService().thirdLogin(type,accessToken,openId,unionId)
        }
    }
}
