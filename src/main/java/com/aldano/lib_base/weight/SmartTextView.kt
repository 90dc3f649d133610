/*
 * TextView that hides itself (GONE) when it has neither text nor any compound drawable and shows
 * itself again once either appears, unless stv_goneWhenEmpty is false.
 */
package com.aldano.lib_base.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.aldano.lib_base.R

/**
 * 没有文字（也没有图标）时自动隐藏、有文字时自动显示的 TextView
 */
class SmartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val goneWhenEmpty: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartTextView)
        // Defaults to true when the attribute is absent.
        goneWhenEmpty = typedArray.getBoolean(R.styleable.SmartTextView_stv_goneWhenEmpty, true)
        typedArray.recycle()
        // Needed because the refreshes run by the superclass constructor were skipped while this
        // flag still read false.
        refreshVisibility()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        refreshVisibility()
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        refreshVisibility()
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        refreshVisibility()
    }

    private fun refreshVisibility() {
        // 父类构造期间也会调用到这里，此时属性还没读出来（值为 false），先不处理
        if (!goneWhenEmpty) return
        // Both the absolute and the relative drawable arrays are checked, since either setter may
        // have been used.
        val empty = text.isNullOrEmpty() && compoundDrawables.all { it == null } &&
                compoundDrawablesRelative.all { it == null }
        val target = if (empty) GONE else VISIBLE
        // Setting only on change avoids a needless visibility update; with the flag false,
        // visibility is never touched.
        if (visibility != target) visibility = target
    }
}
