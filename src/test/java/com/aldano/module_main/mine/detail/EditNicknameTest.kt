/*
 * Tests the nickname page opened from edit-profile's nickname row, against StubBackendSession. The
 * intent the row starts is reused to build EditNicknameActivity, which must prefill the current
 * nickname. Save must be disabled when the field is empty, input must be capped at 20 characters,
 * and saving must finish the page and update both the session and what another account sees.
 */
package com.aldano.module_main.mine.detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.user.UserSession
import com.aldano.module_base.R as BaseR
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.route
import com.aldano.module_main.StubBackendSession.Companion.waitForStarted
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * 编辑资料的昵称行打开昵称页：最多 20 个字，不能为空，保存后资料随之更新
 */
@RunWith(RobolectricTestRunner::class)
class EditNicknameTest {

    private lateinit var backend: StubBackendSession

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
        // Maps the nickname route to the activity class so the row click can start it.
        route("main/edit_nickname_page", EditNicknameActivity::class.java.name)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theNicknameIsAtMostTwentyCharactersAndNotEmpty() {
        val profile = Robolectric.buildActivity(EditMineDataActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.llNickname).performClick()
        // The started intent is passed to buildActivity, so the page receives exactly what the row
        // sent.
        val intent = waitForStarted(EditNicknameActivity::class.java.name)

        val page = Robolectric.buildActivity(EditNicknameActivity::class.java, intent).setup().get()
        val field = page.findViewById<EditText>(R.id.editText)
        assertEquals("小鹿", field.text.toString())
        // The save control is taken as the first child of the title bar's right layout.
        val save = page.findViewById<ViewGroup>(BaseR.id.layout_title_right).getChildAt(0)
        field.setText("")
        assertFalse(save.isEnabled)

        // A longer input is cut to its first 20 characters, and the counter reads "20/20".
        field.setText("一二三四五六七八九十一二三四五六七八九十多出来的")
        assertEquals("一二三四五六七八九十一二三四五六七八九十", field.text.toString())
        assertEquals("20/20", page.findViewById<TextView>(R.id.tvEditCount).text.toString())
        save.performClick()

        // The page finishing is taken as the signal that the save went through.
        waitUntil { page.isFinishing }
        assertEquals("一二三四五六七八九十一二三四五六七八九十", UserSession.getUserInfo()!!.nickname)
        // Another account must see the 20-character nickname from the backend.
        val seen = backend.data(backend.call("/user/user/userInfo", backend.login("13900000002"), "to_uid", "10001"))
        assertEquals("一二三四五六七八九十一二三四五六七八九十", seen.get("nickname").asString)
    }
}
