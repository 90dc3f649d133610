/*
 * Loads the drawable, sizes it to its intrinsic width and height, and sets it as the left compound
 * drawable while clearing the other three sides.
 */
package j4

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 给 TextView 设置文字左侧的图标
 */
fun TextView.setTextDrawable(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    // setCompoundDrawables draws with the bounds as given, so they must be set first; a null
    // drawable leaves every side empty.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(drawable, null, null, null)
}
