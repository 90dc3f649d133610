/*
 * Walks the user report through AppDriver. It opens user 10002's home and waits for the profile,
 * then goes from the "more" menu to the report-type page. There, confirming with no type must
 * toast and stay on the page. After row 0 is chosen, the submit page gets two pictures through
 * PictureSelector's result listener and confirms. The stored report must have source type 2,
 * report_uid 10002, and two image URLs whose bytes match the picked files in order. setUp resets
 * the same static click guards as the publish tests and points cos.endpoint at the backend, so the
 * uploaded pictures can be read back.
 */
package com.aldano.module_main.report

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.router.RouterUtils
import app.user.UserSession
import com.aldano.module_main.R
import com.aldano.module_main.report.submit.ReportSubmitActivity
import com.aldano.module_main.user.UserHomeActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import ext.ViewClickUtils
import network.ServiceLocator
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppDriver
import java.io.File
import java.net.URL

/** J60 from a user's home: his "举报" with a reason and two pictures; "确定" with no reason chosen goes nowhere. */
@RunWith(RobolectricTestRunner::class)
class ReportUserTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        UserSession.clear()
        // PictureSelector's double-tap guard keeps the last start's clock time across tests
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ViewClickUtils.resetClickGuard()
        driver = AppDriver()
        // Picture uploads go to the backend's base URL, so the image URLs stored in the report can
        // be read back below.
        System.setProperty("cos.endpoint", ServiceLocator.baseUrl.toString())
        shadowOf(driver.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("cos.endpoint")
        driver.stop()
    }

    /**
     * Waits until the row at position has a view holder, then clicks it. child 0 means the row
     * itself; any other value is a view id looked up inside the row. The idle afterward lets the
     * click's effects run.
     */
    private fun row(list: Int, position: Int, child: Int = 0) {
        driver.waitUntil { (driver.findId(list) as RecyclerView).findViewHolderForAdapterPosition(position) != null }
        val item = (driver.findId(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) item else item.findViewById<View>(child)).performClick()
        driver.idle(600)
    }

    @Test
    fun aUserIsReportedFromHisHomeWithTwoPictures() {
        driver.login("13900000001")
        RouterUtils.openUserHome("10002")
        // "more" opens only once the user's profile is there (the page keeps the answer it got)
        driver.waitUntil { driver.top is UserHomeActivity && (driver.findId(R.id.tvUserID) as? android.widget.TextView)?.text == "UID：10002" }
        driver.idle(600)
        driver.findId(R.id.ivBarMore)!!.performClick()
        driver.waitUntil { driver.findId(R.id.llReport) != null }
        // Opens the report-type page from the "more" menu.
        driver.findId(R.id.llReport)!!.performClick()
        driver.waitUntil { driver.top is ReportTypeSelectorActivity && driver.findId(R.id.tvConfirm) != null }
        driver.idle(1000)
        // nothing chosen: the code's toast, and the page stays
        driver.findId(R.id.tvConfirm)!!.performClick()
        driver.idle(1000)
        // The toast proves the empty confirm was handled.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        // The page must not advance with no type chosen.
        assertTrue(driver.top is ReportTypeSelectorActivity)
        row(R.id.recyclerView, 0)
        driver.findId(R.id.tvConfirm)!!.performClick()
        driver.waitUntil { driver.top is ReportSubmitActivity }
        driver.idle(600)
        // two pictures from the picker
        row(R.id.rvSelectPic, 0, R.id.ivAdd)
        driver.waitUntil { driver.top is PictureSelectorSupporterActivity }
        // p1 is 200 bytes of value 1 and p2 is 400 bytes of value 2, so swapped or mixed-up
        // uploads fail the byte comparison.
        val pictures = (1..2).map { i -> File(driver.app.cacheDir, "p$i.jpg").apply { writeBytes(ByteArray(200 * i) { i.toByte() }) } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(pictures.map {
            LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/jpeg"; size = it.length() }
        }))
        // Closes the picker after the result is delivered, as its own confirm would.
        driver.top.finish()
        driver.idle(600)
        driver.findId(R.id.tvConfirm)!!.performClick()
        driver.waitUntil { driver.store.kept("reports").isNotEmpty() }
        val report = driver.store.kept("reports")[0]
        assertEquals("2", report.get("source_type").asString)
        assertEquals("10002", report.get("report_uid").asString)
        // The image URLs come as one comma-joined string.
        val images = report.get("images").asString.split(",")
        assertEquals(2, images.size)
        // zip pairs the files and URLs by position, so the upload order must follow the pick
        // order.
        pictures.zip(images).forEach { (file, url) -> assertArrayEquals(file.readBytes(), URL(url).readBytes()) }
    }
}
