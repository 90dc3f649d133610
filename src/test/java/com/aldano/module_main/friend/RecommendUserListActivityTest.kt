/*
 * Robolectric tests of the recommended-users page, opened through TheRouter's
 * main/recommend_user_list_page route against a fresh JobBackend. The first test checks which
 * users are listed and that following one updates its row and the viewer's follow count. It also
 * checks that tapping a row opens that user's home with the uid as target_id. The second test
 * registers 21 extra accounts, then dispatches touch drags through the window.
 * SmartRefreshLayout's header should reload page one and its footer should append page two.
 */
package com.aldano.module_main.friend

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.clickRow
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.openNext
import com.aldano.module_main.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J27: "更多" opens the recommended users list; follow from it; a row opens the user's home. */
@RunWith(RobolectricTestRunner::class)
class RecommendUserListActivityTest {

    private lateinit var backend: JobBackend

    @Before
    fun setUp() {
        backend = JobBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listsUsersNotFollowedAndFollowsOne() {
        backend.login("13900000004") // 旅行日记 follows nobody
        TheRouter.build("main/recommend_user_list_page").navigation(RuntimeEnvironment.getApplication())
        // openNext returns the activity that the navigation started; the list lives in that
        // activity's single RecommendUserListFragment.
        val activity = openNext<RecommendUserListActivity>()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecommendUserListFragment>().single()
        idleUntil { fragment.adapter.data.size == 3 }
        assertEquals(listOf("10001", "10002", "10003"), fragment.adapter.data.map { it.uid })

        // Row 1 holds 10002; the follow button is clicked, not the row.
        clickRow(fragment.requireBinding.layoutList.recyclerView, 1, R.id.tvFollow)
        idleUntil { fragment.adapter.data[1].follow_type == 1 }
        assertEquals(1, fragment.adapter.data[1].follow_type)
        // 10004 is the viewer, and the follow_num read back from the backend now counts this one
        // follow.
        assertEquals(1, backend.call("/user/user/userInfo", "to_uid", "10004").getAsJsonObject("data").get("follow_num").asInt)

        clickRow(fragment.requireBinding.layoutList.recyclerView, 0)
        // Robolectric records started intents instead of launching them, so the intent's extras
        // can be read directly.
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldano.module_main.user.UserHomeActivity", home.component!!.className)
        assertEquals("10001", home.getStringExtra("target_id"))
    }

    // J27: a pull-down reloads the first page, scrolling to the list's end loads the next (SmartRefreshLayout's header and footer)
    @Test
    fun pullingDownReloadsAndScrollingToTheEndLoadsTheNextPage() {
        // Logs in mobiles 13900000010 through 13900000030 by SMS code with no session, 21 accounts
        // in all.
        for (i in 10..30) {
            backend.call("/account/login/sendCode", "mobile", "139000000$i")
            backend.call("/account/login/userlogin", "mobile", "139000000$i", "code", backend.store.lastCode("139000000$i"))
        }
        // The 21 new accounts plus 3 seeded users give 24 candidates.
        backend.login("13900000004") // 24 others to recommend
        TheRouter.build("main/recommend_user_list_page").navigation(RuntimeEnvironment.getApplication())
        val activity = openNext<RecommendUserListActivity>()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecommendUserListFragment>().single()
        // The first page holds 20 of the 24.
        idleUntil { fragment.adapter.data.size == 20 }
        // followed from elsewhere: the reloaded first page leaves him out
        backend.call("/user/video/follow/follow", "type", "1", "follow_uid", "10001")
        val list = fragment.requireBinding().layoutList.recyclerView
        drag(fragment.refreshLayout, list, down = true)
        // After the header reload, 10001 is gone but the page is still 20, because 23 candidates
        // remain.
        idleUntil { fragment.adapter.data.none { it.uid == "10001" } }
        assertEquals(20, fragment.adapter.data.size)
        // Scrolls to the last row so that an upward drag reaches the footer.
        list.scrollToPosition(19)
        drag(fragment.refreshLayout, list, down = false)
        // 23 = 24 minus the followed 10001: the second page adds 3, and the distinct-uid count
        // shows the pages do not overlap.
        idleUntil { fragment.adapter.data.size == 23 }
        assertEquals(23, fragment.adapter.data.map { it.uid }.toSet().size)
    }

    /** A finger's drag over three quarters of [view] once it is laid out and [refresh] rests, as the window hands it the touches. */
    private fun drag(refresh: SmartRefreshLayout, view: View, down: Boolean) {
        // Waits until no refresh is running and no layout is pending, so the height and window
        // position used below are current.
        idleUntil { refresh.state == RefreshState.None && !view.isLayoutRequested }
        // Three quarters of the height, positive for a downward drag; a 1600 px list gives 3 *
        // 1600 / 4 = 1200.
        val dy = (if (down) 3 else -3) * view.height / 4
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // Starts dy/2 before the centre, so with dy 1200 the finger runs from centre - 600 to
        // centre + 600.
        val y = at[1] + view.height / 2f - dy / 2f
        // From here on, down is the gesture's start time and no longer the direction flag.
        val down = SystemClock.uptimeMillis()
        val root = view.rootView
        // Dispatched from the root view so every parent, the refresh layout included, sees the
        // touches and can intercept them.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves 16 ms apart, each a tenth of dy further, then the up at 200 ms ends the
        // gesture at the full distance.
        for (step in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + dy, 0))
    }
}
