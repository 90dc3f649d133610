/*
 * Drives a show/hide fraction that runs from 1f (hidden) to 0f (shown) over 300 ms: show plays
 * forward, hide plays in reverse, or either jumps straight to its end value. The delayed variants
 * queue the change on a main-thread Handler, and the shown flag changes only when that queued task
 * runs.
 */
package animation

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import androidx.annotation.FloatRange

/**
 * [description]:一个可以切换显示/隐藏状态的动画属性对象，值区间为[1, 0]
 */
class ToggleAnimator : ValueAnimator() {

    companion object {
        const val DURATION_MS = 300L
    }

    /** 当前是否展示状态 */
    private var shown: Boolean = false

    private val handler = Handler(Looper.getMainLooper())

    /** 展示视图 */
    fun show(animated: Boolean) {
        shown = true
        if (animated) {
            super.start()
        } else {
            // Seeking to the full duration lands on the end value 0f without animating.
            currentPlayTime = duration
        }
    }

    /** 隐藏视图 */
    fun hide(animated: Boolean) {
        shown = false
        if (animated) {
            super.reverse()
        } else {
            // Seeking to 0 lands back on the start value 1f.
            currentPlayTime = 0
        }
    }

    /**
     * 延迟展示视图
     * 会先移除尚未执行的任务并结束正在执行的动画；已是展示状态时只取消动画
     */
    fun showDelayed(animated: Boolean = true, delayMillis: Long = 0) {
        // Only one pending change is kept; a second call within the delay replaces the first.
        handler.removeCallbacksAndMessages(null)
        if (isRunning) {
            end()
        }
        if (!shown) {
            handler.postDelayed({
                show(animated)
            }, delayMillis)
        } else {
            cancel()
        }
    }

    /**
     * 延迟隐藏视图
     * 会先移除尚未执行的任务并结束正在执行的动画；已是隐藏状态时只取消动画
     */
    fun hideDelayed(animated: Boolean = true, delayMillis: Long = 0) {
        handler.removeCallbacksAndMessages(null)
        if (isRunning) {
            end()
        }
        if (shown) {
            handler.postDelayed({
                hide(animated)
            }, delayMillis)
        } else {
            cancel()
        }
    }

    /** 切换显示/隐藏 */
    fun toggle(animated: Boolean = true) {
        // Reads shown, which a queued task has not yet updated, so two toggles before the posted
        // task runs both pick the same direction.
        if (shown) hideDelayed(animated) else showDelayed(animated)
    }

    /** 当前属性值[1, 0] */
    @FloatRange(from = 0.0, to = 1.0)
    fun getProgress(): Float = animatedValue.toString().toFloat()

    override fun getAnimatedValue(): Any = super.getAnimatedValue()

    /** 是否是展示并且没有动画执行中 */
    fun isShownAndIdle() = shown && !isRunning

    init {
        setFloatValues(1f, 0f)
        duration = DURATION_MS
    }
}
