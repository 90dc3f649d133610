/*
 * Starts a third-party authorization through UMShareAPI and turns its callbacks into LoginCallback
 * calls. login applies a fresh share config to the API instance, then requests platform info with
 * a new LoginAuthListener that wraps the caller's callback. The listener sends QQ and WEIXIN
 * results to onQqLogin or onWxLogin only when every required field is non-blank. Cancels, errors,
 * missing fields and any other platform all go to onLoginFailed with a LoginSource and a message.
 */
package app.login.onekey

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

object LoginManager {
    const val TAG = "UMLoginManager"
    fun login(activity: Activity, platform: SHARE_MEDIA, thirdCallBack: LoginCallback) {
        val umShareAPI = UMShareAPI.get(activity)
        val shareConfig = UMShareConfig()
        // The config is built and applied on every login call, before the platform-info request
        // starts.
        shareConfig.isNeedAuthOnGetUserInfo(true)
        umShareAPI.setShareConfig(shareConfig)
        umShareAPI.getPlatformInfo(activity, platform,
            LoginAuthListener(thirdCallBack)
        )
    }

    class LoginAuthListener(private val callback: LoginCallback) :
        UMAuthListener {
        /**
         * Cancellation also goes through onLoginFailed, so only the message separates it from an
         * error for the same source.
         */
        override fun onCancel(platform: SHARE_MEDIA?, code: Int) {
            when (platform) {
                SHARE_MEDIA.QQ -> callback.onLoginFailed(LoginSource.QQ, "QQ登录已取消")
                SHARE_MEDIA.WEIXIN -> callback.onLoginFailed(LoginSource.WX, "WX登录已取消")
                else -> callback.onLoginFailed(
                    LoginSource.OTHER,
                    "登录已取消 其他登录方式 暂不支持 无需处理：" + platform?.name
                )
            }
        }

        override fun onComplete(
            platform: SHARE_MEDIA?,
            code: Int,
            authData: Map<String, String>?
        ) {
            LogUtils.d(TAG, "top onComplete$platform")
            // When authData is null, no callback method is invoked for this attempt.
            if (authData != null) {
                when (platform) {
                    SHARE_MEDIA.QQ -> {
                        LogUtils.d(TAG, "onComplete$platform")
                        val accessToken = authData["accessToken"]
                        val openID = authData["openid"]
                        // Blank counts the same as missing; for example, an empty openid reaches
                        // onLoginFailed with both raw values in the message.
                        if (accessToken.isNullOrBlank() || openID.isNullOrBlank()) {
                            callback.onLoginFailed(
                                LoginSource.QQ,
                                "QQ登录获取参数为null，请检查参数，accessToken：$accessToken，openID：$openID"
                            )
                        } else {
                            // Both values are smart-cast to non-null String by the isNullOrBlank
                            // checks above.
                            callback.onQqLogin(accessToken, openID)
                        }
                    }
                    SHARE_MEDIA.WEIXIN -> {
                        LogUtils.d(TAG, "onComplete$platform")
                        val accessToken = authData["accessToken"]
                        val openID = authData["openid"]
                        val unionid = authData["unionid"]
                        // WeChat also requires unionid, and if any one of the three is blank the
                        // whole login fails.
                        if (accessToken.isNullOrBlank() || openID.isNullOrBlank() || unionid.isNullOrBlank()) {
                            callback.onLoginFailed(
                                LoginSource.WX,
                                "WX登录获取参数为null，请检查参数，accessToken：$accessToken，openID：$openID，unionid：$unionid"
                            )
                        } else {
                            callback.onWxLogin(accessToken, openID, unionid)
                        }
                    }
                    else -> callback.onLoginFailed(
                        LoginSource.OTHER,
                        "其他登录方式 暂不支持 无需处理：" + platform?.name
                    )
                }
            }
        }

        /**
         * The code and throwable are not passed on; only the platform decides which message is
         * sent.
         */
        override fun onError(platform: SHARE_MEDIA?, code: Int, throwable: Throwable?) {
            when (platform) {
                SHARE_MEDIA.QQ -> callback.onLoginFailed(LoginSource.QQ, "QQ登录出现异常")
                SHARE_MEDIA.WEIXIN -> callback.onLoginFailed(LoginSource.WX, "WX登录出现异常")
                else -> callback.onLoginFailed(
                    LoginSource.OTHER,
                    "登录出现异常 其他登录方式 暂不支持 无需处理：" + platform?.name
                )
            }
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            LogUtils.d(TAG, "onStart--$platform")
        }
    }
}
