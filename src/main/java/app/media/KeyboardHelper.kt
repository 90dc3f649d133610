/*
 * Watches global layout changes of an activity's window and reports keyboard show and hide
 * transitions to a listener, which is never removed here.
 */
package app.media

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * 软键盘显示/隐藏监听
 */
object KeyboardHelper {

    interface KeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)

        fun onKeyboardHidden(keyboardHeight: Int)
    }

    fun register(activity: Activity, listener: KeyboardListener) {
        val content = activity.window.decorView
        var lastHeight = 0
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            content.getWindowVisibleDisplayFrame(rect)
            // Example: root 2000 px and visible bottom 1400 give 600, above 2000 / 4 = 500, so
            // shown; callbacks fire only when the height changes, and hide reports the previous
            // height.
            val keyboardHeight = content.rootView.height - rect.bottom
            // 超过屏幕高度的 1/4 视为键盘弹出
            val shown = keyboardHeight > content.rootView.height / 4
            val height = if (shown) keyboardHeight else 0
            if (height != lastHeight) {
                if (shown) listener.onKeyboardShown(height) else listener.onKeyboardHidden(lastHeight)
                lastHeight = height
            }
        }
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
