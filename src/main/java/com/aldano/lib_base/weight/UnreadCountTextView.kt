/*
 * Text view that fills a rounded rectangle behind its text. The corner radius is half its height,
 * so a view as wide as it is tall shows a circle and a wider one shows a pill. The fill colour
 * comes from uct_backgroundColor or a library colour, and setPaintColor replaces it later. Text
 * colour, text size and side padding get defaults only when the tag leaves out the matching
 * android attribute.
 */
package com.aldano.lib_base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.aldano.lib_base.R

/**
 * 未读数角标：红底白字，一位数时为圆形，多位数时为胶囊形
 */
class UnreadCountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fill for the background; init and setPaintColor set its colour and every onDraw reads it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnreadCountTextView)
        paint.color = typedArray.getColor(
            R.styleable.UnreadCountTextView_uct_backgroundColor,
            context.resources.getColor(R.color.widget_msg_background)
        )
        typedArray.recycle()
        // At least 18dp in each direction, so narrow content such as one digit still sits on a
        // fill that is 18dp across.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()
        minWidth = size
        minHeight = size
        gravity = Gravity.CENTER
        includeFontPadding = false
        // Only attributes written on the tag itself are seen here, so a text colour that comes
        // from a style counts as unset and is replaced.
        if (attrs?.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(context.resources.getColor(R.color.widget_msg_text))
        }
        if (attrs?.getAttributeValue(ANDROID_NS, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
        // Only paddingLeft is tested; when it is absent, both sides get 5dp and top and bottom get
        // zero.
        if (attrs?.getAttributeValue(ANDROID_NS, "paddingLeft") == null) {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
            setPadding(padding, 0, padding, 0)
        }
    }

    fun setPaintColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Example: a view 18dp tall and 30dp wide gets a 9dp radius and draws a pill. Drawing the
        // fill before super keeps the text on top.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        super.onDraw(canvas)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
