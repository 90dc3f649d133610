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
        if (now - lastActionTime < interval) return
        lastActionTime = now
        action()
    }

    private class ThrottleClickListener(
        private val interval: Long,
        private val action: (View) -> Unit
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < interval) return
            lastClickTime = now
            action(v)
        }
    }
}
