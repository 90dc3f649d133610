/*
 * Checks StateLayout with the day DefaultStateConfig and the night NightStateConfig. Each UiState,
 * mapped by DataStateHelper.statusOf and shown with showStatus, must show the matching state class
 * with its view visible. The day test also clicks the retry and login buttons and records the
 * codes the retry listener receives.
 */
package com.aldano.module_base.weight.state_layout

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.state.DataStateHelper
import app.state.UiState
import app.state.config.DefaultStateConfig
import app.state.config.NightStateConfig
import app.state.night.EmptyNightState
import app.state.night.LoadingNightState
import app.state.night.NoLoginNightState
import app.state.night.NoNetNightState
import app.statelayout.EmptyStateAdapter
import app.statelayout.ErrorStateAdapter
import app.statelayout.LoadingStateAdapter
import app.statelayout.NoLoginStateAdapter
import app.statelayout.showStatus
import com.aldano.module_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StateLayoutTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each layout gets one content child at index 0 before the provider is set; the tests read
     * that child's visibility.
     */
    private fun layout(provider: StateProvider) = StateLayout(context).apply {
        addView(View(context))
        setStateProvider(provider)
    }

    /**
     * Returns the class of the state shown, or null when the content shows. Whenever a state is
     * shown, its view must already be VISIBLE.
     */
    private fun StateLayout.show(state: UiState<*>, isNight: Boolean, isEmpty: Boolean = false): Class<*>? {
        showStatus(DataStateHelper.statusOf(state, isEmpty), isNight)
        currentState?.let { assertEquals(View.VISIBLE, getStateView(it)!!.visibility) }
        return currentState
    }

    @Test
    fun dayConfigShowsLoadingEmptyErrorAndNotLoggedIn() {
        val clicks = mutableListOf<Int>()
        val layout = layout(DefaultStateConfig())
        layout.setOnRetryClickListener { _, code -> clicks += code }

        assertEquals(LoadingStateAdapter::class.java, layout.show(UiState.Loading(false), false))
        assertEquals(EmptyStateAdapter::class.java, layout.show(UiState.Success(0), false, isEmpty = true))
        // In day mode, code 14 with status 14 gives the error state.
        assertEquals(ErrorStateAdapter::class.java, layout.show(UiState.Fail(14, "网络连接异常", 14), false))
        // The no-net retry button reports code 901 to the retry listener.
        layout.getStateView(ErrorStateAdapter::class.java)!!.findViewById<View>(R.id.tvNoNetRetry)!!.performClick()
        assertEquals(NoLoginStateAdapter::class.java, layout.show(UiState.Fail(1007, "请先登录", 13), false))
        val noLogin = layout.getStateView(NoLoginStateAdapter::class.java)!!
        assertEquals("您还未登录", noLogin.findViewById<TextView>(R.id.tvNoLogin)!!.text.toString())
        // The login button reports 902; the assertion below fixes both codes and their order.
        noLogin.findViewById<View>(R.id.tvLogin)!!.performClick()
        assertEquals(listOf(901, 902), clicks)

        assertNull(layout.show(UiState.Success(1), false))
        assertEquals(View.VISIBLE, layout.getChildAt(0).visibility)
    }

    @Test
    fun nightConfigShowsLoadingEmptyErrorAndNotLoggedIn() {
        val layout = layout(NightStateConfig())

        assertEquals(LoadingNightState::class.java, layout.show(UiState.Loading(false), true))
        assertEquals(EmptyNightState::class.java, layout.show(UiState.Success(0), true, isEmpty = true))
        // In the night config, a code-500 server failure shows NoNetNightState.
        assertEquals(NoNetNightState::class.java, layout.show(UiState.Fail(500, "服务器错误", 13), true))
        // 10000 is a not-logged-in code, as 1007 is in the day test.
        assertEquals(NoLoginNightState::class.java, layout.show(UiState.Fail(10000, "登录已失效", 13), true))
        // The content stays hidden while a state shows.
        assertEquals(View.GONE, layout.getChildAt(0).visibility)
        assertNull(layout.show(UiState.Success(1), true))
    }
}
