/*
 * Tests a video report by driving both report pages by hand with StubBackendSession. The route
 * registered in setUp lets the type page's confirm start ReportSubmitActivity, and waitForStarted
 * returns the intent that was started. The test then builds the submit page from that intent. It
 * checks the extras passed between the pages, chooses a question, fills in a description, and
 * checks every field of the stored report. Both pages must finish after a successful submit.
 */
package com.aldano.module_main.report

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.clickRow
import com.aldano.module_main.StubBackendSession.Companion.inject
import com.aldano.module_main.StubBackendSession.Companion.route
import com.aldano.module_main.StubBackendSession.Companion.waitForStarted
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import com.aldano.module_main.report.submit.ReportSubmitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J60 举报视频：选择举报类型 → 提交页选问题、填描述 → /video/report/submit 带上所选内容
 */
@RunWith(RobolectricTestRunner::class)
class ReportVideoTest {

    private lateinit var backend: StubBackendSession
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
        // Registered before any page opens, so the type page's confirm can resolve
        // "main/report_submit_page".
        route("main/report_submit_page", ReportSubmitActivity::class.java.name)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aVideoIsReportedWithTheChosenReasonQuestionAndDescription() {
        // 举报类型页：视频（key_type 1）103 的举报原因来自后端
        val typeIntent = Intent(app, ReportTypeSelectorActivity::class.java)
            .putExtra("key_type", 1).putExtra("target_id", "103")
        val typeController = Robolectric.buildActivity(ReportTypeSelectorActivity::class.java, typeIntent)
        // inject runs on the built activity before setup() starts its lifecycle.
        inject(typeController.get())
        val typePage = typeController.setup().get()
        val reasons = typePage.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { reasons.adapter!!.itemCount == 4 }
        // Row 2 is the reason named "侵权", as the extra checked below shows.
        clickRow(reasons, 2)
        typePage.findViewById<View>(R.id.tvConfirm).performClick()

        // 下一步打开提交页，带上类型、对象和所选原因
        val submitIntent = waitForStarted(ReportSubmitActivity::class.java.name)
        assertEquals(1, submitIntent.getIntExtra("key_type", 0))
        assertEquals("103", submitIntent.getStringExtra("target_id"))
        // The chosen reason travels to the next page as a parcelable ReportConfigBean.
        val reason = submitIntent.getParcelableExtra<ReportConfigBean>("report_config_object")!!
        assertEquals("侵权", reason.name)

        val submitController = Robolectric.buildActivity(ReportSubmitActivity::class.java, submitIntent)
        inject(submitController.get())
        // The submit page is built from the exact intent the type page started, so it reads the
        // same extras.
        val submitPage = submitController.setup().get()
        val questions = submitPage.findViewById<RecyclerView>(R.id.rvQuestion)
        // The chosen reason offers two questions.
        assertEquals(2, questions.adapter!!.itemCount)
        // Row 1 is "侵犯肖像权", the question checked in the report.
        clickRow(questions, 1)
        submitPage.findViewById<EditText>(R.id.etDesc).setText("这是我拍的视频，被搬运了")
        submitPage.findViewById<View>(R.id.tvConfirm).performClick()

        waitUntil { backend.store.kept("reports").isNotEmpty() }
        val report = backend.store.kept("reports")[0]
        // source_type comes from key_type 1. The user report in ReportUserTest stores 2.
        assertEquals("1", report.get("source_type").asString)
        assertEquals("103", report.get("video_id").asString)
        // A video report carries an empty report_uid. The target is sent in video_id instead.
        assertEquals("", report.get("report_uid").asString)
        assertEquals("侵权", report.get("type").asString)
        assertEquals("侵犯肖像权", report.get("question").asString)
        assertEquals("这是我拍的视频，被搬运了", report.get("content").asString)
        // uid is the logged-in account's, not the video's.
        assertEquals("10001", report.get("uid").asString)
        // 提交成功后两页都关闭
        waitUntil { submitPage.isFinishing && typePage.isFinishing }
    }
}
