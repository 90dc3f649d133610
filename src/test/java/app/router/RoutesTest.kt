/*
 * Robolectric test of the route table. From a started MainActivity it navigates to each path
 * through TheRouter and checks which Activity class the resulting intent names. It also checks
 * that the RouterUtils helpers put their extras into the opened Activity's fields. AppDriver
 * supplies the app, the started Activity and the top-of-stack lookup; a fresh driver is made
 * before each test and stopped after it.
 */
package app.router

import android.content.Intent
import com.aldano.module_main.user.UserHomeActivity
import com.aldano.module_main.web.WebActivity
import com.aldano.nextop.main.MainActivity
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Every route path opens its Activity, and the extras a caller passes reach the Activity's fields. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.stop()

    /**
     * Maps each route path to the fully qualified class name expected in the started intent. A new
     * route needs a pair here before this test covers it.
     */
    private val routes = mapOf(
        "app/main_page" to "com.aldano.nextop.main.MainActivity",
        "main/login_page" to "com.aldano.module_main.login.LoginActivity",
        "main/search_page" to "com.aldano.module_main.search.SearchActivity",
        "main/search_result_page" to "com.aldano.module_main.search.result.SearchResultActivity",
        "main/recommend_user_list_page" to "com.aldano.module_main.friend.RecommendUserListActivity",
        "main/report_type_page" to "com.aldano.module_main.report.ReportTypeSelectorActivity",
        "main/report_submit_page" to "com.aldano.module_main.report.submit.ReportSubmitActivity",
        "main/web_page" to "com.aldano.module_main.web.WebActivity",
        "main/reply_mine_message_list_page" to "com.aldano.module_main.message.reply_mine.ReplyMineMessageListActivity",
        "main/like_mine_message_list_page" to "com.aldano.module_main.message.like_mine.LikeMineMessageListActivity",
        "main/system_notification_list_page" to "com.aldano.module_main.message.system_notification.SystemNotificationListActivity",
        "main/mine_user_relation_list_page" to "com.aldano.module_main.message.relation.MineUserRelationListActivity",
        "main/im_chat_c2c_page" to "com.aldano.module_main.im.c2c.TUIC2CChatActivity",
        "main/setting_page" to "com.aldano.module_main.setting.SettingActivity",
        "main/about_us_page" to "com.aldano.module_main.setting.detail.AboutUsActivity",
        "main/debug_page" to "com.aldano.module_main.setting.detail.DebugActivity",
        "main/feedback_page" to "com.aldano.module_main.setting.detail.feedback.FeedbackActivity",
        "main/account_and_security_page" to "com.aldano.module_main.setting.detail.AccountAndSecurityActivity",
        "main/destroy_account_page" to "com.aldano.module_main.setting.detail.DestroyAccountActivity",
        "main/edit_mine_data_page" to "com.aldano.module_main.mine.detail.EditMineDataActivity",
        "main/edit_nickname_page" to "com.aldano.module_main.mine.detail.EditNicknameActivity",
        "main/edit_signature_page" to "com.aldano.module_main.mine.detail.EditSignatureActivity",
        "main/edit_select_location_page" to "com.aldano.module_main.mine.detail.SelectLocationActivity",
        "main/video_detail_page" to "com.aldano.module_main.short_video.detail.VideoDetailActivity",
        "main/publish_page" to "com.aldano.module_main.publish.PublishVideoActivity",
        "main/watch_history_page" to "com.aldano.module_main.mine.watch_history.WatchHistoryActivity",
        "main/user_home_page" to "com.aldano.module_main.user.UserHomeActivity",
        "main/topic_detail" to "com.aldano.module_main.topic.detail.TopicDetailActivity",
    )

    @Test
    fun everyRouteOpensItsActivity() {
        val main = driver.start(MainActivity::class.java)
        // mapNotNull keeps only mismatches, written as "path -> started class"; a route that
        // starts nothing shows up as "path -> null".
        val wrong = routes.mapNotNull { (path, activity) ->
            TheRouter.build(path).navigation(main)
            // nextStartedActivity removes the oldest recorded intent. Each navigation must
            // therefore start exactly one Activity, or every later path is paired with the wrong
            // intent.
            val started = shadowOf(driver.app).nextStartedActivity?.component?.className
            if (started == activity) null else "$path -> $started"
        }
        // Comparing against an empty list makes a failure print every wrong route at once.
        assertEquals(emptyList<String>(), wrong)
        // An http address must leave the app as an ACTION_VIEW intent, not as a routed Activity.
        RouterUtils.openBrowserUrl(main, "http://127.0.0.1/page.html")
        assertEquals(Intent.ACTION_VIEW, shadowOf(driver.app).nextStartedActivity.action)
    }

    @Test
    fun routeExtrasReachTheActivityFields() {
        driver.start(MainActivity::class.java)
        // The test waits until UserHomeActivity is on top before reading targetId, which must
        // equal the id passed here.
        RouterUtils.openUserHome("10002")
        driver.waitUntil { driver.top is UserHomeActivity }
        assertEquals("10002", (driver.top as UserHomeActivity).targetId)
        // The url and the title must both land in WebActivity's url and title fields.
        RouterUtils.openWebPage("http://127.0.0.1/a.html", "关于")
        driver.waitUntil { driver.top is WebActivity }
        val web = driver.top as WebActivity
        assertEquals("http://127.0.0.1/a.html" to "关于", web.url to web.title)
    }
}
