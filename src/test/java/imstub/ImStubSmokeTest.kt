package imstub

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import com.tencent.imsdk.v2.*
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.custom_data.IMConfig
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
/**
 * The IM stand-ins (stubs/com/tencent): log in and out, a C2C message kept for both users, unread
 * counts, the conversation list, the chat view loading, sending and receiving, and the TUIKit bindings
 * inflating against the stand-in views.
 */
class ImStubSmokeTest {
    private fun login(user: String, sig: String = "sig-$user-abc"): String {
        var result = "none"
        TUILogin.login(RuntimeEnvironment.getApplication(), 1600016073, user, sig, TUILoginConfig(), object : TUICallback() {
            override fun onSuccess() { result = "ok" }
            override fun onError(errorCode: Int, errorMessage: String) { result = "err $errorCode" }
        })
        ShadowLooper.idleMainLooper()
        return result
    }

    @Test
    fun flow() {
        var err = 0
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("imA", 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {}
            override fun onError(code: Int, desc: String) { err = code }
        })
        assertEquals(6014, err)
        assertEquals("err 70003", login("imA", "sig-imB-abc"))
        assertEquals("ok", login("imA"))
        val msg = V2TIMManager.getMessageManager().createTextMessage("你好")
        var sent: V2TIMMessage? = null
        V2TIMManager.getMessageManager().sendMessage(msg, "imB", null, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) { sent = t }
            override fun onError(code: Int, desc: String) { fail(desc) }
        })
        assertTrue(sent!!.isSelf)
        assertEquals("imB", sent!!.userID)
        assertEquals(0, IMConfig.getAllUnReadCount())
        TUILogin.logout(null)
        assertFalse(TUILogin.isUserLogined())
        assertEquals("ok", login("imB"))
        assertEquals(1, IMConfig.getAllUnReadCount())
        var total = -1L
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) { total = t }
            override fun onError(code: Int, desc: String) {}
        })
        assertEquals(1L, total)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val conversationLayout = ConversationLayout(activity)
        activity.setContentView(conversationLayout)
        conversationLayout.initDefault()
        ShadowLooper.idleMainLooper()
        val convs = conversationLayout.conversationList.conversations
        assertEquals(1, convs.size)
        assertEquals("imA", convs[0].id)
        assertEquals(1, convs[0].unRead)

        val chatView = ChatView(activity)
        activity.setContentView(chatView)
        val presenter = C2CChatPresenter()
        chatView.setPresenter(presenter)
        presenter.chatInfo = ChatInfo().apply { id = "imA"; chatName = "imA" }
        chatView.setChatInfo(presenter.chatInfo)
        ShadowLooper.idleMainLooper()
        assertEquals(1, presenter.messages.size)
        assertEquals("你好", presenter.messages[0].onGetDisplayString())
        assertFalse(presenter.messages[0].isSelf)
        assertEquals(0, IMConfig.getAllUnReadCount())
        chatView.inputLayout.appendText("在的")
        val send = (chatView.inputLayout.getChildAt(1) as TextView)
        send.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, presenter.messages.size)
        assertTrue(presenter.messages[1].isSelf)
        assertEquals(2, chatView.messageLayout.adapter!!.itemCount)

        // a message from A while B has the chat open
        IMServer.getInstance().sendC2CMessage("imA", "imB", V2TIMManager.getMessageManager().createCustomMessage("{\"type\":1}".toByteArray()), false)
        ShadowLooper.idleMainLooper()
        assertEquals(3, presenter.messages.size)
        assertEquals(0, IMConfig.getAllUnReadCount())

        // bindings inflate against the stand-ins
        com.tencent.qcloud.tuikit.tuichat.databinding.TuichatChatLayoutBinding.inflate(LayoutInflater.from(activity))
        com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationLayoutBinding.inflate(LayoutInflater.from(activity))
        com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationFragmentBinding.inflate(LayoutInflater.from(activity))
        com.tencent.qcloud.tuikit.tuichat.databinding.ChatInputCameraViewBinding.inflate(LayoutInflater.from(activity))
        com.tencent.qcloud.tuikit.tuichat.databinding.ImageVideoScanItemBinding.inflate(LayoutInflater.from(activity))
    }
}
