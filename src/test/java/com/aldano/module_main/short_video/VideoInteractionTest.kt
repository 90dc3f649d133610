package com.aldano.module_main.short_video

import android.content.pm.ActivityInfo
import android.view.View
import com.aldano.module_main.R
import com.aldano.module_main.short_video.FeedTestSupport.Companion.host
import com.aldano.module_main.short_video.FeedTestSupport.Companion.item
import com.aldano.module_main.short_video.FeedTestSupport.Companion.tapText
import com.aldano.module_main.short_video.FeedTestSupport.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J14 friends feed and J16-J21: like, collect, follow, share, delete and full screen on a video of the feed.
 */
@RunWith(RobolectricTestRunner::class)
class VideoInteractionTest {

    private lateinit var backend: FeedTestSupport

    @Before
    fun setUp() {
        backend = FeedTestSupport()
    }

    @After
    fun tearDown() = backend.stop()

    private fun feed(type: Int = 1): VideoImplFragment {
        val fragment = VideoImplFragment.newInstance(type)
        host(fragment)
        assertTrue(waitUntil { fragment.requireBinding().shortVideo.mAdapter.data.isNotEmpty() })
        return fragment
    }

    private fun detail(id: String) = backend.callAsMe("/video/video/detail", "video_id", id).getAsJsonObject("data")

    private fun positionOf(fragment: VideoImplFragment, id: String) =
        fragment.requireBinding().shortVideo.mAdapter.data.indexOfFirst { it.video_id == id }

    // J14: the friends feed (type 3) holds the videos of the users who follow me back
    @Test
    fun friendsFeedShowsFriendsVideos() {
        backend.login("13900000001") // 10001 and 10002 follow each other
        val ids = feed(3).requireBinding().shortVideo.mAdapter.data.map { it.author_id }.toSet()
        assertEquals(setOf("10002"), ids)
    }

    // J16: like and unlike change the count once per tap
    @Test
    fun likeTogglesOncePerTap() {
        backend.login("13800138000")
        val fragment = feed()
        val video = fragment.requireBinding().shortVideo.mAdapter.data[0]
        val likes = detail(video.video_id!!).get("like_num").asInt
        item(fragment, 0).findViewById<View>(R.id.ivLike).performClick()
        assertTrue(waitUntil { video.is_like == 1 })
        assertEquals(likes + 1, video.like_num)
        assertEquals(likes + 1, detail(video.video_id!!).get("like_num").asInt)
        item(fragment, 0).findViewById<View>(R.id.ivLike).performClick()
        assertTrue(waitUntil { video.is_like == 0 })
        assertEquals(likes, video.like_num)
        assertEquals(likes, detail(video.video_id!!).get("like_num").asInt)
    }

    // J17: collect shows the success dialog and moves the count
    @Test
    fun collectShowsDialog() {
        backend.login("13800138000")
        val fragment = feed()
        val video = fragment.requireBinding().shortVideo.mAdapter.data[0]
        item(fragment, 0).findViewById<View>(R.id.ivCollect).performClick()
        assertTrue(waitUntil { video.is_collect == 1 })
        assertEquals(1, detail(video.video_id!!).get("is_collect").asInt)
        assertTrue(fragment.collectSuccessDialog!!.isShowing)
    }

    // J18: follow the author from the "+" on his avatar
    @Test
    fun followAuthorFromVideo() {
        backend.login("13800138000")
        val fragment = feed()
        val video = fragment.requireBinding().shortVideo.mAdapter.data[0]
        item(fragment, 0).findViewById<View>(R.id.ivFollow).performClick()
        assertTrue(waitUntil { video.follow_type == 1 })
        val check = backend.callAsMe("/user/video/follow/checkIsFollow", "type", "1", "relation_id", video.author_id!!)
        assertEquals(1, check.getAsJsonObject("data").get("is_follow").asInt)
    }

    // J19: share to WeChat through the share panel reports the share to the backend
    @Test
    fun shareReportsItsPlatform() {
        backend.login("13800138000")
        val fragment = feed()
        val video = fragment.requireBinding().shortVideo.mAdapter.data[0]
        val shares = detail(video.video_id!!).get("share_num").asInt
        item(fragment, 0).findViewById<View>(R.id.ivShare).performClick()
        waitUntil(1) { false }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "微信")
        assertTrue(waitUntil { detail(video.video_id!!).get("share_num").asInt == shares + 1 })
    }

    // J20: a video of mine can be deleted from the share panel and is gone from the feed and the backend; the next one plays
    @Test
    fun deleteMyVideo() {
        backend.login("13900000001")
        val fragment = feed()
        val position = positionOf(fragment, "101")
        item(fragment, position).findViewById<View>(R.id.ivShare).performClick()
        waitUntil(1) { false }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        assertTrue(waitUntil { positionOf(fragment, "101") == -1 })
        assertTrue(backend.callAsMe("/video/video/detail", "video_id", "101").get("code").asInt != 200)
        // the video that moves into its place plays, as after a swipe
        val pager = fragment.requireBinding().shortVideo
        val shown = pager.mAdapter.data[minOf(position, pager.mAdapter.data.size - 1)]
        assertTrue(waitUntil { pager.mBaseItemView?.videoModel === shown.videoModel && pager.mBaseItemView!!.isPlaying })
    }

    // J21: a landscape video goes full screen (bottom bar hidden by the event) and back
    @Test
    fun landscapeVideoGoesFullScreenAndBack() {
        val fragment = feed()
        val position = positionOf(fragment, "105")
        val full = item(fragment, position).findViewById<View>(R.id.ivFullScreen)
        assertEquals(View.VISIBLE, full.visibility)
        full.performClick()
        waitUntil(1) { false }
        val binding = fragment.requireBinding()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, fragment.requireActivity().requestedOrientation)
        assertEquals(View.VISIBLE, binding.layoutLandscape.visibility)
        assertTrue(binding.fullScreenVideoView.childCount > 0)
        assertTrue(fragment.onBackPressed())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, fragment.requireActivity().requestedOrientation)
        assertEquals(View.GONE, binding.layoutLandscape.visibility)
        assertFalse(binding.shortVideo.mBaseItemView!!.mTXCloudVideoView!!.parent == null)
    }
}
