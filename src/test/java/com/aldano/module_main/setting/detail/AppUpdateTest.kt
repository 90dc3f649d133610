/*
 * Robolectric tests of the update check that Main makes at startup against the backend stub.
 * Before Main starts, serve rewrites the version entry in the stub store's private seed, so each
 * test picks the version that get_version reports. The tests then tell a normal update from a
 * forced one by which dialog buttons are shown. In the normal-update test the download is also run
 * to the end.
 */
package com.aldano.module_main.setting.detail

import android.view.View
import android.widget.TextView
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.nextop.main.MainActivity
import com.google.gson.JsonObject
import ib.file
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.Store
import testing.AppDriver
import java.io.File

/** J59: on every start Main asks /common/get_version; a newer version shows the update dialog and downloads the APK. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        UserSession.clear()
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.stop()

    /** the backend's version (the app is versionCode 1) */
    private fun serve(code: Int, force: String) {
        // Reads the private seed JsonObject by reflection; changes made to its version object
        // affect the data the stub sends back.
        val seed = Store::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(driver.store) as JsonObject
        seed.getAsJsonObject("version").apply {
            addProperty("version_code", code)
            // For example, serve(2, "0") gives "1.2.0", which is the text the tests look for in
            // the dialog.
            addProperty("version_name", "1.$code.0")
            addProperty("intro", "修复了一些问题")
            addProperty("force_update", force)
        }
    }

    /**
     * An absent view gives null, which is not VISIBLE, so a missing button counts as not visible.
     */
    private fun visible(id: Int) = driver.findId(id)?.visibility == View.VISIBLE

    @Test
    fun j59ANewerVersionShowsTheDialogAndTheApkIsDownloaded() {
        serve(2, "0")
        driver.start(MainActivity::class.java)
        driver.waitUntil { driver.find("1.2.0") != null }
        assertTrue(visible(R.id.tvCancelUpdate))
        assertTrue(!visible(R.id.tvExitApp))
        // The expected download address is the stub's base URL plus static/app.apk.
        val url = network.ServiceLocator.baseUrl.toString() + "static/app.apk"
        driver.findId(R.id.tvUpdate)!!.performClick()
        // The download can take a while, so this wait allows 30 seconds instead of the default.
        driver.waitUntil(30) { (driver.findId(R.id.downloadText) as TextView?)?.text == "下载完毕，点我安装" }
        // The downloaded file must be the same length as the APK the stub serves from
        // stubs/backend/static.
        assertEquals(File("stubs/backend/static/app.apk").length(), url.file().length())
    }

    @Test
    fun aForcedUpdateCanOnlyBeTakenOrTheAppLeft() {
        // force_update "1" should leave only the exit option, with no cancel button.
        serve(3, "1")
        driver.start(MainActivity::class.java)
        driver.waitUntil { driver.find("1.3.0") != null }
        assertTrue(visible(R.id.tvExitApp))
        assertTrue(!visible(R.id.tvCancelUpdate))
    }

    @Test
    fun theSameOrAnOlderVersionShowsNoDialog() {
        serve(1, "1")
        driver.start(MainActivity::class.java)
        // Waits until the stub has answered the version request, so that a missing dialog means
        // none was shown, not that the answer had not arrived yet.
        driver.answered("/common/get_version")
        assertNull(driver.find("1.1.0"))
        assertNull(driver.findId(R.id.tvUpdate))
    }
}
