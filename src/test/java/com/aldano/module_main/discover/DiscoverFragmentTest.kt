/*
 * Robolectric tests of the Discover fragment, each run against a fresh JobBackend. Each test logs
 * a seeded user in, adds the fragment to a bare AppCompatActivity, and idles until the
 * recommended-user list and video grid reach expected sizes. They check that followed users drop
 * out of the recommendations and that a video row opens the detail page. They also check that
 * load-more appends a second page, that logging in again reloads the first, and which state the
 * page shows when the backend has no videos.
 */
package com.aldano.module_main.discover

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.R
import com.aldano.module_main.databinding.FragmentDiscoverBinding
import app.statelayout.EmptyStateAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J26: the Discover tab lists users the viewer doesn't follow and pages the related videos. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    private lateinit var backend: JobBackend

    @Before
    fun setUp() {
        backend = JobBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds and resumes a new host activity on every call, so two calls give two independent
     * fragments that fetch their own data. commitNow makes the binding available on return.
     */
    private fun show(): Pair<AppCompatActivity, DiscoverFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DiscoverFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Non-null shortcut for use after loading; the idleUntil conditions use binding?. because they
     * can run before the views exist.
     */
    private val DiscoverFragment.views get() = binding!!

    @Test
    fun loggedInUserSeesRecommendedUsersAndFollowsOne() {
        backend.login("13900000003") // 晴天 follows 10004 only
        val (activity, fragment) = show()
        // The grid reaching 8 items is taken as the sign that loading has settled before the user
        // list is read.
        idleUntil { fragment.binding?.rvRelatedVideoList?.adapter?.itemCount == 8 }
        val users = fragment.views.rvRecommendUserList.adapter as RelatedUserListAdapter
        // The viewer follows 10004, so only 10001 and 10002 are expected, in the order the backend
        // returns them.
        assertEquals(listOf("10001", "10002"), users.data.map { it.uid })
        assertTrue(fragment.views.tvRecommendUserListMore.isShown)
        assertEquals(View.VISIBLE, fragment.views.rvRelatedVideoList.visibility)

        // follow the first one: his button changes, and the next recommendation leaves him out
        val list = fragment.views.rvRecommendUserList

        // Clicks the follow button inside row 0 rather than the row itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFollow).performClick()
        idleUntil { users.data[0].follow_type == 1 }
        assertEquals(1, users.data[0].follow_type)
        // A second fragment in a new activity fetches again; 10001 is now followed, so only 10002
        // remains.
        val (_, again) = show()
        idleUntil { again.binding?.rvRelatedVideoList?.adapter?.itemCount == 8 }
        assertEquals(listOf("10002"), (again.views.rvRecommendUserList.adapter as RelatedUserListAdapter).data.map { it.uid })

        // a video opens the detail page
        val videos = fragment.views.rvRelatedVideoList

        // Clicks in the first fragment's grid, so the started intent is read from the first
        // activity's queue.
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.aldano.module_main.short_video.detail.VideoDetailActivity",
            shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theVideoGridPagesOn() {
        backend.login("13900000003")
        // Twenty uploads by the viewer, each with its own file id f1 to f20, fill the grid's first
        // page with exactly 20 items.
        for (i in 1..20) backend.call("/video/video/publishUpload", "title", "第${i}个作品", "describe", "", "video_url",
            backend.base + "static/video1.mp4", "video_fileid", "f$i", "video_cover", backend.base + "static/cover1.png", "type", "1")
        val (_, fragment) = show()
        idleUntil { fragment.binding?.rvRelatedVideoList?.adapter?.itemCount == 20 }
        val videos = fragment.views.rvRelatedVideoList.adapter as RelatedVideoListAdapter
        assertEquals(20, videos.data.size)
        // the pull-up at the grid's end: what SmartRefreshLayout calls
        val refresh = fragment.views.refreshLayout
        (com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
            .apply { isAccessible = true }.get(refresh) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
        // The load-more listener is read from SmartRefreshLayout's private field and called the
        // way a pull-up would call it. It should append 8 items, 28 in all, and the count of
        // distinct video ids shows no repeats across pages.
        idleUntil { videos.data.size == 28 }
        assertEquals(28, videos.data.map { it.video_id }.toSet().size)

        // logging in again reloads the grid from its first page
        backend.login("13900000003")
        // A new login must reset the grid: the test waits for the count to leave 28, then expects
        // the first page's 20 again.
        idleUntil(3) { videos.data.size != 28 }
        assertEquals(20, videos.data.size)
    }

    private fun deleteAllVideos() {
        // Each seeded mobile mapped to the video ids it owns; each owner logs in and deletes its
        // own two, removing all eight.
        val works = mapOf("13900000001" to listOf("101", "104"), "13900000002" to listOf("102", "106"),
            "13900000003" to listOf("103", "107"), "13900000004" to listOf("105", "108"))
        for ((mobile, ids) in works) {
            backend.login(mobile)
            ids.forEach { assertEquals(200, backend.call("/video/video/deleteVideo", "video_id", it).get("code").asInt) }
        }
    }

    @Test
    fun withNoVideosTheRecommendedUsersShowWithoutTheLoadingState() {
        deleteAllVideos()
        backend.login("13900000001")
        val (_, fragment) = show()
        // Waits until the fragment has requested related videos and the user list has rows.
        idleUntil { backend.store.calls("/video/video/getRelatedVideoList").isNotEmpty() && fragment.views.rvRecommendUserList.adapter!!.itemCount > 0 }
        // A never-true condition, used here only to keep idling so any late state change happens
        // before the assertion.
        idleUntil(1) { false }
        // Null means the state layout shows no state at all, so the loading state was not left on
        // screen.
        assertNull(fragment.views.stateLayout.currentState)
    }

    @Test
    fun withNoVideosAndNobodyToRecommendTheEmptyStateShows() {
        deleteAllVideos()
        backend.login("13900000001")
        // Follows two more users as 10001 before the fragment loads; the test then expects nobody
        // left to recommend.
        listOf("10003", "10004").forEach { backend.call("/user/video/follow/follow", "type", "1", "follow_uid", it) }
        val (_, fragment) = show()
        idleUntil { fragment.views.stateLayout.currentState == EmptyStateAdapter::class.java }
        assertEquals(EmptyStateAdapter::class.java, fragment.views.stateLayout.currentState)
        // The "more" link is hidden together with the empty recommendation list.
        assertFalse(fragment.views.tvRecommendUserListMore.isShown)
    }
}
