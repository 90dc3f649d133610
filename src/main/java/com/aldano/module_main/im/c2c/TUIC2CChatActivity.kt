/*
 * Opens a one-to-one chat by building a ChatInfo from intent extras and placing a
 * TUIC2CChatFragment with a new C2CChatPresenter into the content view. A first launch without
 * chatId finishes at once. On recreation the fragment restored by the FragmentManager is reused.
 */
package com.aldano.module_main.im.c2c

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter

/**
 * 单聊页面（路由 main/im_chat_c2c_page）：由 ChatNavigator 传入的会话参数构建 [ChatInfo]，承载 [TUIC2CChatFragment]
 */
class TUIC2CChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // 重建时由 FragmentManager 恢复，恢复的 Fragment 需要重新设置 presenter
            (supportFragmentManager.findFragmentByTag(TAG) as? TUIC2CChatFragment)?.setPresenter(C2CChatPresenter())
            return
        }
        // Missing extras become an empty bundle, so the chatId check finishes the activity instead
        // of failing.
        val extras = intent.extras ?: Bundle()
        val chatId = extras.getString("chatId")
        if (chatId.isNullOrEmpty()) {
            finish()
            return
        }
        val chatInfo = ChatInfo().apply {
            // Falls back to the C2C type when no chatType is sent; isTopChat defaults to false.
            type = extras.getInt("chatType", ChatInfo.TYPE_C2C)
            id = chatId
            chatName = extras.getString("chatName")
            faceUrl = extras.getString("faceUrl")
            isTopChat = extras.getBoolean("isTopChat")
        }
        val fragment = TUIC2CChatFragment()
        fragment.setPresenter(C2CChatPresenter())
        fragment.arguments = Bundle().apply { putSerializable("chatInfo", chatInfo) }
        // commitNow attaches the fragment synchronously under TAG, which the recreation branch
        // looks up.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, TAG)
            .commitNow()
    }

    companion object {
        private const val TAG = "TUIC2CChatFragment"
    }
}
