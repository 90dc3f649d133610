/*
 * Tests the in-app WebActivity reached from the privacy dialog at first start, its JavaScript
 * interface, and hand-off of links to the system browser. Each test starts from a cleared session
 * and cleared preferences so AppDriver's launch shows the privacy dialog. openAgreement taps the
 * dialog's first link and returns the WebActivity on top. The bridge methods are called directly
 * on a new interface instance, and browser hand-off is read as the next intent Robolectric
 * recorded.
 */
package com.aldano.module_main.web

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.prefs.AppConfig
import app.router.RouterUtils
import app.user.UserSession
import com.aldano.module_main.R
import com.google.gson.JsonParser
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

/** J62, J63: the in-app web page from the privacy dialog's links, its JS bridge, and links in the system browser. */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // Both are cleared before the driver exists, so the launched app sees a first start with
        // no consent; edit is a suspend call, hence runBlocking.
        UserSession.clear()
        runBlocking { AppConfig.dataStore.dataStore.edit { it.clear() } }
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.stop()

    /** the privacy dialog at first start: its agreement link opens the web page */
    private fun openAgreement(): WebActivity {
        driver.launch()
        driver.waitUntil { driver.find("同意") != null }
        val content = driver.findId(R.id.tvContent) as TextView
        val text = content.text as Spanned
        // Takes the first ClickableSpan in the dialog text as the agreement link and calls it as a
        // tap would.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(content)
        driver.waitUntil { driver.top is WebActivity }
        return driver.top as WebActivity
    }

    /**
     * Null when nothing has started; reading it also takes the intent off the queue.
     */
    private fun browserOpened(): Intent? = shadowOf(driver.app).nextStartedActivity

    @Test
    fun j62TheAgreementLinkOpensTheWebPageAndItsBridgeAnswers() {
        val page = openAgreement()
        assertEquals("用户协议", page.title)
        assertEquals("http://docs.example/agreement.html", page.url)
        assertTrue(driver.texts().contains("用户协议"))

        // An instance made directly on the page, so its methods run at once on the test thread
        // without a page script.
        val bridge = page.CustomJavascriptInterface()
        val info = JsonParser.parseString(bridge.getUserInfo()).asJsonObject
        assertEquals("app", info.get("type").asString)
        assertEquals("1.0.0", info.get("versionname").asString)
        // The JSON is passed as the message so a failure shows which keys came back.
        assertTrue(info.toString(), info.has("devicename") && info.has("channel"))

        // pushAction is expected to start an ACTION_VIEW intent with the url, not load it in this
        // page.
        bridge.pushAction("http://pages.example/event.html")
        val intent = browserOpened()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://pages.example/event.html", intent.dataString)

        bridge.closeApp()
        assertTrue(page.isFinishing)
    }

    /** the page's script sees the bridge only on the app's own sites; a server jump may name another */
    @Test
    fun j62OnlyTheAppsOwnPagesGetTheBridge() {
        fun bridgeOn(url: String): Any? {
            val page = driver.start(WebActivity::class.java, Intent(driver.app, WebActivity::class.java).putExtra("show_web_url", url))
            // "myFun" is the name the interface is registered under; null means the WebView got no
            // bridge for that url.
            return shadowOf(page.binding.webView.view as android.webkit.WebView).getJavascriptInterface("myFun")
        }
        assertNotNull(bridgeOn("http://docs.example/agreement.html"))
        // A host that is not the app's own gets no bridge.
        assertNull(bridgeOn("http://elsewhere.example/event.html"))
    }

    @Test
    fun j63ALinkFromAPageOpensInTheSystemBrowser() {
        // The web page itself is the context the browser intent is started from.
        RouterUtils.openBrowserUrl(openAgreement(), "http://pages.example/download.html")
        val intent = browserOpened()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://pages.example/download.html", intent.dataString)
    }

    // J62 from Settings: its "隐私政策" item opens the privacy page
    @Test
    fun settingsOpensThePrivacyPage() {
        driver.start(com.aldano.module_main.setting.SettingActivity::class.java)
        // Lets the settings screen load before its item is found by text.
        driver.idle(600)
        driver.tap("隐私政策")
        driver.waitUntil { driver.top is WebActivity }
        assertEquals("隐私政策", (driver.top as WebActivity).title)
        assertEquals("http://pages.example/privacy.html", (driver.top as WebActivity).url)
    }
}
