/*
 * TextView that shifts its drawing so a left or right compound icon and the text sit together in
 * the middle.
 */
package com.aldano.lib_base.weight

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 左侧（或右侧）图标和文字作为一个整体在控件中水平居中的 TextView
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // Indices 0 and 2 are the left and right drawables; with neither, drawing is unchanged.
        val left = drawables[0]
        val right = drawables[2]
        if (left == null && right == null) {
            super.onDraw(canvas)
            return
        }
        // 文字和图标的总宽度，整体平移到中间
        val textWidth = paint.measureText(text?.toString() ?: "")
        val drawableWidth = (left?.intrinsicWidth ?: 0) + (right?.intrinsicWidth ?: 0)
        val drawablePadding = if (left != null && right != null) compoundDrawablePadding * 2 else compoundDrawablePadding
        // Example: width 300, no padding, text 100, icon 40, drawable padding 8 give content 148
        // and free 152, so the shift is 76.
        val contentWidth = textWidth + drawableWidth + drawablePadding
        val freeWidth = width - paddingLeft - paddingRight - contentWidth
        // If the content fills the width or more, the view draws normally.
        if (freeWidth <= 0) {
            super.onDraw(canvas)
            return
        }
        // Content is pinned to the icon's side, then moved half the free space toward the center.
        gravity = Gravity.CENTER_VERTICAL or if (left != null) Gravity.START else Gravity.END
        canvas.save()
        canvas.translate(if (left != null) freeWidth / 2f else -freeWidth / 2f, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
