package im

import com.aldano.module_main.R

import android.os.Bundle
import app.config.CustomerServiceState
import app.user.UserSession
import com.blankj.utilcode.util.LogUtils
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.therouter.TheRouter
import navigation.navigate
import java.io.Serializable
import navigation.navigate

/**
 * IMManager 管理类
 */
object ChatNavigator {
    const val TAG = "IMManager"

    /**
     * A null conversation ID targets every conversation; zero for both bounds clears all unread
     * messages.
     */
    fun clearAllUnreadCount() {
        //v2 清除所有会话的未读数
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(null, 0, 0, null)
    }

    fun clearUnreadCount(userID: String) {
        //v2 清除用户的单聊会话的未读计数
        val conversationID = formatConversationId(isGroup = false, id = userID)
        V2TIMManager.getConversationManager()
            .cleanConversationUnreadMessageCount(conversationID, 0, 0, null)
    }

    //#region 登录与退出登录
    /**
     * 用户登录
     */
    fun login(userID: String, userSig: String) {
        LogUtils.d(TAG, "userID---$userID")
        // Log verbosity depends on CustomerServiceState; 0 and 3 are TUILoginConfig log levels.
        val config = TUILoginConfig().apply {
            if (CustomerServiceState.serviceEnabled) {
                logLevel = 0
            } else {
                logLevel = 3
            }
        }
        // SDK and custom-message listeners are attached only in LoginCallback.onSuccess, after
        // login succeeds.
        TUILogin.login(
            ResourceUtils.getApplication(), 1600016073,
            userID, userSig, config, LoginCallback()
        )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // When not logged in, only a log line is written and no callback fires.
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(LogoutCallback())
        } else {
            LogUtils.d(TAG, "IM未登录 无需 退出登录腾讯IM。")
        }
    }

    //#endregion 登录与退出登录

    //#region 添加SDK的监听器
    /**
     * 添加SDK的监听器
     */
    private fun addSdkListener() {
        //v2 添加IMSDK监听器
        V2TIMManager.getInstance().addIMSDKListener(IMSDKListener())
    }

    //#endregion 添加SDK的监听器

    /**
     * 拼装会话ID
     * @param isGroup Boolean 否为群会话
     * @param id String 用户会话ID 或者 群 会话ID
     * @return String
     */
    fun formatConversationId(isGroup: Boolean, id: String): String {
        // The prefix is added only when missing, so formatted IDs pass through unchanged: "123"
        // gives "c2c_123"; "group_9" with isGroup gives "group_9".
        var conversationID = if (isGroup) {//群会话ID
            if (id.startsWith("group_")) id else String.format("group_%s", id)//用户会话ID
        } else if (id.startsWith("c2c_")) id else String.format("c2c_%s", id)
        return conversationID
    }

    //#region 删除云端消息记录
    /**
     * 删除该聊天记录在 IM 高级接口后台云端的记录
     */
    fun deleteCloudMessage(v2TIMMessage: V2TIMMessage) {
        LogUtils.d(TAG, "删除云端消息，消息ID：${v2TIMMessage.msgID}")
        // The outcome is only logged through MessageDeleteCallback; callers get no result.
        V2TIMManager.getMessageManager()
            .deleteMessages(mutableListOf(v2TIMMessage), MessageDeleteCallback())
    }

    class MessageDeleteCallback : V2TIMCallback {
        override fun onSuccess() {
            LogUtils.d(TAG, "删除云端消息成功。")

        }

        override fun onError(code: Int, desc: String) {
            LogUtils.e(TAG, "删除云端消息失败，code:${code}, desc:${desc}")

        }

    }
    //#endregion 删除云端消息记录

    //#region 打开聊天页面

    /**
     * 打开 C2C 聊天页面
     * @param itemConversation ConversationInfo
     */
    fun openChatPage(itemConversation: ConversationInfo) {
        val bundle = Bundle().apply {
            // Receivers read 2 as group and 1 as single chat.
            putInt("chatType", if (itemConversation.isGroup) 2 else 1)
            putString("chatId", itemConversation.id)
            putString("chatName", itemConversation.title)
            // Draft keys are present only when a draft exists, so readers must handle their
            // absence.
            if (itemConversation.draft != null) {
                putString("draftText", itemConversation.draft.draftText)
                putLong("draftTime", itemConversation.draft.draftTime)
            }
            putBoolean("isTopChat", itemConversation.isTop)
            putString("faceUrl", itemConversation.iconPath)
            if (itemConversation.isGroup) {
                putString("groupType", itemConversation.groupType)
                val atInfoList: List<V2TIMGroupAtInfo> = itemConversation.groupAtInfoList
                // The cast needs the runtime list to be Serializable; otherwise it throws
                // ClassCastException.
                putSerializable("atInfoList", atInfoList as Serializable)
            }
        }

        // Only single chats navigate; a group conversation shows the failure toast instead.
        if (itemConversation.isGroup) {
            ToastUtils.show(R.string.get_conversation_fail)
        } else {
            /**
             * 跳转到 C2C 聊天页面
             */
            TheRouter.build("main/im_chat_c2c_page").fillParams { it.putAll(bundle) }.navigate()
        }
    }


    /**
     * 通过 会话ID 进入会话
     * 检查服务端是否有该会话，且获取最新的会话信息。
     * @param conversationID String
     */
    private fun startChatActivityCheck(conversationID: String) {
        // Fetches the current conversation from the server first; ConversationCallback opens the
        // page or shows the toast.
        V2TIMManager.getConversationManager()
            .getConversation(conversationID, ConversationCallback(conversationID))
    }


    fun startChatActivity(chatID: String?, isGroup: Boolean = false) {
        // A null or empty ID stops here with a toast and makes no server call.
        if (chatID.isNullOrEmpty()) {
            LogUtils.e(TAG, "startChatActivityCheck 通过 会话ID 进入，失败，chatID isNullOrEmpty")
            ToastUtils.show(R.string.get_conversation_fail)
            return
        }
        val conversationID = formatConversationId(isGroup, chatID)
        startChatActivityCheck(conversationID)
    }


    /**
     * Holds the ID only so the error log can name the failed conversation.
     */
    private class ConversationCallback(
        private val conversationID: String
    ) : V2TIMValueCallback<V2TIMConversation> {
        override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
            val itemConversation = ConversationUtils.convertV2TIMConversation(v2TIMConversation)
            openChatPage(itemConversation)
        }

        override fun onError(code: Int, desc: String) {
            LogUtils.e(
                TAG,
                "startChatActivityCheck 通过 会话ID 进入，失败，conversationID:${conversationID},code:${code}, desc:${desc}"
            )
            ToastUtils.show(R.string.get_conversation_fail)
        }
    }
    /**
     * 与用户 [userId] 私聊
     */
    fun openChat(userId: String?) {
        startChatActivity(userId)
    }

    fun openPrivateChat(userId: String?) {
        startChatActivity(userId)
    }
    //#endregion 打开聊天页面

    class IMSDKListener : V2TIMSDKListener() {

        override fun onConnecting() {
            super.onConnecting()
            LogUtils.d(TAG, "正在连接到腾讯云服务器")
        }

        /**
         * Connection state goes out as a Boolean on "im_connect_status_change": true here, false
         * on failure; onConnecting posts nothing.
         */
        override fun onConnectSuccess() {
            super.onConnectSuccess()
            LogUtils.d(TAG, "已经成功连接到腾讯云服务器")
            EventBus.instance.with("im_connect_status_change", Boolean::class.java).postValue(true)
        }

        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
            LogUtils.d(TAG, "连接腾讯云服务器失败")
            EventBus.instance.with("im_connect_status_change", Boolean::class.java).postValue(false)
        }

        /**
         * Being kicked offline and an expired signature both end the app session.
         */
        override fun onKickedOffline() {
            super.onKickedOffline()
            LogUtils.d(TAG, "当前用户被踢下线")
            UserSession.logout()
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            LogUtils.d(TAG, "登录票据已经过期")
            UserSession.logout()
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            LogUtils.d(TAG, "当前用户的资料发生了更新")
        }
    }

    private class LoginCallback : TUICallback() {
        /**
         * A failed IM login also logs out the app session.
         */
        override fun onError(code: Int, desc: String) {
            LogUtils.e(TAG, "用户登录腾讯IM，失败，code:$code, desc:$desc")
            UserSession.logout()
        }

        /**
         * The login event is posted before the listeners are attached.
         */
        override fun onSuccess() {
            LogUtils.d(TAG, "用户登录腾讯IM，成功。")
            EventBus.instance.with("im_user_login", Any::class.java).postValue(null)
            addSdkListener()
            CustomMessageManager.registerCustomMessageListener()
        }
    }

    private class LogoutCallback : TUICallback() {
        override fun onError(code: Int, desc: String?) {
            LogUtils.e(TAG, "退出登录腾讯IM，失败，code:${code}, desc:${desc}")
        }

        override fun onSuccess() {
            LogUtils.d(TAG, "退出登录腾讯IM，成功。")
        }

    }
}
