package com.aldano.module_main.short_video.function

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentExpandEntity
import app.comment.CommentFirstEntity
import app.comment.CommentSecondEntity
import com.aldano.module_main.R
import com.aldano.module_main.short_video.FeedTestSupport
import com.aldano.module_main.short_video.FeedTestSupport.Companion.host
import com.aldano.module_main.short_video.FeedTestSupport.Companion.item
import com.aldano.module_main.short_video.FeedTestSupport.Companion.waitUntil
import com.aldano.module_main.short_video.VideoImplFragment
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J22-J25: the comment sheet of a video: read and expand, post and reply (with image), like, delete and report.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCommentTest {

    private lateinit var backend: FeedTestSupport

    @Before
    fun setUp() {
        backend = FeedTestSupport()
    }

    @After
    fun tearDown() = backend.stop()

    /** The feed with the comment sheet of video [id] open. */
    private fun openComments(id: String): VideoImplFragment {
        val fragment = VideoImplFragment.newInstance(1)
        host(fragment)
        val pager = fragment.requireBinding().shortVideo
        assertTrue(waitUntil { pager.mAdapter.data.isNotEmpty() })
        val position = pager.mAdapter.data.indexOfFirst { it.video_id == id }
        item(fragment, position).findViewById<View>(R.id.ivComment).performClick()
        assertTrue(waitUntil { fragment.requireBinding().viewVideoForeground.visibility == View.VISIBLE })
        return fragment
    }

    private fun row(fragment: VideoImplFragment, position: Int): View {
        val rv: RecyclerView = fragment.requireBinding().layoutComment.rvComment
        waitUntil(1) { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun send(fragment: VideoImplFragment, text: String) {
        waitUntil(1) { false } // past the send button's click throttle
        val dialog = fragment.createCommentDialog!!
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.findViewById<EditText>(R.id.etComment).setText(text)
        dialog.window!!.decorView.findViewById<View>(R.id.tvSend).performClick()
    }

    // J22: first-level comments with an expand row; expanding shows the replies under their parent
    @Test
    fun readAndExpandReplies() {
        val fragment = openComments("101")
        val adapter = fragment.commentAdapter
        assertTrue(waitUntil { adapter.data.size == 2 })
        assertTrue(adapter.data[0] is CommentFirstEntity)
        val expand = adapter.data[1] as CommentExpandEntity
        assertEquals(1, expand.commentTotal)
        assertEquals("1条评论", fragment.requireBinding().layoutComment.tvCommentTitle.text.toString())
        row(fragment, 1).findViewById<View>(R.id.tvExpand).performClick()
        assertTrue(waitUntil { adapter.data.size == 3 })
        val reply = adapter.data[1] as CommentSecondEntity
        assertEquals("谢谢，就在家附近拍的", reply.content)
        assertTrue(adapter.data[2] is CommentExpandEntity)
        assertFalse(expand.isShowExpand)
    }

    // J23: post two comments, reply to one, post one with an image; an empty comment is not sent
    @Test
    fun postReplyAndImageComment() {
        backend.login("13800138000")
        val fragment = openComments("103")
        val sheet = fragment.requireBinding().layoutComment
        assertEquals(View.VISIBLE, sheet.layoutCommentEmpty.visibility)
        val adapter = fragment.commentAdapter
        sheet.layoutCommentContent.performClick()
        send(fragment, "")
        assertTrue(fragment.createCommentDialog!!.isShowing)
        send(fragment, "第一条")
        assertTrue(waitUntil { adapter.data.size == 1 })
        sheet.layoutCommentContent.performClick()
        send(fragment, "第二条")
        assertTrue(waitUntil { adapter.data.size == 2 })
        assertEquals("第二条", (adapter.data[0] as CommentFirstEntity).contentText)
        assertEquals(View.GONE, sheet.layoutCommentEmpty.visibility)
        // reply to the second: it shows under it
        row(fragment, 0).performClick()
        send(fragment, "回复一下")
        assertTrue(waitUntil { adapter.data.size == 3 })
        assertEquals("回复一下", (adapter.data[1] as CommentSecondEntity).content)
        // with an image: uploaded first, then sent with its url
        sheet.layoutCommentContent.performClick()
        val image = File.createTempFile("comment", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // what the dialog hands over once an image is picked (the picker itself is issue 7's)
        VideoCommentHandlerFragment.callSubmitComment(fragment, "带图", listOf(LocalMedia().apply { realPath = image.path }))
        assertTrue(waitUntil { adapter.data.size == 4 })
        assertTrue((adapter.data[0] as CommentFirstEntity).imageUrlText.isNotEmpty())
        // the video's comment count moved with the three first-level comments
        assertEquals("3条评论", sheet.tvCommentTitle.text.toString())
        val list = backend.callAsMe("/video/comment/list", "video_id", "103", "page", "1", "page_size", "20")
        assertEquals(3, list.getAsJsonObject("data").get("total").asInt)
    }

    // J24: like a comment and unlike it
    @Test
    fun likeAndUnlikeComment() {
        backend.login("13800138000")
        val fragment = openComments("102")
        val adapter = fragment.commentAdapter
        assertTrue(waitUntil { adapter.data.isNotEmpty() })
        val comment = adapter.data[0] as CommentFirstEntity
        row(fragment, 0).findViewById<View>(R.id.ivLike).performClick()
        assertTrue(waitUntil { comment.isLikeValue == 1 })
        assertEquals(1, comment.likeNumValue)
        row(fragment, 0).findViewById<View>(R.id.ivLike).performClick()
        assertTrue(waitUntil { comment.isLikeValue == 0 })
        assertEquals(0, comment.likeNumValue)
    }

    // J25: my own comment is deleted; another user's long-pressed gives the report dialog; the backend refuses his
    @Test
    fun deleteMineReportOthers() {
        backend.login("13800138000")
        val fragment = openComments("102")
        val adapter = fragment.commentAdapter
        assertTrue(waitUntil { adapter.data.size == 1 })
        fragment.requireBinding().layoutComment.layoutCommentContent.performClick()
        send(fragment, "我的评论")
        assertTrue(waitUntil { adapter.data.size == 2 })
        row(fragment, 0).performLongClick()
        waitUntil(1) { false }
        FeedTestSupport.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        assertTrue(waitUntil { adapter.data.size == 1 })
        assertEquals(1, backend.callAsMe("/video/comment/list", "video_id", "102", "page", "1", "page_size", "20")
            .getAsJsonObject("data").get("total").asInt)
        // another user's comment: the report dialog
        row(fragment, 0).performLongClick()
        waitUntil(1) { false }
        FeedTestSupport.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "举报")
        assertTrue(waitUntil { fragment.reportCommentDialog!!.isShowing })
        val refused = backend.callAsMe("/video/comment/delete", "video_id", "102", "comment_id", "c903")
        assertNotEquals(200, refused.get("code").asInt)
    }
}
