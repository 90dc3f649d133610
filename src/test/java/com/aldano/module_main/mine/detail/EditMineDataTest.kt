/*
 * Tests the edit-profile page for sex and birthday against StubBackendSession. Each change is made
 * through a dialog and then checked in three places: the page text, UserSession's user info, and
 * the user info that the second account gets from the backend. The birthday test hides the
 * birthday, checks that others lose it and the page shows the do_not_show text, then makes it
 * public again.
 */
package com.aldano.module_main.mine.detail

import android.view.View
import com.aldano.lib_base.weight.SwitchButton
import android.widget.TextView
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.pause
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J36 编辑资料：性别、生日（是否公开）经 /user/user/updateUserInfo 保存，资料页和别人看到的主页随之变化
 */
@RunWith(RobolectricTestRunner::class)
class EditMineDataTest {

    private lateinit var backend: StubBackendSession
    /**
     * Built already set up in setUp, after the first phone logs in.
     */
    private lateinit var page: EditMineDataActivity

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
        page = Robolectric.buildActivity(EditMineDataActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = backend.stop()

    private fun text(id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * Logs in the second account on each call, then fetches user "10001" as that account sees it.
     */
    private fun seenByAnother() = backend.data(backend.call("/user/user/userInfo",
        backend.login("13900000002"), "to_uid", "10001"))

    @Test
    fun sexIsSavedAndShown() {
        page.findViewById<View>(R.id.llSex).performClick()
        // Picks the woman option in the last shown dialog.
        ShadowDialog.getShownDialogs().last().findViewById<View>(R.id.tvWoman).performClick()

        waitUntil { text(R.id.tvSex) == "女" }
        // The choice must be stored as sex 2, both in the session and in what another account
        // sees.
        assertEquals(2, UserSession.getUserInfo()!!.sex)
        assertEquals(2, seenByAnother().get("sex").asInt)
    }

    @Test
    fun aHiddenBirthdayShowsAsNotShownAndOthersDoNotSeeIt() {
        page.findViewById<View>(R.id.llBirthday).performClick()
        val dialog = ShadowDialog.getShownDialogs().last()
        dialog.findViewById<SwitchButton>(R.id.switchDoNotShow).isChecked = true
        dialog.findViewById<View>(R.id.tvEnter).performClick()

        // Waits for both the session flag to turn 0 and exactly one update call, so the stored
        // birthday form value is the one from this save.
        waitUntil { UserSession.getUserInfo()!!.is_show_birthday == 0 && backend.store.calls("/user/user/updateUserInfo").size == 1 }
        val birthday = backend.store.calls("/user/user/updateUserInfo")[0].form["birthday"]!!
        // The saved birthday must match year年month日 digits, for example "1999年5月20日".
        assertTrue(birthday, birthday.matches(Regex("\\d{4}年\\d{1,2}月\\d{1,2}日")))
        assertEquals(page.getString(R.string.do_not_show), text(R.id.tvBirthday))
        // While hidden, another account gets an empty birthday string.
        assertEquals("", seenByAnother().get("birthday").asString)

        // 再公开：资料页显示生日，别人也能看到
        pause()
        page.findViewById<View>(R.id.llBirthday).performClick()
        val again = ShadowDialog.getShownDialogs().last()
        // The reopened dialog still has "do not show" checked, reflecting the saved state.
        // Unchecking it and confirming makes the page show the same birthday string again.
        assertTrue(again.findViewById<SwitchButton>(R.id.switchDoNotShow).isChecked)
        again.findViewById<SwitchButton>(R.id.switchDoNotShow).isChecked = false
        again.findViewById<View>(R.id.tvEnter).performClick()
        waitUntil { text(R.id.tvBirthday) == birthday }
        // Once public again, another account sees the same birthday string that was saved.
        assertEquals(birthday, seenByAnother().get("birthday").asString)
    }
}
