package com.aldano.module_main.short_video

import android.view.View
import com.aldano.module_main.home.HomeFragment
import com.aldano.module_main.short_video.FeedTestSupport.Companion.host
import com.aldano.module_main.short_video.FeedTestSupport.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12 推荐 / J13 关注 feeds of the Home tab against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class VideoFeedTest {

    private lateinit var backend: FeedTestSupport

    @Before
    fun setUp() {
        backend = FeedTestSupport()
    }

    @After
    fun tearDown() = backend.stop()

    private fun feed(type: Int, pageSize: Int = 20): VideoImplFragment {
        val fragment = VideoImplFragment.newInstance(type)
        fragment.pageSize = pageSize
        host(fragment)
        return fragment
    }

    // J12 start: the Home tab opens on "推荐" (type 1) beside "关注" (type 2), and its feed loads
    @Test
    fun homeTabOpensOnRecommended() {
        val home = HomeFragment.create()
        host(home)
        assertEquals(1, home.requireBinding().viewPager.currentItem)
        val shown = home.childFragmentManager.fragments.filterIsInstance<VideoImplFragment>()
        assertEquals(setOf(1, 2), shown.map { it.type }.toSet())
        val recommended = shown.first { it.type == 1 }
        assertTrue(waitUntil { recommended.requireBinding().shortVideo.mAdapter.data.isNotEmpty() })
    }

    // J12: the recommended feed shows the backend's videos in order and pages on near the end
    @Test
    fun recommendedFeedShowsVideosInOrderAndPagesOn() {
        val fragment = feed(1, pageSize = 3)
        val view = fragment.requireBinding().shortVideo
        assertTrue(waitUntil { view.mAdapter.data.size >= 3 })
        val expected = backend.call("/video/video/getRelatedVideoList", "page", "1", "page_size", "20")
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject.get("video_id").asString }
        // the first page is position 0 = itemCount-3: the next page is asked for at once
        assertTrue(waitUntil { view.mAdapter.data.size >= 6 })
        view.scrollToPosition(3)
        assertTrue(waitUntil { view.mAdapter.data.size == expected.size })
        // paging stops at the last page: an empty page adds nothing and ends loading
        view.scrollToPosition(5)
        waitUntil(3) { false }
        assertEquals(expected, view.mAdapter.data.map { it.video_id })
        assertEquals(View.VISIBLE, view.visibility)
    }

    // J13: with nobody followed the recommended-author card shows; after following him, his videos fill 关注
    @Test
    fun followingFeedShowsCardThenTheFollowedAuthorsVideos() {
        backend.login("13800138000")
        val fragment = feed(2)
        val binding = fragment.requireBinding()
        assertTrue(waitUntil { binding.layoutRecommendAuthor.root.visibility == View.VISIBLE })
        val author = fragment.recommendAuthor!!
        assertEquals(author.nickname, binding.layoutRecommendAuthor.tvNickname.text.toString())
        // 换一个 picks another author
        binding.layoutRecommendAuthor.tvChangeIt.performClick()
        assertTrue(waitUntil { fragment.recommendAuthor?.uid != author.uid })
        // follow the card's author: the feed reloads with his videos
        val followed = fragment.recommendAuthor!!.uid
        binding.layoutRecommendAuthor.layoutFollow.performClick()
        assertTrue(waitUntil { binding.shortVideo.mAdapter.data.isNotEmpty() })
        assertTrue(binding.shortVideo.mAdapter.data.all { it.author_id == followed })
        assertEquals(View.GONE, binding.layoutRecommendAuthor.root.visibility)
    }
}
