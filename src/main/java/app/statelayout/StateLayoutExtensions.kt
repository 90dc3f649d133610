/*
 * Maps an integer status to a StateLayout call. The night variant uses the night state classes,
 * the day variant uses this package's adapters, and showStatus only picks between them. Both
 * variants share one code table: 11 loading, 13 and 14 error, 15 and 17 content, 16 empty, 18 not
 * logged in. Any other value, such as 12 or 0, falls back to the error state. Exceptions thrown
 * while switching are printed and logged instead of propagating.
 */
package app.statelayout

import app.state.night.EmptyNightState
import app.state.night.LoadingNightState
import app.state.night.NoLoginNightState
import app.state.night.NoNetNightState

import com.blankj.utilcode.util.LogUtils
import com.aldano.module_base.weight.state_layout.StateLayout

// 按状态码切换夜间样式的状态视图
fun StateLayout.showNightStatus(status: Int) {
    try {
        when (status) {
            // Status 11 is the only code routed to showLoading; the second argument is false in
            // both variants.
            11 -> showLoading(LoadingNightState::class.java, false)
            13 -> showState(NoNetNightState::class.java)
            14 -> showState(NoNetNightState::class.java)
            15 -> showContent()
            16 -> showState(EmptyNightState::class.java)
            17 -> showContent()
            18 -> showState(NoLoginNightState::class.java)
            else -> showState(NoNetNightState::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // message may be null; toString then yields the text "null", so LogUtils still receives a
        // string.
        LogUtils.e("StateLayout", e.message.toString())
    }
}

// 按状态码切换日间样式的状态视图
fun StateLayout.showDayStatus(status: Int) {
    try {
        when (status) {
            11 -> showLoading(LoadingStateAdapter::class.java, false)
            13 -> showState(ErrorStateAdapter::class.java)
            14 -> showState(ErrorStateAdapter::class.java)
            15 -> showContent()
            16 -> showState(EmptyStateAdapter::class.java)
            17 -> showContent()
            18 -> showState(NoLoginStateAdapter::class.java)
            else -> showState(ErrorStateAdapter::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Same handling as the night variant: the failure is printed, logged under the StateLayout
        // tag, and the call returns normally.
        LogUtils.e("StateLayout", e.message.toString())
    }
}

/**
 * isNight selects only the visual style and does not change what each status means. Adding a
 * status code therefore means editing both when blocks the same way, or day and night will
 * diverge.
 */
fun StateLayout.showStatus(status: Int, isNight: Boolean) {
    if (isNight) {
        showNightStatus(status)
    } else {
        showDayStatus(status)
    }
}
