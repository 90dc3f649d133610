/*
 * Robolectric tests of the login page's three ways in: SMS code, one-key and WeChat, driven
 * through AppDriver and the backend's recorded codes. The one-key and WeChat inputs come from
 * system properties that a test sets and tearDown clears. setUp clears the session and marks
 * one-key pre-login as not done, so no test sees another's state. requestCode and submit fill the
 * page's fields and press its buttons, and requestCode also ticks the agreement box.
 */
package com.aldano.module_main.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.login.onekey.OneKeyLoginManager
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.nextop.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppDriver

/** J09-J11: SMS code, one-key and WeChat login, from the login page that `main/login_page` opens. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        UserSession.clear()
        // Reset because OneKeyLoginManager keeps its pre-login result between tests.
        OneKeyLoginManager.setPreLoginSucceeded(false)
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        System.clearProperty("jverify.number")
        System.clearProperty("umeng.wechat.openid")
        System.clearProperty("umeng.wechat.unionid")
        driver.stop()
    }

    private fun openLogin(): LoginActivity = driver.start(LoginActivity::class.java)

    private fun LoginActivity.requestCode(phone: String) {
        findViewById<EditText>(R.id.etLoginPhone).setText(phone)
        findViewById<CheckBox>(R.id.cbLoginAgreement).isChecked = true
        findViewById<View>(R.id.btnLoginGetCode).performClick()
    }

    private fun LoginActivity.submit(code: String) {
        findViewById<EditText>(R.id.etLoginCode).setText(code)
        findViewById<View>(R.id.btnLogin).performClick()
    }

    @Test
    fun j09SmsCodeLogsTheNumberInFromTheMineTab() {
        driver.start(MainActivity::class.java)
        driver.tap("我的")
        driver.waitUntil { driver.top is LoginActivity }
        val page = driver.top as LoginActivity
        page.requestCode("13900000009")
        // The code exists only after the backend has recorded it, and the code field must be
        // visible before submitting.
        driver.waitUntil { driver.store.lastCode("13900000009") != null }
        driver.waitUntil { page.findViewById<View>(R.id.clLoginEditCode).visibility == View.VISIBLE }
        page.submit(driver.store.lastCode("13900000009"))
        driver.waitUntil { UserSession.isLoggedIn() }
        assertEquals("13900000009", UserSession.currentUser?.mobile)
        // A successful login finishes the login page, returning to MainActivity.
        assertTrue(page.isFinishing)
        // back on Main, the Mine tab now opens and shows the new user
        driver.tap("我的")
        driver.waitUntil { driver.find(UserSession.currentUser!!.nickname!!) != null }
    }

    @Test
    fun wrongCodeMalformedAndEmptyNumbersAreRefused() {
        val page = openLogin()
        // An empty number and a seven-digit number both get the same toast, and no code is
        // recorded for the short one.
        page.requestCode("")
        // Idles 600 ms before the next press so the toast has been posted.
        driver.idle(600)
        assertEquals(page.getString(R.string.login_please_input_correct_phone), ShadowToast.getTextOfLatestToast())
        page.requestCode("1390000")
        driver.idle(600)
        assertEquals(page.getString(R.string.login_please_input_correct_phone), ShadowToast.getTextOfLatestToast())
        assertNull(driver.store.lastCode("1390000"))

        page.requestCode("13900000008")
        driver.waitUntil { driver.store.lastCode("13900000008") != null }
        // Picks a code that differs from the recorded one: 111111 if the recorded code happens to
        // be 000000, otherwise 000000.
        page.submit(if (driver.store.lastCode("13900000008") == "000000") "111111" else "000000")
        // The failure toast mentions 验证码, and the session stays logged out with the page open.
        driver.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("验证码") == true }
        assertFalse(UserSession.isLoggedIn())
        assertFalse(page.isFinishing)
    }

    @Test
    fun j10OneKeyLoginLogsTheSimNumberIn() {
        // The property supplies the SIM number; pre-login must succeed before the page opens so
        // that the page offers one-key login.
        System.setProperty("jverify.number", "13900000011")
        OneKeyLoginManager.initVerify(driver.app)
        driver.waitUntil { OneKeyLoginManager.isPreLoginSucceeded() }
        openLogin()
        // the one-key page's privacy box is unticked: its dialog asks first
        driver.tap("同意")
        driver.waitUntil { UserSession.isLoggedIn() }
        assertEquals("13900000011", UserSession.currentUser?.mobile)
    }

    @Test
    fun oneKeyWithNoNumberLeavesTheSmsPage() {
        // Without the number property pre-login does not succeed, so the page stays on the SMS
        // phone field.
        OneKeyLoginManager.initVerify(driver.app)
        driver.idle(500)
        assertFalse(OneKeyLoginManager.isPreLoginSucceeded())
        val page = openLogin()
        driver.idle(500)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.clLoginEditPhone).visibility)
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun j11WechatLoginLogsTheAccountIn() {
        System.setProperty("umeng.wechat.openid", "wx-open-77")
        System.setProperty("umeng.wechat.unionid", "wx-union-88")
        val page = openLogin()
        // The agreement box is ticked before the WeChat button is pressed.
        page.findViewById<CheckBox>(R.id.cbLoginAgreement).isChecked = true
        page.findViewById<View>(R.id.tvWXLogin).performClick()
        driver.waitUntil { UserSession.isLoggedIn() }
        // The expected nickname is 微信用户 plus the unionid's last four characters:
        // "wx-union-88".takeLast(4) is "n-88".
        assertEquals("微信用户" + "wx-union-88".takeLast(4), UserSession.currentUser?.nickname)
    }
}
