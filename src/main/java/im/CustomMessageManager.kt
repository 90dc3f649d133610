/*
 * Listens for incoming messages through the Tencent IM SDK. For a custom-element message with
 * data, it logs the sender and the raw text, parses the text as JSON into a CustomMessageBean,
 * attaches the original message to it and logs the result. The parsed bean is not used further.
 */
package im

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomMessageBean

/**
 * 自定义消息监听
 */
object CustomMessageManager {
    const val TAG = "IMManagerCustomMessageListener"//自定义消息监听器

    /**
     * 注册自定义消息监听器
     */
    fun registerCustomMessageListener() {
        // Each call adds a new listener, so registering twice handles every message twice.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(CustomMessageListener())
    }

    class CustomMessageListener : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            try {
                if (null != msg) {
                    // Non-custom messages, and custom ones without data, are ignored.
                    if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        msg.customElem?.let {
                            if (it.data != null) {
                                LogUtils.d(TAG, "收到 自定义消息，发送用户ID：${msg.userID}")
                                LogUtils.d(TAG, "收到 自定义消息，消息内容为：${String(it.data)}")
                                // The bytes are decoded with the platform default charset.
                                // Malformed JSON throws, and the catch below logs it so the
                                // callback returns normally.
                                val customMessageBean = GsonUtils.fromJson<CustomMessageBean>(
                                    String(it.data),
                                    CustomMessageBean::class.java
                                )
                                customMessageBean.v2TIMMessage = msg
                                LogUtils.e(TAG, "收到未定义的自定义消息，消息内容为：${customMessageBean}")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "拦截处理自定义消息发现错误，e:$e")
            }
        }
    }
}
