/*
 * Checks how DataStateHelper maps UiState values onto a StateLayout and how it dispatches them to
 * callbacks. Each test builds a themed StateLayout with one content child and the day
 * DefaultStateConfig. statusOf picks the status and showDayStatus applies it; currentState then
 * names the state adapter class shown, or is null when the content shows.
 */
package app.state

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import app.statelayout.EmptyStateAdapter
import app.statelayout.ErrorStateAdapter
import app.statelayout.LoadingStateAdapter
import app.statelayout.NoLoginStateAdapter
import app.statelayout.showDayStatus
import app.state.config.DefaultStateConfig
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.R
import com.aldano.module_base.weight.state_layout.StateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DataStateHelperTest {

    private lateinit var stateLayout: StateLayout

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ResourceUtils.setApplication(app)
        stateLayout = StateLayout(ContextThemeWrapper(app, R.style.AppTheme))
        // This single child is the content view whose visibility the assertions check: VISIBLE
        // after a non-empty success, GONE while the error state shows.
        stateLayout.addView(View(app))
        stateLayout.setStateProvider(DefaultStateConfig())
    }

    /**
     * isEmpty is passed separately because a Success is shown as the empty state only when the
     * caller says its data is empty.
     */
    private fun show(state: UiState<*>, isEmpty: Boolean = false) =
        stateLayout.showDayStatus(DataStateHelper.statusOf(state, isEmpty))

    @Test
    fun uiStatesBecomeTheirStateLayoutStates() {
        show(UiState.Loading(false))
        assertEquals(LoadingStateAdapter::class.java, stateLayout.currentState)

        // A non-empty Success clears the state, so currentState is null and the content child
        // becomes visible again.
        show(UiState.Success(listOf("a")))
        assertNull(stateLayout.currentState)
        assertEquals(View.VISIBLE, stateLayout.getChildAt(0).visibility)

        show(UiState.Success(emptyList<String>()), isEmpty = true)
        assertEquals(EmptyStateAdapter::class.java, stateLayout.currentState)

        // Codes 1007 and 10000 both give the not-logged-in state even though their status, 13, is
        // the same one a server error carries in the next test.
        show(UiState.Fail(1007, "请先登录", 13))
        assertEquals(NoLoginStateAdapter::class.java, stateLayout.currentState)
        show(UiState.Fail(10000, "登录已失效", 13))
        assertEquals(NoLoginStateAdapter::class.java, stateLayout.currentState)

        // Code 14 with status 14 shows the error state and hides the content.
        show(UiState.Fail(14, "网络连接异常", 14))
        assertEquals(ErrorStateAdapter::class.java, stateLayout.currentState)
        assertEquals(View.GONE, stateLayout.getChildAt(0).visibility)
    }

    @Test
    fun dispatchStateCallsTheCallbackOfTheStateAndToastsFailures() {
        val calls = mutableListOf<String>()
        // The companion form and the instance form are both exercised. Each call must run only the
        // callback for its state type, and the true flag on the Fail call also toasts its message.
        DataStateHelper.dispatchState(UiState.Success("ok"), true, onSuccess = { calls += "success:" + it.data })
        DataStateHelper.dispatchState<String>(UiState.Loading(true, 30), onLoading = { calls += "loading:" + it.progress })
        DataStateHelper.instance.dispatchState<String>(UiState.Fail(500, "服务器错误", 13), true, onFail = { calls += "fail:" + it.code })
        // Running the main looper lets anything posted to it, such as the toast, run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        // The order shows that each callback ran once, in call order, and that the Loading
        // progress of 30 reached onLoading.
        assertEquals(listOf("success:ok", "loading:30", "fail:500"), calls)
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast())
        assertTrue(DataStateHelper.isNotLogin(1007) && DataStateHelper.isNotLogin(10000))
    }
}
