/*
 * Opens SearchResultActivity with a keyword through JobBackend and reads its four tabs. tab()
 * selects the ViewPager page holding a fragment type and returns that fragment; selecting it
 * triggers the tab's first load. The tests check each tab's results for "旅行", and that following
 * the one user updates both the row and the backend's follow check. They also check that a topic
 * row opens the topic detail page and that a word with no match shows the empty state. Feedback
 * from a video row and from a user row must both be stored, and searching the first word again
 * must bring its video results back.
 */
package com.aldano.module_main.search.result

import android.content.Intent
import android.view.View
import app.search.SearchTopicEntity
import app.search.SearchUserEntity
import app.search.SearchVideoEntity
import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.clickRow
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.tap
import com.aldano.module_main.JobBackend.Companion.open
import com.aldano.module_main.R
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

/** J29 (the four result tabs, follow, open) and J30 (result feedback). */
@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    private lateinit var backend: JobBackend

    @Before
    fun setUp() {
        backend = JobBackend()
        backend.login("13900000001") // 小鹿 follows 10002 only
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Starts the result page with the keyword as its "key_name" extra.
     */
    private fun open(keyword: String): SearchResultActivity =
        open(Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("key_name", keyword))

    /** The tab showing [F], selected (a tab loads when it is first shown). */
    private inline fun <reified F> SearchResultActivity.tab(): F {
        val tabs = binding.viewPager.adapter as com.aldano.lib_base.weight.ViewPagerAdapter
        // The first page whose fragment is F. first() throws if no tab holds F.
        val index = (0 until tabs.count).first { tabs.getItem(it) is F }
        binding.viewPager.currentItem = index
        // The condition is never true. The call only lets the newly selected tab run its first
        // load before the fragment is returned.
        idleUntil(1) { false }
        return tabs.getItem(index) as F
    }

    @Test
    fun eachTabShowsItsOwnResultsAndOpensThem() {
        val page = open("旅行")
        val all = page.tab<SearchAllFragment>()
        val videos = page.tab<SearchVideoListFragment>()
        val users = page.tab<SearchUserListFragment>()
        val topics = page.tab<SearchTopicListFragment>()
        // The all tab's five rows are the other tabs' one user, one topic and three videos
        // combined.
        idleUntil { all.adapter.data.size == 5 && videos.adapter.data.size == 3 && users.adapter.data.size == 1 && topics.adapter.data.size == 1 }
        assertEquals(1, all.adapter.data.count { it is SearchUserEntity })
        assertEquals(1, all.adapter.data.count { it is SearchTopicEntity })
        assertEquals(3, all.adapter.data.count { it is SearchVideoEntity })
        assertEquals(setOf("101", "105", "108"), videos.adapter.data.map { it.video_id }.toSet())
        assertEquals("10004", users.adapter.data.single().uid)
        assertEquals("旅行", topics.adapter.data.single().title)

        // follow the user from his tab
        clickRow(users.requireBinding.recyclerView, 0, R.id.tvFollowStatus)
        // The row's follow state changes only after the follow request is answered.
        idleUntil { users.adapter.data.single().follow_type == 1 }
        assertEquals(1, users.adapter.data.single().follow_type)
        // Asks the backend directly, so the follow was stored there and not only shown in the row.
        assertEquals(1, backend.call("/user/video/follow/checkIsFollow", "relation_id", "10004").getAsJsonObject("data").get("is_follow").asInt)

        // a topic opens its detail page
        clickRow(topics.requireBinding.recyclerView, 0)
        // Clicking the topic row must have started TopicDetailActivity for topic id 1.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.aldano.module_main.topic.detail.TopicDetailActivity", next.component!!.className)
        assertEquals("1", next.getStringExtra("target_id"))
    }

    @Test
    fun aWordMatchingNothingShowsTheEmptyState() {
        val page = open("没有这个词")
        val videos = page.tab<SearchVideoListFragment>()
        // Waits until the StateLayout's last child is visible and loading has ended.
        idleUntil { videos.requireBinding.stateLayout.getChildAt(videos.requireBinding.stateLayout.childCount - 1)?.visibility == View.VISIBLE && videos.isLoading.not() }
        assertEquals(0, videos.adapter.data.size)
        // The backend's own answer for page 1 also has a total of 0.
        assertEquals(0, backend.call("/video/search/video", "keyword", "没有这个词", "page", "1", "page_size", "20").getAsJsonObject("data").get("total").asInt)
    }

    @Test
    fun feedbackOnAResultIsStored() {
        val page = open("旅行")
        val all = page.tab<SearchAllFragment>()
        idleUntil { all.adapter.data.size == 5 }
        // The all tab mixes row types, so the first video row is found by type.
        val row = all.adapter.data.indexOfFirst { it is SearchVideoEntity }
        val video = all.adapter.data[row] as SearchVideoEntity
        clickRow(all.requireBinding.recyclerView, row, R.id.ivMore)
        val dialog = ShadowDialog.getLatestDialog()
        // The tvType2 option stores feedback keyed by the video's id with some non-empty content.
        tap(dialog.findViewById<View>(R.id.tvType2))
        idleUntil { backend.store.kept("search_feedback").isNotEmpty() }
        val kept = backend.store.kept("search_feedback").single()
        assertEquals(video.videoId, kept.get("id").asString)
        assertTrue(kept.get("content").asString.isNotEmpty())

        // a user's row is sent as a user (type 3), not as a video (type 1)
        val userRow = all.adapter.data.indexOfFirst { it is SearchUserEntity }
        clickRow(all.requireBinding.recyclerView, userRow, R.id.ivMore)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvType1))
        // Waits for the second entry, the one sent from the user row.
        idleUntil { backend.store.kept("search_feedback").size == 2 }
        val user = backend.store.kept("search_feedback")[1]
        // For a user row, the id sent is the user's uid.
        assertEquals((all.adapter.data[userRow] as SearchUserEntity).uid, user.get("id").asString)
        assertEquals(3, user.get("type").asInt)
    }

    @Test
    fun theFirstWordSearchedAgainBringsItsResultsBack() {
        val page = open("旅行")
        val videos = page.tab<SearchVideoListFragment>()
        val travel = setOf("101", "105", "108")
        idleUntil { videos.adapter.data.map { it.video_id }.toSet() == travel }
        page.binding.etSearch.setText("美食")
        tap(page.binding.tvSearch)
        // The list must be non-empty and differ from the 旅行 set, so the 美食 results have replaced
        // it and it was not merely cleared.
        idleUntil { videos.adapter.data.isNotEmpty() && videos.adapter.data.map { it.video_id }.toSet() != travel }
        page.binding.etSearch.setText("旅行")
        tap(page.binding.tvSearch)
        // Searching 旅行 again must show exactly its first set.
        idleUntil { videos.adapter.data.map { it.video_id }.toSet() == travel }
        assertEquals(travel, videos.adapter.data.map { it.video_id }.toSet())
    }
}
