/*
 * Tests the Message tab end to end, starting from the launcher through AppDriver with the
 * in-process IMServer. The scenarios cover unread counts on the entries, the tab and the app
 * badge, system notification custom messages and where they jump, the empty notification page,
 * parsing of custom message JSON, and the IM session ending on a kick, an expired signature or log
 * out. setUp and tearDown both clear UserSession, IMServer and the AppConfig datastore, so no
 * login, IM user or saved preference carries from one test into the next.
 */
package com.aldano.module_main.message

import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppConfig
import app.user.UserSession
import com.aldano.lib_base.weight.UnreadCountTextView
import com.aldano.module_base.net.ApiService
import com.aldano.module_main.R
import com.aldano.module_main.message.like_mine.LikeMineMessageListActivity
import com.aldano.module_main.message.system_notification.SystemNotificationListActivity
import com.aldano.module_main.user.UserHomeActivity
import com.aldano.nextop.main.MainActivity
import com.tencent.android.tpush.XGPushConfig
import com.tencent.imsdk.v2.IMServer
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomMessageBean
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** J44 (Message tab), J47 (system notifications), J48 (IM session: forced log out, log out), from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {

    /**
     * Recreated in setUp after the shared state is cleared, so each test drives a fresh app.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // The reset runs before the driver is built, so the new driver never sees a session or IM
        // state left by an earlier test.
        UserSession.clear()
        IMServer.getInstance().reset()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        // The driver is stopped before the shared state is cleared, so nothing still running can
        // write a session or preference back after the reset.
        driver.stop()
        UserSession.clear()
        IMServer.getInstance().reset()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
    }

    /** The app from its launcher with [phone] logged in, on the Message tab. */
    private fun openMessageTab(phone: String) {
        // The login happens before launch, so the app starts already logged in. "同意" is then
        // tapped on the first screen before MainActivity is expected.
        driver.login(phone)
        driver.launch()
        driver.tap("同意")
        driver.waitUntil { driver.top is MainActivity }
        driver.findId(R.id.btnMessage)!!.performClick()
        // The tab counts as open only once the store has recorded a request to the unread-total
        // endpoint. Tests that follow can then rely on the counts having been asked for.
        driver.waitUntil { driver.store.calls("/user/video/notice/getUnReadTotal").isNotEmpty() }
    }

    /**
     * Returns null when findId gives nothing, when the view is not an UnreadCountTextView, or when
     * it has no text. The tests treat null as "no count shown".
     */
    private fun unread(id: Int) = (driver.findId(id) as? UnreadCountTextView)?.text?.toString()

    @Test
    fun j44UnreadCountsShowAndOpeningAnEntryMarksItRead() {
        // 阿泽 likes my video 104
        driver.login("13900000002")
        // The like is sent while the second phone is logged in, so it is recorded as coming from
        // that account. The session is then cleared so the first phone can log in as the owner of
        // video 104.
        runBlocking { ServiceLocator.get(ApiService::class.java).setVideoLike("104", 1) }
        UserSession.clear()
        openMessageTab("13900000001")
        // Only the like entry gets a count of "1". The reply entry must show none.
        driver.waitUntil { unread(R.id.tvLikeMineUnRead) == "1" }
        assertNull(unread(R.id.tvReplyMineUnRead))
        driver.tap("赞和收藏")
        driver.waitUntil { driver.top is LikeMineMessageListActivity }
        // Opening the like list must post a read notice whose form carries type "1". After
        // returning, the like count must disappear.
        driver.waitUntil { driver.store.calls("/user/video/notice/read").any { it.form["type"] == "1" } }
        driver.top.finish()
        driver.waitUntil { unread(R.id.tvLikeMineUnRead) == null }
    }

    @Test
    fun j47ASystemNotificationShowsAndItsClickOpensItsTarget() {
        openMessageTab("13900000001")
        // The notice JSON carries a title plus jump_info with a route path and the target "10002".
        // It is sent as a C2C message from "system_notice" to "10001", the IM user the first phone
        // logs in as.
        val json = """{"type":1,"action_content":{"title":"新功能上线","content":"去看看阿泽的主页","send_time":"12-18",
            "jump_info":{"android_route_path":"main/user_home_page","target_id":"10002"}}}"""
        val message = V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray())
        IMServer.getInstance().sendC2CMessage("system_notice", "10001", message, false)
        driver.tap("系统通知")
        driver.waitUntil { driver.top is SystemNotificationListActivity }
        driver.tap("新功能上线")
        driver.waitUntil { driver.top is UserHomeActivity }
        // The target_id from jump_info must arrive as an extra on the started UserHomeActivity.
        assertEquals("10002", driver.top.intent.getStringExtra("target_id"))
    }

    @Test
    fun imMessagesCountOnTheMessageTabAndTheBadgeAndASystemNoticeOnItsEntry() {
        openMessageTab("13900000001")
        // Messages are sent only after the IM login as "10001" finishes, otherwise they would have
        // no logged-in receiver.
        driver.waitUntil { V2TIMManager.getInstance().loginUser == "10001" }
        repeat(2) { IMServer.getInstance().sendC2CMessage("10002", "10001", V2TIMManager.getMessageManager().createTextMessage("在吗"), false) }
        val notice = V2TIMManager.getMessageManager().createCustomMessage("""{"type":1,"action_content":{"title":"新功能上线"}}""".toByteArray())
        IMServer.getInstance().sendC2CMessage("system_notice", "10001", notice, false)
        val tabCount = driver.findId(R.id.btnMessage)!!.findViewById<UnreadCountTextView>(R.id.tvCount)
        driver.waitUntil {
            // The tab count and the push badge must both be 2, the two text messages. The single
            // system notice counts only on its own entry as "1".
            tabCount.isShown && tabCount.text.toString() == "2" && XGPushConfig.getBadgeNum(driver.app) == 2 &&
                unread(R.id.tvSystemNotificationUnRead) == "1"
        }
    }

    @Test
    fun theEntriesLieWithinTheTabUnderItsTitleBar() {
        openMessageTab("13900000001")
        val tab = driver.findId(R.id.mViewPager)!!
        val entry = driver.find("系统通知")!!
        val tabAt = IntArray(2).also { tab.getLocationOnScreen(it) }
        val entryAt = IntArray(2).also { entry.getLocationOnScreen(it) }
        // The entry must have a nonzero height, and both its top and bottom edges must lie within
        // the pager's vertical span on screen.
        assertTrue(entry.height > 0 && entryAt[1] >= tabAt[1] && entryAt[1] + entry.height <= tabAt[1] + tab.height)
    }

    @Test
    fun j47OpeningSystemNotificationsClearsTheirBadgeUntilTheNextNotice() {
        openMessageTab("13900000001")
        driver.waitUntil { V2TIMManager.getInstance().loginUser == "10001" }
        // Sends one minimal system notice that has only a title, so the test can send notices
        // before and after the list is opened.
        fun notice() = IMServer.getInstance().sendC2CMessage("system_notice", "10001",
            V2TIMManager.getMessageManager().createCustomMessage("""{"type":1,"action_content":{"title":"新功能上线"}}""".toByteArray()), false)
        repeat(2) { notice() }
        // Two notices give a count of "2". Opening and closing the list clears it. One further
        // notice then shows "1", so the count restarts from zero rather than continuing from 2.
        driver.waitUntil { unread(R.id.tvSystemNotificationUnRead) == "2" }
        driver.tap("系统通知")
        driver.waitUntil { driver.top is SystemNotificationListActivity }
        driver.top.finish()
        driver.waitUntil { unread(R.id.tvSystemNotificationUnRead) == null }
        notice()
        driver.waitUntil { unread(R.id.tvSystemNotificationUnRead) == "1" }
    }

    @Test
    fun systemNotificationsWithNoNoticeShowTheEmptyPage() {
        openMessageTab("13900000001")
        driver.waitUntil { V2TIMManager.getInstance().loginUser == "10001" }
        driver.tap("系统通知")
        // No notice is sent, so the list page must settle on EmptyStateAdapter as its state
        // layout's current state.
        driver.waitUntil { (driver.top as? SystemNotificationListActivity)?.binding?.stateLayout?.currentState == app.statelayout.EmptyStateAdapter::class.java }
    }

    @Test
    fun customMessagesParseTheirTitleAndJumpAndOthersShowUnsupported() {
        val json = """{"type":2,"action_content":{"title":"活动","jump_info":{"android_route_path":"main/topic_detail","target_id":"7"}}}"""
        val bean = CustomMessageBean()
        // onProcessMessage reads the custom message bytes, and the display string becomes the JSON
        // title "活动".
        bean.onProcessMessage(V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray()))
        assertEquals("活动", bean.onGetDisplayString())
        // The same JSON is also parsed straight into the bean with Gson, to check that jump_info's
        // target_id "7" is mapped.
        val parsed = com.blankj.utilcode.util.GsonUtils.fromJson(json, CustomMessageBean::class.java)
        assertEquals("7", parsed.action_content.jump_info!!.target_id)
        val broken = CustomMessageBean()
        // "{oops" is not valid JSON, so the display string falls back to the no_support_msg
        // resource.
        broken.onProcessMessage(V2TIMManager.getMessageManager().createCustomMessage("{oops".toByteArray()))
        assertEquals(driver.app.getString(com.tencent.qcloud.tuikit.tuichat.R.string.no_support_msg), broken.onGetDisplayString())
    }

    @Test
    fun j48KickedOfflineOrAnExpiredSignatureLogsTheUserOutAndLogOutLeavesIm() {
        openMessageTab("13900000001")
        driver.waitUntil { V2TIMManager.getInstance().loginUser == "10001" }
        // Being kicked offline must end both the app session and the IM login.
        IMServer.getInstance().kickOffline("10001")
        driver.waitUntil { !UserSession.isLoggedIn() }
        driver.waitUntil { V2TIMManager.getInstance().loginUser == null }

        // Logging in as the second phone makes IM log in as "10002". Expiring that user's
        // signature must then log the app session out.
        driver.login("13900000002")
        driver.waitUntil { V2TIMManager.getInstance().loginUser == "10002" }
        IMServer.getInstance().expireUserSig("10002")
        driver.waitUntil { !UserSession.isLoggedIn() }

        driver.login("13900000001")
        driver.waitUntil { V2TIMManager.getInstance().loginUser == "10001" }
        // An explicit log out must also end the IM login and leave UserSession logged out.
        UserSession.logout()
        driver.waitUntil { V2TIMManager.getInstance().loginUser == null }
        assertFalse(UserSession.isLoggedIn())
    }
}
