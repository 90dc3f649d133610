/*
 * Robolectric tests that drive the settings page and the pages it opens through AppDriver, which
 * also holds the backend stub whose recorded calls are checked. Every test starts from an empty
 * user session and an emptied preferences DataStore, with the recommendation flag forced back on,
 * and then logs in. tearDown restores the same state after stopping the driver. openSettings
 * reaches the page by launching Main and then following the settings route. cacheSize reads the
 * text at the end of the cache row, which is found by the enum's ordinal.
 */
package com.aldano.module_main.setting

import android.widget.CheckBox
import navigation.navigate
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.prefs.AppConfig
import app.user.UserSession
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.weight.SwitchButton
import com.aldano.module_base.net.ApiService
import com.aldano.module_main.R
import com.aldano.module_main.setting.detail.AboutUsActivity
import com.aldano.module_main.setting.detail.AccountAndSecurityActivity
import com.aldano.module_main.setting.detail.DebugActivity
import com.aldano.module_main.setting.detail.DestroyAccountActivity
import com.aldano.module_main.web.WebActivity
import com.aldano.nextop.main.MainActivity
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import java.io.File

/** J54, J55, J57, J58: the settings page from the Mine drawer and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Created again for each test in setUp and stopped in tearDown, so no activities or stub state
     * carry over between tests.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        UserSession.clear()
        // edit is a suspend call, so it is wrapped in runBlocking; clearing the store keeps a
        // switch value saved by an earlier test from being read back.
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        // The in-memory flag is set separately from the cleared store, because the recommendation
        // test expects the switch to start checked.
        AppConfig.personalizedRecommendEnabled = true
        driver = AppDriver()
        // The account-and-security test expects this login to come back with uid 10001 and a phone
        // number that contains 139.
        driver.login("13900000001")
    }

    @After
    fun tearDown() {
        driver.stop()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        AppConfig.personalizedRecommendEnabled = true
        UserSession.clear()
    }

    /** Main, then the route the Mine drawer's 设置 item takes (MineSideProxy) */
    private fun openSettings(): SettingActivity {
        driver.start(MainActivity::class.java)
        // Gives Main time to settle before the route is followed on top of it.
        driver.idle(300)
        com.therouter.TheRouter.build("main/setting_page").navigate()
        // The route opens the page asynchronously, so the test polls until SettingActivity is the
        // top activity instead of casting at once.
        driver.waitUntil { driver.top is SettingActivity }
        return driver.top as SettingActivity
    }

    private fun cacheSize(page: SettingActivity): String {
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSetting)
        // Assumes the adapter's row positions match SettingItem ordinals; findViewByPosition
        // returns null for a row that is not laid out, and the !! then throws.
        val row = list.layoutManager!!.findViewByPosition(settings.SettingItem.CLEAN_UP_CACHE.ordinal)!!
        return row.findViewById<TextView>(R.id.tvMore).text.toString()
    }

    @Test
    fun j54ClearingTheCacheShowsItsSizeBeforeAndAfter() {
        // the app's cache dir as CacheManager took it when the process (here: the first test using it) began
        @Suppress("UNCHECKED_CAST")
        val cacheDir = (app.media.CacheManager::class.java.getDeclaredField("cacheDirs").apply { isAccessible = true }
            .get(app.media.CacheManager) as List<File?>)[0]!!
        // Writes 3 × 1024 × 1024 zero bytes, so the size shown on the row should begin with "3.0".
        File(cacheDir, "video.cache").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(3 * 1024 * 1024))
        val page = openSettings()
        driver.waitUntil { cacheSize(page).startsWith("3.0") } // measured off the main thread
        driver.tap("清理缓存")
        driver.tap("确定")
        // Built with String.format in the default locale, so 0.0 becomes "0.00KB" where that
        // locale uses a dot as the decimal separator.
        driver.waitUntil { cacheSize(page) == String.format("%.2fKB", 0.0) }
        assertFalse(File(cacheDir, "video.cache").exists())
    }

    @Test
    fun j54TheRecommendationSwitchIsKeptOverARestart() {
        val page = openSettings()
        val switch = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSetting).layoutManager!!
            .findViewByPosition(settings.SettingItem.PERSONALIZED_RECOMMEND.ordinal)!!.findViewById<SwitchButton>(R.id.switchButton)
        assertTrue(switch.isChecked)
        // One click turns the switch off; idle lets the click handler run before the state is
        // checked.
        switch.performClick()
        driver.idle()
        assertFalse(switch.isChecked)
        // a new process starts with the default, then reads what was kept
        AppConfig.personalizedRecommendEnabled = true
        // readAll loads the stored values back into AppConfig; the loop ends only once the flag
        // reads false, which shows the off state was written to the store.
        driver.waitUntil { runBlocking { app.prefs.DataStoreReader.readAll {} }; !AppConfig.personalizedRecommendEnabled }
        driver.start(SettingActivity::class.java)
        // The safe calls return null until the row is laid out, so the wait keeps polling instead
        // of throwing.
        driver.waitUntil { (driver.top as SettingActivity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSetting)
            .layoutManager!!.findViewByPosition(settings.SettingItem.PERSONALIZED_RECOMMEND.ordinal)
            ?.findViewById<SwitchButton>(R.id.switchButton)?.isChecked == false }
    }

    @Test
    fun j55AboutShowsTheVersionAndFiveTapsOpenTheDebugPage() {
        openSettings()
        driver.tap("关于我们")
        driver.waitUntil { driver.top is AboutUsActivity }
        assertTrue(driver.texts().contains("当前版本：1.0.0"))
        val icon = driver.findId(R.id.ivIcon)!!
        // Four taps leave About on top; only the fifth tap opens the debug page.
        repeat(4) { icon.performClick() }
        driver.idle()
        assertTrue(driver.top is AboutUsActivity)
        icon.performClick()
        driver.waitUntil { driver.top is DebugActivity }
        val content = driver.findId(R.id.tvContent) as TextView
        // The page text is passed as the assertion message, so a failure shows what the debug page
        // actually listed.
        assertTrue(content.text.toString(), content.text.contains("设备ID"))
    }

    @Test
    fun j57AccountAndSecurityShowsTheUidAndPhone() {
        openSettings()
        driver.tap("账号与安全")
        driver.waitUntil { driver.top is AccountAndSecurityActivity }
        assertEquals("10001", (driver.findId(R.id.tvUID) as TextView).text.toString())
        assertTrue(driver.texts().toString(), (driver.findId(R.id.tvPhoneNumber) as TextView).text.contains("139"))
    }

    @Test
    fun j58DestroyingTheAccountEndsTheSessionAndRefusesTheOldToken() {
        // Saved before the account is destroyed, because destroying it clears the session.
        val token = UserSession.token
        openSettings()
        driver.tap("账号与安全")
        driver.waitUntil { driver.top is AccountAndSecurityActivity }
        driver.findId(R.id.clDestroyAccount)!!.performClick()
        driver.waitUntil { driver.top is DestroyAccountActivity }
        val page = driver.top as DestroyAccountActivity
        // the agreement link opens its web page
        page.findViewById<TextView>(R.id.tvDestroyAccountAgreement).performClick()
        driver.waitUntil { driver.top is WebActivity }
        assertEquals("注销协议", (driver.top as WebActivity).title)
        // Closing the web page brings back the destroy-account page that is still held in page.
        driver.top.finish()
        driver.idle()
        // Checks the agreement box, then applies, then confirms in the dialog.
        page.findViewById<CheckBox>(R.id.cbDestroyAccountAgreement).isChecked = true
        page.findViewById<TextView>(R.id.tvDestroyAccountApply).performClick()
        driver.tap("确认注销")
        // Both conditions must hold together: the session has ended and Main is back on top.
        driver.waitUntil { !UserSession.isLoggedIn() && driver.top is MainActivity }
        assertTrue(driver.store.calls("/account/loginout/userCancel").isNotEmpty())
        // the old token no longer opens the account
        UserSession.token = token
        UserSession.uid = "10001"
        // runCatching turns a thrown error into a null answer, and null also differs from 200, so
        // a refused request passes either way.
        val answer = runBlocking { runCatching { ServiceLocator.get(ApiService::class.java).getUserInfo() }.getOrNull() }
        assertNotEquals(200, answer?.code)
    }
}
