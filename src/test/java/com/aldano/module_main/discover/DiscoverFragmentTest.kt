package com.aldano.module_main.discover

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.R
import com.aldano.module_main.databinding.FragmentDiscoverBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun show(): Pair<AppCompatActivity, DiscoverFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DiscoverFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private val DiscoverFragment.views get() = binding!!

    @Test
    fun loggedInUserSeesRecommendedUsersAndFollowsOne() {
        backend.login("13900000003") // 晴天 follows 10004 only
        val (activity, fragment) = show()
        idleUntil { fragment.binding?.rvRelatedVideoList?.adapter?.itemCount == 8 }
        val users = fragment.views.rvRecommendUserList.adapter as RelatedUserListAdapter
        assertEquals(listOf("10001", "10002"), users.data.map { it.uid })
        assertTrue(fragment.views.tvRecommendUserListMore.isShown)
        assertEquals(View.VISIBLE, fragment.views.rvRelatedVideoList.visibility)

        // follow the first one: his button changes, and the next recommendation leaves him out
        val list = fragment.views.rvRecommendUserList

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFollow).performClick()
        idleUntil { users.data[0].follow_type == 1 }
        assertEquals(1, users.data[0].follow_type)
        val (_, again) = show()
        idleUntil { again.binding?.rvRelatedVideoList?.adapter?.itemCount == 8 }
        assertEquals(listOf("10002"), (again.views.rvRecommendUserList.adapter as RelatedUserListAdapter).data.map { it.uid })

        // a video opens the detail page
        val videos = fragment.views.rvRelatedVideoList

        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.aldano.module_main.short_video.detail.VideoDetailActivity",
            shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
