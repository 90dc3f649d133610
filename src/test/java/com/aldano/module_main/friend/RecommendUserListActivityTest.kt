package com.aldano.module_main.friend

import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.clickRow
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.openNext
import com.aldano.module_main.R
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
        val activity = openNext<RecommendUserListActivity>()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecommendUserListFragment>().single()
        idleUntil { fragment.adapter.data.size == 3 }
        assertEquals(listOf("10001", "10002", "10003"), fragment.adapter.data.map { it.uid })

        clickRow(fragment.requireBinding.layoutList.recyclerView, 1, R.id.tvFollow)
        idleUntil { fragment.adapter.data[1].follow_type == 1 }
        assertEquals(1, fragment.adapter.data[1].follow_type)
        assertEquals(1, backend.call("/user/user/userInfo", "to_uid", "10004").getAsJsonObject("data").get("follow_num").asInt)

        clickRow(fragment.requireBinding.layoutList.recyclerView, 0)
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldano.module_main.user.UserHomeActivity", home.component!!.className)
        assertEquals("10001", home.getStringExtra("target_id"))
    }
}
