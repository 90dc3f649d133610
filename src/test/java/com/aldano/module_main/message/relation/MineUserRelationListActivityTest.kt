/*
 * Tests the relation list page of the account logged in as 13900000002, whose friends, following
 * and fans are backend fixtures. The page is opened through TheRouter with key_type 1, and each of
 * the three pager fragments is visited so it loads. The test then checks list contents, the
 * following title count, the "私信" and "已关注" buttons, row navigation, and that unfollowing reaches
 * the backend. A second test pins the RelationType values.
 */
package com.aldano.module_main.message.relation

import app.message.RelationType
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.clickRow
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.tap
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

/** J34: the friends / following / fans lists, follow in them, "私信" for friends, a row opens his home. */
@RunWith(RobolectricTestRunner::class)
class MineUserRelationListActivityTest {

    private lateinit var backend: JobBackend
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = JobBackend()
        backend.login("13900000002") // 阿泽 follows 10001 and 10003; 10001 follows him back
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun myListsShowFriendsFollowingAndFans() {
        // target_id is the logged-in account's own id, and key_type 1 selects the initial page.
        TheRouter.build("main/mine_user_relation_list_page").withString("target_id", "10002").withInt("key_type", 1)
            .navigation(app)
        val page = openNext<MineUserRelationListActivity>()
        // key_type 1 shows pager index 1, which the destructuring below treats as the following
        // list.
        assertEquals(1, page.binding.viewPager.currentItem)
        val tabs = page.binding.viewPager.adapter as com.aldano.lib_base.weight.ViewPagerAdapter
        // The adapter's items 0, 1 and 2 are taken as friends, following and fans, in that order.
        val (friends, following, fans) = (0..2).map { tabs.getItem(it) as MineUserRelationListFragment }
        page.binding.viewPager.currentItem = 0
        // The condition never holds, so these calls only idle after each page switch. This gives
        // pages 0 and 2 a chance to load before the combined wait below.
        idleUntil(1) { false }
        page.binding.viewPager.currentItem = 2
        idleUntil(1) { false }
        // Expected sizes are 1 friend, 2 followed users and 1 fan.
        idleUntil { friends.adapter.data.size == 1 && following.adapter.data.size == 2 && fans.adapter.data.size == 1 }
        assertEquals("10001", friends.adapter.data.single().uid)
        assertEquals(setOf("10001", "10003"), following.adapter.data.map { it.uid }.toSet())
        // The following title embeds the count, here 2.
        assertEquals("我的关注（2人）", following.requireBinding.tvListTitle.text.toString())

        // a friend gets "私信"; someone I follow who doesn't follow back gets "已关注", and unfollowing him works
        clickRow(friends.requireBinding.recyclerView, 0)
        assertEquals("10001", shadowOf(app).nextStartedActivity.getStringExtra("target_id"))
        val friendRow = friends.requireBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("私信", friendRow.findViewById<android.widget.TextView>(R.id.tvFollowStatus).text.toString())
        val row = following.adapter.data.indexOfFirst { it.uid == "10003" }
        clickRow(following.requireBinding.recyclerView, row)
        // Reads and drops the activity started by this row click, so the queue holds nothing from
        // it.
        shadowOf(app).nextStartedActivity
        val button = following.requireBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<android.widget.TextView>(R.id.tvFollowStatus)
        assertEquals("已关注", button.text.toString())
        tap(button)
        // Tapping "已关注" must set the row's follow_type to 0, and the backend must then answer
        // is_follow 0 for "10003".
        idleUntil { following.adapter.data[row].follow_type == 0 }
        assertEquals(0, backend.call("/user/video/follow/checkIsFollow", "relation_id", "10003").getAsJsonObject("data").get("is_follow").asInt)
    }

    @Test
    fun relationTypesAreTheListTypesOfTheBackend() {
        // Follow, FANS and GOOD_FRIENDS must be 1, 2 and 3, the list types the backend uses.
        assertEquals(listOf(1, 2, 3), listOf(RelationType.Follow.value, RelationType.FANS.value, RelationType.GOOD_FRIENDS.value))
    }
}
