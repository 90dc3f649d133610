package app.media

import androidx.datastore.preferences.core.edit
import app.prefs.AppConfig
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.nextop.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** J08: from the app's start, the use-time loop, the watch record, the share record and the behaviour stats reach the backend. */
@RunWith(RobolectricTestRunner::class)
class UsageStatisticsTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        UserSession.clear()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        Analytics.stopUseTimeReport()
        driver.stop()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
    }

    private fun calls(path: String) = driver.store.calls(path)

    @Test
    fun j08UseTimeWatchShareAndBehaviourReachTheBackend() {
        driver.login("13800138000")
        driver.launch()
        driver.tap("同意")
        driver.waitUntil { driver.top is MainActivity }
        // the first video of the feed shown: its watch record and a browse behaviour (6)
        driver.waitUntil { calls("/video/video/statVideo").isNotEmpty() }
        val watched = calls("/video/video/statVideo")[0].form["video_id"]
        driver.waitUntil { calls("/stat/userbehavior/userBehaviorStat").any { it.form["source_type"] == "6" } }
        assertEquals(watched, calls("/stat/userbehavior/userBehaviorStat").first { it.form["source_type"] == "6" }.form["source_params_1"])

        // the use time, every use_time_limit (60 s from the config) seconds, with that interval
        assertTrue(calls("/stat/appuse/useTime").isEmpty())
        driver.idle(60_500)
        driver.waitUntil { calls("/stat/appuse/useTime").size == 1 }
        assertEquals("60", calls("/stat/appuse/useTime")[0].form["use_time"])
        driver.idle(60_000)
        driver.waitUntil { calls("/stat/appuse/useTime").size == 2 }

        // a share of the video: its share record (status 1) and a share behaviour (4)
        driver.idle(600)
        driver.findId(R.id.ivShare)!!.performClick()
        driver.tap("微信")
        driver.waitUntil { calls("/video/video/shareReport").isNotEmpty() }
        val share = calls("/video/video/shareReport")[0].form
        assertEquals(listOf(watched, "1", "1"), listOf(share["share_content_id"], share["share_content_type"], share["status"]))
        driver.waitUntil { calls("/stat/userbehavior/userBehaviorStat").any { it.form["source_type"] == "4" } }
    }
}
