/*
 * Image view that clips its drawn content to a rounded rectangle or an oval filling the view, and
 * can stroke a border along the same shape. init reads the four shape properties from XML through
 * their setters. Every setter invalidates, and onDraw rebuilds the clip path from the current
 * values on each frame.
 */
package com.aldano.lib_base.weight.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.aldano.lib_base.R

/**
 * 圆角（或圆形）图片，可带描边
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * This setter and the three below store the value and redraw, so shape changes show on the
     * next frame.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var isOval: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var borderWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        isOval = typedArray.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        borderWidth = typedArray.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        borderColor = typedArray.getColor(R.styleable.RoundedImageView_riv_border_color, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // With no oval, no radius and no border the image looks the same as a plain one, so
        // clipping is skipped.
        if (!isOval && cornerRadius <= 0f && borderWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (isOval) {
            clipPath.addOval(rect, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // save and restore keep the clip to the image drawing, so the border drawn after it is not
        // cut by the clip.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0f) {
            // A stroke is centred on its path, so the rect shrinks by half the width. Example: a
            // 4px border insets 2px and its outer edge lands on the view edge. The next draw
            // resets the rect.
            val half = borderWidth / 2f
            rect.inset(half, half)
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor
            if (isOval) {
                canvas.drawOval(rect, borderPaint)
            } else {
                // The border uses the same corner radius as the clip, not one reduced by the
                // inset.
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
            }
        }
    }
}
