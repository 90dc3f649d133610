/*
 * Tests the watch-history screen against StubBackendSession. Four watch records are reported
 * through Analytics, and the test waits for each one to reach the backend. The activity is then
 * built, injected and laid out, and its list must show the three distinct videos with the latest
 * watch first. Tapping the title bar's clear button and confirming must reload the list into the
 * empty state and send exactly one clear request.
 */
package com.aldano.module_main.mine.watch_history

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.Analytics
import com.aldano.module_base.R as BaseR
import com.aldano.module_main.R
import com.aldano.module_main.StubBackendSession
import com.aldano.module_main.StubBackendSession.Companion.inject
import com.aldano.module_main.StubBackendSession.Companion.layout
import com.aldano.module_main.StubBackendSession.Companion.waitUntil
import app.statelayout.EmptyStateAdapter
import com.aldano.module_base.weight.state_layout.StateLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.bean.VideoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * J41 观看历史：看过的视频按最近观看在前列出；清空后列表为空
 */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryTest {

    /**
     * Created fresh and logged in before each test, and stopped after it.
     */
    private lateinit var backend: StubBackendSession

    @Before
    fun setUp() {
        backend = StubBackendSession()
        backend.loginApp("13900000001")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun watchedVideosAreListedLastWatchedFirstAndCleared() {
        // 播放时上报的观看记录
        for ((i, id) in listOf("102", "105", "102", "107").withIndex()) {
            Analytics.reportWatchRecord(id)
            // Waiting for exactly i + 1 statVideo calls before the next report keeps the four
            // reports in order on the backend, and that order decides the expected list.
            waitUntil { backend.store.calls("/video/video/statVideo").size == i + 1 }
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), WatchHistoryActivity::class.java)
            .putExtra("target_id", "10001")
        // The test builds the activity itself rather than starting it, so it can call inject on
        // the instance before setup() runs its lifecycle.
        val controller = Robolectric.buildActivity(WatchHistoryActivity::class.java, intent)
        inject(controller.get())
        val page = controller.setup().get()
        // toUid is read from the "target_id" extra put on the intent above.
        assertEquals("10001", page.toUid)
        layout(page.window.decorView)
        // Reports 102, 105, 102, 107 hold three distinct ids, so three rows means the repeat of
        // 102 was merged.
        waitUntil { page.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val videos = (list.adapter as BaseQuickAdapter<VideoBean, *>).data
        // Trace: the latest watch, 107, comes first; 102 counts from its second watch and so comes
        // before 105; 105 was watched only before that repeat.
        assertEquals(listOf("107", "102", "105"), videos.map { it.video_id })

        // 标题栏右侧的清空按钮 → 确认
        page.findViewById<ViewGroup>(BaseR.id.layout_title_right).getChildAt(0).performClick()
        ShadowDialog.getShownDialogs().last().findViewById<android.view.View>(BaseR.id.tvBottomRight).performClick()
        // The second browseHistory call is the reload after clearing; the first came when the page
        // opened.
        waitUntil { backend.store.calls("/video/video/browseHistory").size == 2 }
        val state = page.findViewById<StateLayout>(R.id.stateLayout)
        waitUntil { state.currentState == EmptyStateAdapter::class.java }
        // Exactly one clear request, so the confirm did not send it twice.
        assertEquals(1, backend.store.calls("/video/video/cancelBrowseHistory").size)
    }
}
