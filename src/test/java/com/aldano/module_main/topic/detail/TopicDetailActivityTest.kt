package com.aldano.module_main.topic.detail

import com.aldano.module_main.JobBackend
import com.aldano.module_main.JobBackend.Companion.clickRow
import com.aldano.module_main.JobBackend.Companion.idleUntil
import com.aldano.module_main.JobBackend.Companion.openNext
import com.aldano.module_main.short_video.detail.VideoDetailActivity
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J52: a topic's detail page shows the topic and its videos, which open the detail page. */
@RunWith(RobolectricTestRunner::class)
class TopicDetailActivityTest {

    private lateinit var backend: JobBackend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = JobBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun showsTheTopicAndItsVideos() {
        TheRouter.build("main/topic_detail").withString("target_id", "1").navigation(app)
        val page = openNext<TopicDetailActivity>()
        idleUntil { page.binding.tvTopicName.text == "#旅行" && page.getAdapter().data.size == 3 }
        assertEquals("#旅行", page.binding.tvTopicName.text.toString())
        assertEquals("1200次浏览", page.binding.tvTopicPlayCount.text.toString())
        assertEquals(setOf("101", "105", "108"), page.getAdapter().data.map { it.video_id }.toSet())

        clickRow(page.binding.layoutList.recyclerView, 0)
        assertEquals("com.aldano.module_main.short_video.detail.VideoDetailActivity",
            shadowOf(app).nextStartedActivity.component!!.className)

        // "去发布" starts publishing: picking the video asks for the media permission first
        // the click guards are process-wide; the test clock restarts each test
        ext.ViewClickUtils.resetClickGuard()
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        com.aldano.module_main.JobBackend.tap(page.binding.btnGoPublish)
        idleUntil(2) { false }
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    // J52: a topic with more than 20 videos pages on in the detail list its grid opens
    @Test
    fun theDetailListPagesOnThroughTheTopic() {
        backend.login("13900000001")
        for (i in 1..20) backend.call("/video/video/publishUpload", "title", "#旅行 第${i}站", "describe", "", "video_url",
            backend.base + "static/video1.mp4", "video_fileid", "f$i", "video_cover", backend.base + "static/cover1.png", "type", "1")
        TheRouter.build("main/topic_detail").withString("target_id", "1").navigation(app)
        val page = openNext<TopicDetailActivity>()
        idleUntil { page.getAdapter().data.size == 20 }
        clickRow(page.binding.layoutList.recyclerView, 0)
        val pager = openNext<VideoDetailActivity>().videoFragment!!.requireBinding().shortVideo
        idleUntil { pager.mAdapter.data.size == 20 }
        pager.scrollToPosition(17) // the third last asks for the next page
        idleUntil { pager.mAdapter.data.size == 23 }
        assertEquals(23, pager.mAdapter.data.map { it.video_id }.toSet().size)
    }
}
