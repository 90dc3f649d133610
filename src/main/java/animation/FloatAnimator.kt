/*
 * Runs a ValueAnimator from 0f to 1f over 500 ms and records whether the latest run came from
 * reverse() rather than start(), so callers can read the direction alongside the current fraction.
 */
package animation

import android.animation.ValueAnimator
import androidx.annotation.FloatRange

/**
 * [description]:Float属性动画ValueAnimator的扩展
 */
class FloatAnimator : ValueAnimator() {

    companion object {
        const val DURATION_MS = 500L
    }

    private var reversing = false

    override fun reverse() {
        reversing = true
        super.reverse()
    }

    override fun start() {
        reversing = false
        super.start()
    }

    /** 当前浮点属性值 */
    @FloatRange(from = 0.0, to = 1.0)
    fun getProgress(): Float = animatedValue.toString().toFloat()

    /** 是否有执行反向动画 */
    fun isReversing(): Boolean {
        return reversing
    }

    override fun getAnimatedValue(): Any = super.getAnimatedValue()

    init {
        setFloatValues(0f, 1f)
        duration = DURATION_MS
    }
}
