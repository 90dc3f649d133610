/*
 * Custom toggle that draws a rounded track and a circular knob. progress drives the drawing: it is
 * 0 or 1 at rest and is animated between them when the checked state changes while attached, with
 * the track colour blended by the same ratio. Clicks call toggle, which goes through setChecked
 * and notifies the listener.
 */
package com.aldano.lib_base.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import com.aldano.lib_base.R

/**
 * 开关按钮：点击切换选中状态，滑块带动画移动，选中时轨道为主题色
 */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()
    private val checkedColor: Int
    private val uncheckColor: Int
    private val buttonColor: Int
    private var checked: Boolean
    /** 滑块位置，0 在左（关），1 在右（开） */
    private var progress: Float
    /**
     * Current slide animation; it is cancelled before a new one starts so two never drive progress
     * at once.
     */
    private var animator: ValueAnimator? = null
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        // The initial state comes from sb_checked without animation or a listener call.
        checked = typedArray.getBoolean(R.styleable.SwitchButton_sb_checked, false)
        checkedColor = typedArray.getColor(
            R.styleable.SwitchButton_sb_checked_color, context.resources.getColor(R.color.widget_switch_on)
        )
        uncheckColor = typedArray.getColor(
            R.styleable.SwitchButton_sb_uncheck_color, context.resources.getColor(R.color.widget_switch_off)
        )
        buttonColor = typedArray.getColor(
            R.styleable.SwitchButton_sb_button_color, context.resources.getColor(R.color.widget_switch_button)
        )
        typedArray.recycle()
        progress = if (checked) 1f else 0f
        isClickable = true
        setOnClickListener { toggle() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Default size is 44 × 26 dp plus padding, adjusted by resolveSize to the parent's spec.
        val defaultWidth = dp2px(44f)
        val defaultHeight = dp2px(26f)
        setMeasuredDimension(
            resolveSize(defaultWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(defaultHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        val radius = trackRect.height() / 2f
        paint.color = blend(uncheckColor, checkedColor, progress)
        canvas.drawRoundRect(trackRect, radius, radius, paint)
        // Example: a 26 dp track gives radius 13 and knob radius 11, so the knob centre slides
        // from left + 13 to right − 13 as progress goes from 0 to 1.
        val inset = dp2px(2f).toFloat()
        val buttonRadius = radius - inset
        val left = trackRect.left + inset + buttonRadius
        val right = trackRect.right - inset - buttonRadius
        paint.color = buttonColor
        canvas.drawCircle(left + (right - left) * progress, trackRect.centerY(), buttonRadius, paint)
    }

    override fun setChecked(checked: Boolean) {
        // Animates only when attached to a window; before that the knob jumps straight to its
        // place.
        setChecked(checked, isAttachedToWindow)
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // The same state returns early, so the listener never fires for a no-op.
        if (this.checked == checked) return
        this.checked = checked
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (animate) {
            // The animation starts from the current progress, so reversing mid-slide continues
            // from where the knob is.
            animator = ValueAnimator.ofFloat(progress, target).apply {
                duration = 200
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = target
            invalidate()
        }
        // The listener runs at once, before any animation finishes.
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        // Goes through the Checkable setter, so toggling animates when attached.
        isChecked = !checked
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * The result is truncated toward zero by toInt.
     */
    private fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private fun blend(from: Int, to: Int, ratio: Float): Int {
        val inverse = 1f - ratio
        // ushr keeps alpha positive; for example, blending 0xFF000000 to 0xFFFFFFFF at 0.5 gives
        // 127 per colour channel, that is 0xFF7F7F7F.
        val a = (from ushr 24) * inverse + (to ushr 24) * ratio
        val r = (from shr 16 and 0xFF) * inverse + (to shr 16 and 0xFF) * ratio
        val g = (from shr 8 and 0xFF) * inverse + (to shr 8 and 0xFF) * ratio
        val b = (from and 0xFF) * inverse + (to and 0xFF) * ratio
        return (a.toInt() shl 24) or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
    }

    /**
     * fun interface lets Kotlin callers pass a lambda.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }
}
