/*
 * Drives UserHomeActivity under Robolectric against a fresh in-process JobBackend, with one
 * account logged in by setUp as the viewer. Each test opens a user's home by uid, waits with
 * idleUntil for the loaded profile or lists to show, then taps views and checks bound texts, the
 * clipboard, the latest dialog or the next started Activity. The video tabs are found as the
 * UserVideoPreviewFragment instances in the activity's fragment manager, and index 0 is read as
 * the works tab. A test that needs another viewer calls login again before opening the page, so
 * login must come before open.
 */
package com.aldano.module_main.user

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.clickRow
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.tap
import com.aldano.module_main.JobBackend.Companion.open
import com.aldano.module_main.R
import com.aldano.module_main.user.video_preview.UserVideoPreviewFragment
import app.media.FollowTypeChecker
import app.state.extended.EmptyState
import app.state.extended.ErrorState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J31 (a user's home and his video tabs), J32 (follow from it), J33 (the "..." menu). */
@RunWith(RobolectricTestRunner::class)
class UserHomeActivityTest {

    /**
     * Created per test and stopped in tearDown, so follows and logins made by one test do not
     * carry into the next.
     */
    private lateinit var backend: JobBackend
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = JobBackend()
        // Runs before any page opens; the follow test relies on the relations this account has, as
        // the trailing note gives them.
        backend.login("13900000004") // 旅行日记 follows nobody; 10003 follows him
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Wraps the imported open with an Intent that carries target_id; each call starts a new
     * activity, which is how the follow test sees counts reloaded from the backend.
     */
    private fun open(uid: String): UserHomeActivity =
        open(Intent(app, UserHomeActivity::class.java).putExtra("target_id", uid))

    @Test
    fun showsTheUserAndHisWorksLikesAndCollects() {
        val home = open("10001")
        // Read right after open, before any idling; the test expects three fragments, the first
        // holding the user's works.
        val tabs = home.supportFragmentManager.fragments.filterIsInstance<UserVideoPreviewFragment>()
        // Waits on both the profile text and the works list, since they load separately and
        // checking either alone would race the other.
        idleUntil { home.binding.tvNickname.text == "小鹿" && tabs[0].adapter.data.size == 2 }
        assertEquals("UID：10001", home.binding.tvUserID.text.toString())
        assertEquals(3, tabs.size)
        // Compared as a set, so the order the backend returns the works in does not matter.
        assertEquals(setOf("101", "104"), tabs[0].adapter.data.map { it.video_id }.toSet())

        // a work opens the detail page
        clickRow(tabs[0].requireBinding.recyclerView, 0)
        // nextStartedActivity takes the intent off Robolectric's queue, so a later read sees only
        // what started after this.
        assertEquals("com.aldano.module_main.short_video.detail.VideoDetailActivity",
            shadowOf(app).nextStartedActivity.component!!.className)

        // copy UID
        tap(home.binding.tvUserID)
        // The view shows the uid with a "UID：" prefix, but the clip must hold the bare uid.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("10001", clip.getItemAt(0).text.toString())
    }

    @Test
    fun followFromThePageChangesTheButtonAndTheLists() {
        val home = open("10001")
        idleUntil { home.binding.tvNickname.text == "小鹿" }
        // Captured before following, so the reopened page can be checked for exactly one more fan.
        val fans = home.binding.tvFansCount.text.toString().toInt()
        assertEquals(View.VISIBLE, home.binding.llAddFollow.visibility)

        tap(home.binding.llAddFollow)
        // Following swaps the add button for tvFollowStatus, so its visibility marks that the call
        // has returned.
        idleUntil { home.binding.tvFollowStatus.visibility == View.VISIBLE }
        assertEquals("已关注", home.binding.tvFollowStatus.text.toString())
        assertEquals(View.VISIBLE, home.binding.tvPrivateMessage.visibility)
        val again = open("10001")
        idleUntil { again.binding.tvNickname.text == "小鹿" }
        // The count comes from a freshly opened page, so it reflects the backend and not a local
        // increment.
        assertEquals(fans + 1, again.binding.tvFansCount.text.toString().toInt())

        // 10003 follows me: his page offers "回关", and following back makes us friends
        val other = open("10003")
        // This account already follows the viewer, so the status view shows at once with "回关"
        // instead of the add button.
        idleUntil { other.binding.tvFollowStatus.visibility == View.VISIBLE }
        assertEquals("回关", other.binding.tvFollowStatus.text.toString())
        tap(other.binding.tvFollowStatus)
        // Waits on the text because the view stays visible through the change.
        idleUntil { other.binding.tvFollowStatus.text.toString() != "回关" }
        assertEquals("互相关注", other.binding.tvFollowStatus.text.toString())
    }

    @Test
    fun moreMenuCopiesTheUidAndOpensChatAndReport() {
        val home = open("10002")
        idleUntil { home.binding.tvNickname.text == "阿泽" }
        // Each item is tapped in a menu reopened just before, and getLatestDialog returns the
        // newest one.
        tap(home.binding.ivBarMore)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.tvUserID))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("10002", clip.getItemAt(0).text.toString())

        tap(home.binding.ivBarMore)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llReport))
        val report = shadowOf(app).nextStartedActivity
        assertEquals("com.aldano.module_main.report.ReportTypeSelectorActivity", report.component!!.className)
        assertEquals("10002", report.getStringExtra("target_id"))

        // private message: the chat with him
        tap(home.binding.ivBarMore)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llSendPrivateMessage))
        // The condition never holds, so this only lets queued work run before the started chat
        // Activity is read.
        idleUntil(3) { false }
        val chat = shadowOf(app).nextStartedActivity
        // The safe calls turn a missing start into an assertion failure rather than a
        // NullPointerException.
        assertEquals("com.aldano.module_main.im.c2c.TUIC2CChatActivity", chat?.component?.className)
        assertEquals("10002", chat.getStringExtra("chatId"))
    }

    @Test
    fun aUserWithNoWorksShowsTheEmptyState() {
        // login returns the session's user, whose uid is then the page opened; a fresh account has
        // no works.
        val newcomer = backend.login("13900000009").uid.toString() // a new user: no works
        val mine = open(newcomer)
        val myWorks = mine.supportFragmentManager.fragments.filterIsInstance<UserVideoPreviewFragment>()[0]
        // Viewing one's own empty works tab ends in EmptyState.
        idleUntil { myWorks.requireBinding.stateLayout.currentState == EmptyState::class.java }
        assertEquals(EmptyState::class.java, myWorks.requireBinding.stateLayout.currentState)

        backend.login("13900000004")
        val his = open(newcomer)
        val hisWorks = his.supportFragmentManager.fragments.filterIsInstance<UserVideoPreviewFragment>()[0]
        // The same user's works seen by another account end in ErrorState instead of EmptyState.
        idleUntil { hisWorks.requireBinding.stateLayout.currentState == ErrorState::class.java }
        assertEquals(ErrorState::class.java, hisWorks.requireBinding.stateLayout.currentState)
    }

    @Test
    fun theFollowButtonFollowsUnlessIAlreadyFollow() {
        // follow_type: 0 none, 1 I follow him, 2 he follows me, 3 both; the call: 1 follow, 2 unfollow
        assertEquals(listOf(1, 2, 1, 2), listOf(0, 1, 2, 3).map { FollowTypeChecker.resolveCode(it) })
        // A missing follow_type is treated like 0 and gives a follow call.
        assertEquals(1, FollowTypeChecker.resolveCode(null))
    }
}
