/*
 * Debounces clicks in two ways. Each ThrottleClickListener keeps its own last-click time, so views
 * throttle independently, while click(interval, action) shares one lastActionTime among all its
 * callers. resetClickGuard clears the shared time and bumps guardGeneration, which every listener
 * compares on its next click to drop its own record. throttleClick instead counts quick successive
 * clicks. All timing uses SystemClock.elapsedRealtime, which wall-clock changes do not affect.
 */
package ext

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：两次点击间隔小于 interval（毫秒）时忽略后一次
 */
fun View.click(interval: Long = ViewClickUtils.DEFAULT_INTERVAL, action: (View) -> Unit) {
    ViewClickUtils.click(this, interval, action)
}

/**
 * 点击防抖工具
 */
object ViewClickUtils {

    const val DEFAULT_INTERVAL = 500L

    /** 不针对具体 View 的操作（如跳转）上一次执行的时间 */
    private var lastActionTime = 0L

    /**
     * 给 View 设置防重复点击的监听
     */
    @JvmStatic
    @JvmOverloads
    fun click(view: View, interval: Long = DEFAULT_INTERVAL, action: (View) -> Unit) {
        view.setOnClickListener(ThrottleClickListener(interval, action))
    }

    /**
     * 防重复执行：与上一次执行间隔小于 interval 时不执行
     */
    @JvmStatic
    @JvmOverloads
    fun click(interval: Long = DEFAULT_INTERVAL, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        // With interval 500 and a last run at 1000 ms, a call at 1400 is skipped and one at 1600
        // runs.
        if (now - lastActionTime < interval) return
        // Only executed actions update the time, so skipped calls do not stretch the window.
        lastActionTime = now
        action()
    }

    /**
     * 清除 [click] 的防重复执行记录，下一次操作立即执行
     */
    @JvmStatic
    fun resetClickGuard() {
        lastActionTime = 0L
        guardGeneration++
    }

    /** 每次 [resetClickGuard] 加一：此前 View 上的点击记录随之作废（如底部标签被拦截去登录后，回来第一下就能点） */
    private var guardGeneration = 0

    /**
     * 防重复点击（同 [click]，默认间隔）
     */
    @JvmStatic
    fun singleClick(view: View, action: (View) -> Unit) = click(view, DEFAULT_INTERVAL, action)

    /**
     * 连击：interval 毫秒内连续点到第 times 次时执行 onMultiClick，其余点击执行 onClick
     */
    @JvmStatic
    fun throttleClick(view: View, times: Int, interval: Long, onMultiClick: (View) -> Unit, onClick: (View) -> Unit) {
        var count = 0
        var lastClickTime = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            // Each gap is measured from the previous click, not the first; with times 3 and
            // interval 300, clicks at 0, 200 and 400 ms run onClick twice, then onMultiClick.
            count = if (now - lastClickTime < interval) count + 1 else 1
            lastClickTime = now
            if (count >= times) {
                // Resetting makes a fourth quick click count as 1 again.
                count = 0
                onMultiClick(v)
            } else {
                onClick(v)
            }
        }
    }

    private class ThrottleClickListener(
        private val interval: Long,
        private val action: (View) -> Unit
    ) : View.OnClickListener {

        private var lastClickTime = 0L
        private var generation = guardGeneration

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // A reset since this listener's last click discards its record, so the next click
            // passes at once.
            if (generation != guardGeneration) lastClickTime = 0L
            generation = guardGeneration
            // A zero lastClickTime lets the very first click through whatever the interval.
            if (lastClickTime != 0L && now - lastClickTime < interval) return
            lastClickTime = now
            action(v)
        }
    }
}
