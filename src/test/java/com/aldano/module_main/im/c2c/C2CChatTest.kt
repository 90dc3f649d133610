/*
 * Robolectric tests of one-to-one chat between two seeded users over IMServer, driven through
 * AppDriver. Setup and teardown both clear the user session, reset IMServer and wipe the app's
 * DataStore preferences, so each test starts logged out with no messages. The first test sends a
 * message as A, then logs in as B to check the Message tab's row and unread counts. B reads and
 * answers, and the test logs in as A again to see the answer. The second test uses the chat's more
 * menu to follow the peer and then to report them.
 */
package com.aldano.module_main.im.c2c

import android.view.View
import androidx.datastore.preferences.core.edit
import app.prefs.AppConfig
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.module_main.user.UserHomeActivity
import com.aldano.nextop.main.MainActivity
import com.tencent.imsdk.v2.IMServer
import com.tencent.qcloud.tuicore.custom_data.IMConfig
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** J49: private chat between 阿泽 (A, 10002) and 小鹿 (B, 10001) over the IM stand-in; the chat's "..." menu. */
@RunWith(RobolectricTestRunner::class)
class C2CChatTest {

    private lateinit var driver: AppDriver
    /**
     * Set by chatFromHome so that a test can finish the user home page left behind the chat.
     */
    private lateinit var home: android.app.Activity

    @Before
    fun setUp() {
        UserSession.clear()
        IMServer.getInstance().reset()
        // runBlocking is needed because DataStore's edit is a suspend function.
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        driver.stop()
        UserSession.clear()
        IMServer.getInstance().reset()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
    }

    /** A's chat with [uid], opened from his home's "..." → "私信". */
    private fun chatFromHome(uid: String): TUIC2CChatActivity {
        // Navigates from the application context, so the opened page is found through driver.top.
        TheRouter.build("main/user_home_page").withString("target_id", uid).navigation(driver.app)
        // "..." answers once the user's profile is there
        driver.waitUntil { driver.top is UserHomeActivity && (driver.findId(R.id.tvUserID) as? android.widget.TextView)?.text == "UID：$uid" }
        home = driver.top
        driver.findId(R.id.ivBarMore)!!.performClick()
        driver.tap("私信")
        driver.waitUntil { driver.top is TUIC2CChatActivity }
        return driver.top as TUIC2CChatActivity
    }

    private fun send(text: String) {
        // Searches window roots from the last one back, so the topmost window holding a chatLayout
        // is used; throws if no window has one.
        val chat = driver.roots().reversed().firstNotNullOf { it.findViewById<ChatView>(R.id.chatLayout) }
        chat.inputLayout.inputText.setText(text)
        driver.tap("发送")
    }

    private fun openMessageTab(): ConversationListLayout {
        driver.findId(R.id.btnMessage)!!.performClick()
        driver.idle()
        return (driver.findId(R.id.conversationLayout) as ConversationLayout).conversationList
    }

    /**
     * The owner's unread count for the conversation keyed "c2c_" plus the peer's uid, or 0 when
     * there is no such conversation.
     */
    private fun unread(owner: String, peer: String) = IMServer.getInstance().unreadCounts(owner)["c2c_$peer"] ?: 0

    @Test
    fun j49ASendsBHelloBSeesItInTheMessageTabAndAnswers() {
        driver.login("13900000002")
        val chat = chatFromHome("10001")
        send("你好")
        // B's unread count for A reaching 1 shows that the message reached IMServer.
        driver.waitUntil { unread("10001", "10002") == 1 }
                chat.finish()
        // Both of A's pages are finished before the user is switched.
        home.finish()
        driver.idle()

        // B starts the app: the Message tab lists the conversation with its unread count
        UserSession.logout()
        driver.login("13900000001")
        driver.launch()
        // After a launch, 同意 must be tapped before MainActivity comes to the top.
        driver.tap("同意")
        driver.waitUntil { driver.top is MainActivity }
        val list = openMessageTab()
        driver.waitUntil { list.conversations.singleOrNull()?.run { title == "阿泽" && unRead == 1 } == true }
        assertEquals("你好", list.conversations.single().lastMessage.textElem.text)
        assertEquals(1, IMConfig.getAllUnReadCount())
        // the list's row, laid out as on a screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        // The list is measured and laid out at 1080x1600 so that its first child exists to click.
        list.layout(0, 0, 1080, 1600)
        list.getChildAt(0).performClick()
        driver.idle()
        driver.waitUntil { driver.top is TUIC2CChatActivity && driver.find("你好") != null }
        // Opening the chat must mark it read, both in IMServer's count and in IMConfig's total.
        driver.waitUntil { unread("10001", "10002") == 0 && IMConfig.getAllUnReadCount() == 0 }
        send("在的")

        // A sees the answer
        UserSession.logout()
        driver.login("13900000002")
        // A's session resumes through a direct start of MainActivity rather than launch, so no 同意
        // tap follows.
        driver.start(MainActivity::class.java)
        val listOfA = openMessageTab()
        driver.waitUntil { listOfA.conversations.singleOrNull()?.run { title == "小鹿" && unRead == 1 } == true }
        assertEquals("在的", listOfA.conversations.single().lastMessage.textElem.text)
    }

    @Test
    fun theMoreMenuFollowsAndReports() {
        driver.login("13900000002")
        chatFromHome("10004")
        // the menu shows what the chat's answers have set: first whether A follows, then the follow's result
        driver.answered("/user/video/follow/checkIsFollow")
        driver.findId(R.id.ivMore)!!.performClick()
        driver.findId(R.id.llFollow)!!.performClick()
        driver.answered("/user/video/follow/follow")
        // The recorded form must carry type 1, the value these tests use to follow.
        assertEquals("1", driver.store.calls("/user/video/follow/follow").single().form["type"])
        // the result is handed on 200 ms after it came
        driver.idle(600)
        driver.findId(R.id.ivMore)!!.performClick()
        // 取消关注 appearing in the menu shows that the follow result reached it.
        driver.waitUntil { driver.find("取消关注") != null }
        driver.idle(600)
        driver.findId(R.id.llReport)!!.performClick()
        driver.waitUntil { driver.top.javaClass.simpleName == "ReportTypeSelectorActivity" }
        // The report page receives the peer's uid as target_id.
        assertEquals("10004", driver.top.intent.getStringExtra("target_id"))
    }
}
