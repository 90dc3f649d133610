package views

import android.widget.TextView
import androidx.annotation.StringRes

/**
 * 文本为空时显示默认文案
 */
fun TextView.setTextOrDefault(text: CharSequence?, @StringRes defaultRes: Int) {
    if (text.isNullOrEmpty()) setText(defaultRes) else setText(text)
}
