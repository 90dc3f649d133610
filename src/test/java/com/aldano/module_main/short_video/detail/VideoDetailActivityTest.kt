package com.aldano.module_main.short_video.detail

import app.video2.RouteNavigator
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_main.short_video.FeedTestSupport
import com.aldano.module_main.short_video.FeedTestSupport.Companion.waitUntil
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J15: a grid hands its list, position and next-page request to RouteNavigator and opens the detail page.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {

    private lateinit var backend: FeedTestSupport

    @Before
    fun setUp() {
        backend = FeedTestSupport()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun opensHandedListAtPositionAndPagesOnThroughItsUrl() {
        // a user's works, one per page as the grid loaded them
        val url = "/video/video/getUserVideoList"
        val page1 = backend.call(url, "to_uid", "10001", "page", "1", "page_size", "1").getAsJsonObject("data")
        val first = page1.getAsJsonArray("list").map { Gson().fromJson(it, VideoBean::class.java) }
        RouteNavigator.setVideoList(url, mapOf("to_uid" to "10001"), 0, first.toMutableList(), 1, page1.get("total").asInt)

        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java).setup().get()
        val fragment = activity.videoFragment!!
        fragment.pageSize = 1
        val pager = fragment.requireBinding().shortVideo
        assertTrue(waitUntil { pager.mAdapter.data.isNotEmpty() })
        assertEquals(first[0].video_id, pager.mAdapter.data[0].video_id)
        // pull up for more: the next page comes from the handed-over url with its params
        fragment.loadNextPage()
        assertTrue(waitUntil { pager.mAdapter.data.size == 2 })
        assertEquals(listOf("10001", "10001"), pager.mAdapter.data.map { it.author_id })
        // the back arrow closes the page
        activity.binding.ivBarBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
