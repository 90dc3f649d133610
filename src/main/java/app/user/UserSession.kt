/*
 * Holds the current user's token, uid and profile in memory and handles the side effects of login
 * and logout. Those effects are persisting token and uid through the storage object, signing in or
 * out of chat, and posting login-state events on the event bus. Whether a user counts as logged in
 * depends only on the in-memory token.
 */
package app.user

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.aldano.lib_base.utils.EventBus
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.bean.LoginResultBean
import com.tencent.qcloud.tuicore.custom_data.IMConfig
import im.ChatNavigator
import app.prefs.UserSession as UserStorage

/**
 * 用户信息管理类（登录状态，用户信息持有）
 */
object UserSession {

    /**
     * 当前用户信息
     */
    var currentUser: CurrentUserInfoBean? = null

    /**
     * 用户登录Token
     */
    var token: String = ""

    /**
     * 用户唯一标识
     */
    var uid: String = ""

    /**
     * 当前用户Uid
     */
    fun getUserId(): String = uid

    /**
     * 当前用户信息
     */
    fun getUserInfo(): CurrentUserInfoBean? = currentUser

    /**
     * 更新内存中的当前用户信息（获取或修改用户资料后调用）
     * @param userInfo 用户信息
     */
    fun saveUserInfo(userInfo: CurrentUserInfoBean?) {
        // Updates memory only, with nothing persisted here.
        currentUser = userInfo
    }

    /**
     * 判断用户是否登录
     * @return 用户是否登录
     */
    fun isLoggedIn(): Boolean {
        // A blank or whitespace-only token means logged out. The token starts empty and clear
        // resets it.
        return token.isNotBlank()
    }

    /**
     * 用户登录成功后数据处理
     * @param loginResultBean 用户数据Bean类
     */
    fun onLogin(loginResultBean: LoginResultBean?) {
        // A null result does nothing: no event, no storage write, no chat login. The in-memory
        // token and uid fields are not assigned here.
        loginResultBean?.also {
            LogUtils.d(TAG, "用户登录，用户信息：${GsonUtils.toJson(it)}")
            //通知用户已经登录成功
            EventBus.getInstance().with("user_login_status_change", Boolean::class.java).postValue(true)
            //保存用户token
            UserStorage.setUserToken(loginResultBean.token.toString())
            //保存用户Uid
            UserStorage.setUserId(loginResultBean.uid.toString())
            //保存用户信息到内存
            currentUser = loginResultBean.user_info
            //登录聊天模块
            ChatNavigator.login(it.uid.toString(), it.user_sign.toString())
        }

    }

    /**
     * 判断是否为当前登录用户Uid
     *
     * @param uid 用户Id
     * @return 是否为当前用户Uid
     */
    fun isCurrentUid(uid: String?) = if (uid.isNullOrBlank()) {
        // Null or blank ids never match, even when the stored uid is itself empty.
        false
    } else {
        uid == this.uid
    }

    /**
     * 用户退出登录
     */
    fun logout() {
        // With a blank token, nothing is cleared, no chat logout runs and no events are posted.
        if (isLoggedIn()) {
            LogUtils.d(TAG, "用户退出登录，用户信息：${GsonUtils.toJson(currentUser)}")
            // 清空用户信息
            clear()
            //登出聊天模块
            ChatNavigator.logout()
            // The unread count posted below is read after this clearing.
            IMConfig.clearAllUnReadCount()
            //通知用户已经退出登录
            EventBus.getInstance().with("user_login_status_change", Boolean::class.java).postValue(false)
            //通知未读消息数更新
            EventBus.getInstance().with("im_update_all_un_read_count", Int::class.java).postValue(IMConfig.getAllUnReadCount())
        }
    }

    /**
     * 清空用户信息
     */
    fun clear() {
        // Resets memory to its initial values and wipes the persisted user data.
        LogUtils.d(TAG, "清空所有用户信息，用户信息：${GsonUtils.toJson(currentUser)}")
        token = ""
        uid = ""
        currentUser = null
        UserStorage.clearUserData()
    }

    /**
     * Log tag shared by the login, logout and clear messages.
     */
    private const val TAG = "UserInfoManager"
}
