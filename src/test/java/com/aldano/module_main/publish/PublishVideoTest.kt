/*
 * Runs video publishing end to end through AppDriver. Main's "+" opens PictureSelector, and pick()
 * hands a file straight to the result listener the app registered, then closes the picker. The
 * publish page takes a title, a description with a #topic and a cover. Publishing calls
 * getStsSign, vodUpload and publishUpload, while progressTexts() records the "视频上传中" texts until
 * the page finishes or the progress closes. The new video is then read back through ApiService,
 * and its cover and video URLs are fetched and compared byte for byte with the files written here.
 * The failure tests make one backend path answer 500 and check that the page stays and nothing is
 * published.
 */
package com.aldano.module_main.publish

import android.Manifest
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import app.user.UserSession
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.net.ApiService
import com.aldano.module_main.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.aldano.nextop.main.MainActivity
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import ext.ViewClickUtils
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import testing.AppDriver
import java.io.File
import kotlin.random.Random

/**
 * J50 (with J51 and J53), J52's "去发布": "+" of Main picks a video, the publish page takes title, #topic and a cover, uploads the
 * cover through STS + COS and the video through vodUpload, then publishes. PictureSelector's own picking screen is
 * started by the app; the test hands the picked files to the listener the app gave its forResult, as the screen's
 * confirm does, and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class PublishVideoTest {

    private lateinit var driver: AppDriver
    /**
     * Lazy because file() needs driver.app, which exists only after setUp. Random is seeded with
     * the size, so each file's bytes are fixed, and the video (300,000 bytes) and the cover
     * (20,000) never match each other.
     */
    private val video by lazy { file("trip.mp4", 300_000) }
    private val cover by lazy { file("cover.jpg", 20_000) }

    @Before
    fun setUp() {
        UserSession.clear()
        // PictureSelector's double-tap guard keeps the last start's clock time across tests
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ViewClickUtils.resetClickGuard()
        driver = AppDriver()
        // Uploads go to the same base URL the test later reads video_cover and video_url from, so
        // the byte comparisons see what was uploaded.
        System.setProperty("cos.endpoint", ServiceLocator.baseUrl.toString()) // the COS stand-in's store
        shadowOf(driver.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("cos.endpoint")
        driver.stop()
    }

    private fun file(name: String, size: Int) =
        File(driver.app.cacheDir, name).apply { writeBytes(Random(size).nextBytes(size)) }

    private fun pick(file: File, mime: String) {
        // The picker starts asynchronously after the click, so this waits until it is the top
        // activity.
        driver.waitUntil { driver.top is PictureSelectorSupporterActivity }
        val media = LocalMedia().apply {
            path = file.path; realPath = file.path; mimeType = mime; size = file.length(); fileName = file.name
        }
        // Passes a one-item list to the listener, as the picker's confirm would. finish() then
        // closes the picker, and idle() lets the app handle the result.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        driver.top.finish()
        driver.idle()
    }

    /** logged in, "+" -> a video is picked -> the publish page with it, a cover picked too */
    private fun openPublish(): PublishVideoActivity {
        driver.login("13800000001")
        driver.start(MainActivity::class.java)
        driver.idle(600)
        driver.findId(R.id.ivBottomAdd)!!.performClick()
        pick(video, "video/mp4")
        driver.waitUntil { driver.top is PublishVideoActivity }
        val page = driver.top as PublishVideoActivity
        // The page must hold the path of the file just picked as the selected media.
        assertEquals(video.path, page.selectedMedia!!.realPath)
        driver.idle(600)
        // The second pick, an image, becomes the cover.
        driver.tap("编辑封面")
        pick(cover, "image/jpeg")
        return page
    }

    /**
     * Returns the progress texts in the order they appeared. A text is kept only if it differs
     * from the last one kept, so the same "视频上传中 n%" seen over several polls is stored once.
     */
    private fun progressTexts(page: PublishVideoActivity): List<String> {
        val seen = mutableListOf<String>()
        driver.waitUntil(20) {
            driver.texts().filter { it.startsWith("视频上传中") && it !in seen.takeLast(1) }.forEach { seen += it }
            // && binds tighter than ||, so polling stops when the page is finishing, or when STS
            // has been called and no progress text is left (the progress has closed).
            page.isFinishing || driver.store.calls("/upload/upload/getStsSign").isNotEmpty() &&
                driver.texts().none { it.startsWith("视频上传中") }
        }
        return seen
    }

    /**
     * Places the cursor at the end, as after real typing, and idles so the page's text handling
     * runs before the next step.
     */
    private fun EditText.type(text: String) {
        setText(text)
        setSelection(text.length)
        driver.idle()
    }

    @Test
    fun j50PlusPicksAVideoAndPublishesItUnderItsTopic() {
        val page = openPublish()
        page.findViewById<EditText>(R.id.etTitle).type("第一条视频")
        val description = page.findViewById<EditText>(R.id.etDescription)
        // "#旅" is a partial topic, and tapping the "旅行" suggestion completes it.
        description.type("去海边 #旅")
        driver.tap("旅行")
        // The completed topic ends with a space, so the next word starts outside it.
        assertEquals("去海边 #旅行 ", description.text.toString())
        driver.idle(600)
        driver.tap("发布作品")
        val progress = progressTexts(page)
        // On failure, the message shows the call counts for the three steps and the progress texts
        // seen.
        assertTrue(listOf("/upload/upload/getStsSign", "/upload/upload/vodUpload", "/video/video/publishUpload")
            .map { driver.store.calls(it).size }.toString() + progress, page.isFinishing)

        // progress moved, in order
        val percents = progress.mapNotNull { Regex("(\\d+)%").find(it)?.groupValues?.get(1)?.toInt() }
        // At least two readings and never falling: [10, 35, 35, 100] passes, [10, 35, 20] fails.
        assertTrue(progress.toString(), percents.size > 1 && percents.zipWithNext().all { (a, b) -> a <= b })

        // the new video: in my works, under its topic, its cover served back by URL
        val api = ServiceLocator.get(ApiService::class.java)
        val mine = runBlocking { api.getUserVideoList(null, 1, 20) }!!.data!!.results!!
        // The video is found by its title among the first 20.
        val published = mine.first { it.title == "第一条视频" }
        assertEquals("去海边 #旅行 ", published.describe)
        // Topic "1" is the one j52's topic page shows as "#旅行", so the new video must be listed
        // under it.
        val topic = runBlocking { api.getTopicDetailVideoList("1", 1, 20) }!!.data!!.results!!
        assertTrue(topic.any { it.video_id == published.video_id })
        assertTrue(runBlocking { api.getRecommendVideoList(1, 50) }!!.data!!.any { it.video_id == published.video_id })
        val served = ServiceLocator.okHttpClient.newCall(Request.Builder().url(published.video_cover!!).build()).execute()
        // The cover served by URL must be the exact bytes of the picked cover.
        assertArrayEquals(cover.readBytes(), served.body!!.bytes())
        val media = ServiceLocator.okHttpClient.newCall(Request.Builder().url(published.video_url!!).build()).execute()
        assertArrayEquals(video.readBytes(), media.body!!.bytes())
    }

    @Test
    fun topicSpansOfTheDescription() {
        val page = openPublish()
        val description = page.findViewById<EditText>(R.id.etDescription)
        description.type("a #旅行 b ##美食#萌宠 end#")
        // Only spans in this colour count as topics. Any other ForegroundColorSpan in the text is
        // ignored.
        val blue = ResourceUtils.getColor(R.color.color_04498D)
        val text = description.text as Spanned
        val topics = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .filter { it.foregroundColor == blue }
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        // a topic ends at a space or the next '#'; "##" and a trailing '#' start none
        assertEquals(listOf("#旅行", "#美食", "#萌宠"), topics)
    }

    // an empty title is sent as it is; the description alone carries the video
    @Test
    fun anEmptyTitlePublishesWithTheDescription() {
        val page = openPublish()
        page.findViewById<EditText>(R.id.etDescription).type("#旅行 ")
        driver.idle(600)
        driver.tap("发布作品")
        progressTexts(page)
        assertTrue(page.isFinishing)
        // The form still carries a "title" key, sent as an empty string.
        assertEquals("", driver.store.calls("/video/video/publishUpload").single().form["title"])
    }

    private fun publishFails(path: String) {
        // The handler is set before the page opens, so every call to this path answers 500 with
        // the message "服务异常".
        driver.backend.on(path) { throw StubBackend.ApiError(500, "服务异常") }
        val page = openPublish()
        page.findViewById<EditText>(R.id.etDescription).type("#旅行 ")
        driver.idle(600)
        driver.tap("发布作品")
        progressTexts(page)
        // the code closes the progress and stays on the page; nothing is published
        assertFalse(page.isFinishing)
        assertTrue(driver.texts().none { it.startsWith("视频上传中") })
        assertTrue(driver.store.calls("/video/video/publishUpload").isEmpty())
    }

    @Test
    fun aFailedStsAnswerClosesTheProgressAndKeepsThePage() {
        publishFails("/upload/upload/getStsSign")
        // A failed STS answer stops the chain before the video upload starts.
        assertTrue(driver.store.calls("/upload/upload/vodUpload").isEmpty())
    }

    @Test
    fun aFailedVideoUploadClosesTheProgressAndKeepsThePage() = publishFails("/upload/upload/vodUpload")

    @Test
    fun j52GoPublishOfATopicStartsPublishingWithTheTopic() {
        driver.login("13800000001")
        // Opens the topic page by its router path, with topic id 1.
        com.therouter.TheRouter.build("main/topic_detail").withString("target_id", "1").navigation(driver.app)
        // Waits until the topic's "#旅行" is shown, so the page has loaded before "去发布" is clicked.
        driver.waitUntil { driver.top is com.aldano.module_main.topic.detail.TopicDetailActivity && driver.find("#旅行") != null }
        driver.idle(600)
        driver.findId(R.id.btnGoPublish)!!.performClick()
        pick(video, "video/mp4")
        driver.waitUntil { driver.top is PublishVideoActivity }
        // The description comes prefilled with exactly "#旅行", with no trailing space, unlike a
        // topic chosen from the suggestions.
        assertEquals("#旅行", (driver.top as PublishVideoActivity).findViewById<EditText>(R.id.etDescription).text.toString())
    }
}
