/*
 * Tests the "replied to mine" message list against StubBackendSession. A second account comments
 * on video 104, then the list activity is built directly and must show the comment text. Replying
 * through the input dialog must create a child comment under that comment, and liking it must show
 * up in the commenter's like list. The assertions read requests from backend.store, and they also
 * fetch state through backend.call as the other account.
 */
package com.aldano.module_main.message.reply_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.clickRow
import com.aldano.module_main.StubBackendSession.Companion.layout
import com.aldano.module_main.StubBackendSession.Companion.pause
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J46 评论了我的：别人评论我的视频，列表中显示；在列表中回复它、给它点赞
 */
@RunWith(RobolectricTestRunner::class)
class ReplyMineMessageListTest {

    private lateinit var backend: StubBackendSession

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aCommentOnMyVideoIsListedRepliedToAndLiked() {
        val other = backend.login("13900000002")
        // The new comment's id is kept to check the reply's pid and reply_id.
        val commentId = backend.data(backend.call("/video/comment/create", other, "video_id", "104", "content", "拍得真好"))
            .get("comment_id").asString

        val page = Robolectric.buildActivity(ReplyMineMessageListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 1 }
        layout(list)
        assertEquals("拍得真好", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tvContent).text.toString())

        // 回复：输入框弹窗发出的回复挂在这条评论下
        clickRow(list, 0, R.id.llReplyComment)
        // The most recently shown dialog is taken as the reply input opened by the row's reply
        // button.
        val input = ShadowDialog.getShownDialogs().last()
        input.findViewById<EditText>(R.id.etComment).setText("谢谢喜欢")
        input.findViewById<View>(R.id.tvSend).performClick()
        // The store is expected to hold two create calls, the original comment first and the reply
        // second, so index 1 is the reply.
        waitUntil { backend.store.calls("/video/comment/create").size == 2 }
        val reply = backend.store.calls("/video/comment/create")[1].form
        assertEquals("104", reply["video_id"])
        // Replying to a top-level comment sets both pid and reply_id to that comment's id.
        assertEquals(commentId, reply["pid"])
        assertEquals(commentId, reply["reply_id"])
        assertEquals("谢谢喜欢", reply["content"])
        // The comment list fetched as the commenter must show exactly one child under the original
        // comment.
        val comments = backend.data(backend.call("/video/comment/list", other, "video_id", "104", "page", "1", "page_size", "10"))
            .getAsJsonArray("list").map { it.asJsonObject }
        assertEquals(1, comments.first { it.get("comment_id").asString == commentId }.getAsJsonArray("child_list").size())

        // 点赞这条评论
        pause()
        clickRow(list, 0, R.id.llLikeComment)
        waitUntil { backend.store.calls("/video/comment/like").isNotEmpty() }
        // Liking the comment must show up in the commenter's like list with a total of 1.
        waitUntil { backend.call("/user/video/notice/likeCollectList", other, "page", "1", "page_size", "10")
            .getAsJsonObject("data").get("total").asInt == 1 }
    }
}
