/*
 * A Robolectric test of the feedback page against a stub backend session, logged in before each
 * test and stopped after it. It writes a log file with known text, fills in the question and
 * contact fields, and checks that the submit button turns on once there is enough text. It then
 * adds one picture through the camera path and submits. From the feedback record kept by the stub
 * it checks the content, the contact, the uid, the image bytes and the uploaded log. Last, it
 * waits for the page to finish and checks that the local log file has been deleted.
 */
package com.aldano.module_main.setting.detail.feedback

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import android.widget.TextView
import appcache.AppCache
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/**
 * J56 意见反馈：内容少于 10 个字不能提交；提交时日志文件先上传，再把内容、联系方式和日志地址存到 /user/feedback/save
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private lateinit var backend: StubBackendSession

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun feedbackIsSentWithTheAppLog() {
        // This text is looked for later in the uploaded log, which links the upload to this exact
        // file.
        File(AppCache.appLastLogPath()).apply { parentFile!!.mkdirs() }.writeText("播放失败 code=-2301")
        // setup() takes the activity through create, start and resume.
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = page.findViewById<EditText>(R.id.etQuestionContent)
        val submit = page.findViewById<TextView>(R.id.tvSubmit)

        content.setText("视频卡住了")
        // "视频卡住了" is 5 characters, below the 10-character minimum, so submit stays off.
        assertFalse(submit.isEnabled)
        content.setText("视频播放到一半卡住了，重进也不行")
        // The new text is 16 characters, which turns submit on and sets the counter to "16/1000".
        assertTrue(submit.isEnabled)
        assertEquals("16/1000", page.findViewById<TextView>(R.id.tvQuestionCount).text.toString())
        page.findViewById<EditText>(R.id.etContact).setText("13900000001")
        // a picture: the add button opens the camera (PictureFragment's image selection), whose capture comes back
        shadowOf(page.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 300 bytes with values that wrap modulo 256, so the byte-for-byte check later catches a
        // truncated or altered upload.
        val picture = File(page.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the tap guard
        // Position 0 of the picture list holds the add button while no picture has been added.
        page.findViewById<RecyclerView>(R.id.rvPicture).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.ivAdd).performClick()
        // The click is handled asynchronously, so the test waits for the camera fragment before
        // giving a result.
        waitUntil { page.supportFragmentManager.findFragmentByTag("PictureOnlyCameraFragment") != null }
        // Hands the file to the selector's result listener, just as a finished capture would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(
            LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/jpeg"; size = picture.length() }))
        // One picture is now counted, out of a maximum of six.
        assertEquals("1/6", page.findViewById<TextView>(R.id.tvPictureCount).text.toString())
        submit.performClick()

        // The upload and the save run off the main thread, so the test polls the stub's kept
        // feedback records.
        waitUntil { backend.store.kept("feedback").isNotEmpty() }
        val feedback = backend.store.kept("feedback")[0]
        assertEquals("视频播放到一半卡住了，重进也不行", feedback.get("content").asString)
        assertEquals("13900000001", feedback.get("contact").asString)
        assertEquals("10001", feedback.get("uid").asString)
        // Downloads the image from the saved address and compares it with the bytes written above.
        assertArrayEquals(picture.readBytes(), URL(feedback.get("images").asString).readBytes())
        // The saved log address must serve text that contains the line written at the start.
        val log = URL(feedback.get("app_log_url").asString).readText()
        assertTrue(log, log.contains("播放失败 code=-2301"))
        // 成功后删除已上传的日志并关闭页面
        waitUntil { page.isFinishing }
        assertFalse(File(AppCache.appLastLogPath()).exists())
    }
}
