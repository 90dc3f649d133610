/*
 * Replaces the view's click listener with one that fires action after times quick clicks.
 */
package click

import android.os.SystemClock
import android.view.View

/**
 * 连续点击指定次数后触发（相邻两次点击间隔不超过 interval 毫秒，否则重新计数）
 */
fun View.clickMultiTimes(times: Int, interval: Long = 500L, action: (View) -> Unit) {
    var count = 0
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Example with times 3 and interval 500 ms: clicks at 0, 300 and 700 ms count 1, 2, 3 and
        // fire, then reset; a 600 ms gap restarts at 1.
        count = if (lastClickTime != 0L && now - lastClickTime <= interval) count + 1 else 1
        lastClickTime = now
        if (count >= times) {
            count = 0
            lastClickTime = 0L
            action(view)
        }
    }
}
