/*
 * Small TextView helpers that set a left compound drawable, or fall back to a string resource when
 * the given text is null or empty.
 */
package views

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 设置左侧图标（0 表示去掉）
 */
fun TextView.setDrawableLeft(@DrawableRes drawableRes: Int) {
    // Passing 0 for the top, right and bottom drawables also clears any drawable already set on
    // those sides.
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/**
 * 文字为空时显示提示文字
 */
fun TextView.setTextOrHint(content: String?, @StringRes hintRes: Int) {
    text = if (content.isNullOrEmpty()) context.getString(hintRes) else content
}

/**
 * 文本为空时显示默认文案
 */
fun TextView.setTextOrDefault(text: CharSequence?, @StringRes defaultRes: Int) {
    if (text.isNullOrEmpty()) setText(defaultRes) else setText(text)
}
