package com.aldano.module_main.short_video.function

import com.blankj.utilcode.util.b1_2
import com.blankj.utilcode.util.v_2

internal object CommentPanelHeight : () -> Int {
    override fun invoke(): Int = ((b1_2.g() - v_2.w(50f)) * 0.73f).toInt()
}
