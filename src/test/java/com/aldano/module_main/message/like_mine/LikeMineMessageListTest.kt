/*
 * Tests the "liked mine" message list against StubBackendSession. A second account likes video 104
 * through the backend, then the list activity is built directly. The test checks the row shows
 * that account's nickname, that tapping the row opens the video detail route for video 104, and
 * that tapping the avatar opens the user home for "10002". The two routes are registered in setUp
 * so the clicks can resolve to activity class names.
 */
package com.aldano.module_main.message.like_mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.video2.RouteNavigator
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.clickRow
import com.aldano.module_main.StubBackendSession.Companion.layout
import com.aldano.module_main.StubBackendSession.Companion.pause
import com.aldano.module_main.StubBackendSession.Companion.route
import com.aldano.module_main.StubBackendSession.Companion.waitForStarted
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J45 赞了我的：别人赞了我的视频，列表中显示，点击打开视频，点头像打开他的主页
 */
@RunWith(RobolectricTestRunner::class)
class LikeMineMessageListTest {

    /**
     * Created and logged in for each test, and stopped in tearDown.
     */
    private lateinit var backend: StubBackendSession

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
        // These path-to-class mappings let the row and avatar clicks start the named activities.
        route("main/video_detail_page", "com.aldano.module_main.short_video.detail.VideoDetailActivity")
        route("main/user_home_page", "com.aldano.module_main.user.UserHomeActivity")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aLikeOfMyVideoIsListedAndOpensTheVideoAndTheUser() {
        val other = backend.login("13900000002")
        // The like is posted with the other account's credentials, and data() takes the response's
        // data part.
        backend.data(backend.call("/video/video/like", other, "video_id", "104", "like", "1"))

        val page = Robolectric.buildActivity(LikeMineMessageListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Layout is forced after the single item arrives, because a RecyclerView has no view
        // holder for position 0 until it has been laid out.
        waitUntil { list.adapter!!.itemCount == 1 }
        layout(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("阿泽", row.findViewById<TextView>(R.id.tvNickname).text.toString())

        clickRow(list, 0)
        waitForStarted("com.aldano.module_main.short_video.detail.VideoDetailActivity")
        // The navigator must have received exactly one video, and its id must be "104".
        assertEquals("104", RouteNavigator.videos.single().video_id)

        // The avatar inside the same row opens the liker's home, whose intent carries target_id
        // "10002".
        pause()
        clickRow(list, 0, R.id.ivAvatar)
        val home = waitForStarted("com.aldano.module_main.user.UserHomeActivity")
        assertEquals("10002", home.getStringExtra("target_id"))
    }
}
