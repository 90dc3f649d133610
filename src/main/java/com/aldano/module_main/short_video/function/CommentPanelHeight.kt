/*
 * Gives 73% of screen height less 50dp, truncated; a 2000px screen with 50dp as 150px yields 1350.
 */
package com.aldano.module_main.short_video.function

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils

internal object CommentPanelHeight : () -> Int {
    override fun invoke(): Int = ((ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(50f)) * 0.73f).toInt()
}
