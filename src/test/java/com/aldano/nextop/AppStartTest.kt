/*
 * Starts the app from its launcher through AppDriver, as a new user would, against the stub
 * backend. setUp clears the session and the preference DataStore so every launch shows the privacy
 * dialog, and tearDown clears the preferences again after stopping. Tests tap views by text, wait
 * for the Activity on top, and check the requests the stub recorded through
 * driver.store.calls(path), each with its form fields. startAndAgree is the shared path to
 * MainActivity after consent; tests that need to see what happens before consent launch and tap
 * themselves.
 */
package com.aldano.nextop

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import androidx.datastore.preferences.core.edit
import app.config.CustomerServiceState
import app.prefs.AppConfig
import app.user.UserSession
import com.aldano.module_main.login.LoginActivity
import com.aldano.module_main.web.WebActivity
import com.aldano.nextop.main.MainActivity
import com.aldano.nextop.splash.SplashActivity
import com.tencent.android.tpush.XGPushConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** J01-J07: the app from its launcher, as a new user starts it, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Created per test in setUp, after the stored state is cleared.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        UserSession.clear()
        // edit suspends, so runBlocking makes the clear finish before the app starts.
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        driver.stop()
        // the next test's app starts without consent
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
    }

    private fun startAndAgree(): MainActivity {
        // Launching shows the privacy dialog first, so agreeing is what lets MainActivity open.
        driver.launch()
        driver.tap("同意")
        driver.waitUntil { driver.top is MainActivity }
        return driver.top as MainActivity
    }

    /**
     * Returns the stub's recorded requests to one path, in order, each with its form map.
     */
    private fun calls(path: String) = driver.store.calls(path)

    @Test
    fun j01NothingBehindConsentRunsBeforeTheUserAgrees() {
        driver.launch()
        driver.waitUntil { driver.find("同意") != null }
        // Idles well past the dialog's appearance so any startup work that ignored consent would
        // have had time to call the backend.
        driver.idle(1500)
        assertTrue(calls("/common/getConfig").isEmpty() && calls("/tpns/push/bind_account").isEmpty())
        driver.tap("同意")
        driver.waitUntil { calls("/tpns/push/bind_account").isNotEmpty() }
        // The first bind request must carry the token the push SDK itself reports.
        assertEquals(XGPushConfig.getToken(driver.app), calls("/tpns/push/bind_account")[0].form["push_token"])
        // Consent is stored asynchronously, so the test waits for it instead of reading it once.
        driver.waitUntil { runBlocking { AppConfig.isPrivacyAgreed() } }
    }

    @Test
    fun j02SplashAppliesTheConfigShowsTheAdAndItsClickOpensItsTarget() {
        // launch returns the launcher Activity, which this test expects to be SplashActivity.
        val splash = driver.launch() as SplashActivity
        driver.tap("同意")
        driver.waitUntil { splash.findViewById<View>(R.id.tvJumpAD).visibility == View.VISIBLE }
        assertTrue(driver.texts().any { it.startsWith("跳过") })
        splash.findViewById<View>(R.id.ivADPicture).performClick()
        driver.waitUntil { driver.top is WebActivity }
        // These values are only set once the config from the backend has been applied, so they
        // show the splash fetched and used it.
        assertEquals(60, CustomerServiceState.unreadCount)
        assertNotNull(CustomerServiceState.customerService)
        assertTrue(AppConfig.serviceDeviceId.isNotEmpty())
        val url = (driver.top as WebActivity).url
        // The url is passed as the message so a mismatch shows where the ad went.
        assertTrue("$url", url!!.endsWith("static/about.html"))
    }

    @Test
    fun refusingTwiceClosesTheApp() {
        val splash = driver.launch()
        driver.tap("不同意")
        // The first refusal leads to a second prompt; only refusing there as well finishes the
        // splash.
        driver.tap("不同意并退出")
        assertTrue(splash.isFinishing)
        assertTrue(runBlocking { !AppConfig.isPrivacyAgreed() })
    }

    @Test
    fun j03MainShowsTheTabsGatesThemAndBackTwiceLeaves() {
        val main = startAndAgree()
        // Each tab label is its own message, so a missing tab is named on failure.
        listOf("首页", "发现", "消息", "我的").forEach { assertNotNull(it, driver.find(it)) }
        driver.tap("发现")
        // Opening this tab without a login routes to LoginActivity instead.
        driver.waitUntil { driver.top is LoginActivity }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The key events go straight to onKeyDown on the same activity; two presses in a row
        // finish it.
        assertTrue(main.isFinishing)
    }

    @Test
    fun j04J06HomePopupRoutesAndTheNotificationReminderFollows() {
        startAndAgree()
        driver.waitUntil { driver.findId(R.id.ivActivityPicture) != null }
        // The version check is requested once the home screen is up.
        assertTrue(calls("/common/get_version").isNotEmpty())
        // notifications on (Robolectric's default): no reminder after the popup
        driver.findId(R.id.ivClose)!!.performClick()
        driver.idle()
        assertNull(driver.find(driver.app.getString(R.string.notification_reminder_title)))
        // Notifications are turned off, then a new MainActivity is started so the reminder check
        // runs again after its popup closes.
        shadowOf(driver.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        driver.start(MainActivity::class.java)
        driver.waitUntil { driver.findId(R.id.ivActivityPicture) != null }
        driver.findId(R.id.ivClose)!!.performClick()
        driver.waitUntil { driver.find(driver.app.getString(R.string.notification_reminder_title)) != null }
        // Dismisses the reminder so the next MainActivity starts without it.
        driver.tap(driver.app.getString(R.string.notification_reminder_next_time))

        // the popup's picture routes its jump
        driver.start(MainActivity::class.java)
        driver.waitUntil { driver.findId(R.id.ivActivityPicture) != null }
        driver.findId(R.id.ivActivityPicture)!!.performClick()
        driver.waitUntil { driver.top is WebActivity }
    }

    @Test
    fun j05ADeepLinkOpensItsRoute() {
        startAndAgree()
        // The route and url are query parameters of the deep link; this url's host is one the app
        // opens.
        val link = Uri.parse("nextop://open?android_route_path=main/web_page&show_web_url=http://127.0.0.1/x.html")
        driver.start(MainActivity::class.java, Intent(driver.app, MainActivity::class.java).putExtra("app_main_notify", link))
        driver.waitUntil { driver.top is WebActivity }
    }

    @Test
    fun j05ADeepLinkToAnotherSitesPageOpensNothing() {
        startAndAgree()
        val link = Uri.parse("nextop://open?android_route_path=main/web_page&show_web_url=http://elsewhere.example/x.html")
        driver.start(MainActivity::class.java, Intent(driver.app, MainActivity::class.java).putExtra("app_main_notify", link))
        // runCatching swallows the timeout expected here, since no WebActivity should appear.
        runCatching { driver.waitUntil(3) { driver.top is WebActivity } }
        assertTrue(driver.top is MainActivity)
    }

    @Test
    fun requestsGoOutOnAPhoneWhoseCarrierHasAChineseName() {
        // Set before the app starts so every request goes out under this operator name.
        shadowOf(driver.app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("中国移动")
        startAndAgree()
        // Only checks that the config request is sent.
        driver.waitUntil { calls("/common/getConfig").isNotEmpty() }
    }
}
