/*
 * Shows ReportCommentDialog on a bare AppCompatActivity for video 101 and comment c901. It waits
 * for the four reasons loaded from the backend. A commit with nothing chosen must send no request.
 * Choosing rows 1 and 3 must store a report with the comma-joined reasons and the logged-in uid
 * 10001, and must close the dialog. A second dialog on the same activity must then open without
 * adding a toast.
 */
package com.aldano.module_main.report

import androidx.appcompat.app.AppCompatActivity
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.clickRow
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J61 举报评论：弹窗列出 /video/commentreport/config 的原因，提交所选原因到 /video/commentreport/subReport
 */
@RunWith(RobolectricTestRunner::class)
class ReportCommentTest {

    private lateinit var backend: StubBackendSession

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anotherUsersCommentIsReportedWithTheChosenReasons() {
        // A plain activity is enough to host the dialog. No app screen is involved.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // setParams takes the video id first and the comment id second, as the stored video_id and
        // comment_id show.
        val dialog = ReportCommentDialog(activity).setParams("101", "c901")
        dialog.showIfNotShowing()
        val reasons = dialog.binding.wlList
        // The reasons load asynchronously from the config endpoint, so the test waits for all
        // four.
        waitUntil { reasons.adapter!!.itemCount == 4 }

        // 未选原因时提交不发请求
        dialog.binding.btCommit.performClick()
        assertTrue(backend.store.calls("/video/commentreport/subReport").isEmpty())

        // Rows 1 and 3 are chosen together, so the reason list can hold more than one choice.
        clickRow(reasons, 1)
        clickRow(reasons, 3)
        dialog.binding.btCommit.performClick()
        waitUntil { backend.store.kept("comment_reports").isNotEmpty() }
        val report = backend.store.kept("comment_reports")[0]
        assertEquals("101", report.get("video_id").asString)
        assertEquals("c901", report.get("comment_id").asString)
        // The two chosen rows are sent as one comma-joined string, in row order.
        assertEquals("22,24", report.get("reason").asString)
        // The uid belongs to the account logged in for 13900000001.
        assertEquals("10001", report.get("uid").asString)
        waitUntil { !dialog.isShowing }

        // another video tab's report dialog on the same screen opens without the last report's toast
        waitUntil { ShadowToast.shownToastCount() == 1 }
        val next = ReportCommentDialog(activity).setParams("102", "c902")
        next.showIfNotShowing()
        waitUntil { next.binding.wlList.adapter!!.itemCount == 4 }
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
