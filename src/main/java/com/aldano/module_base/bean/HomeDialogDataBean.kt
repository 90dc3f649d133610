/*
 * Carries a nullable title, image URL and JumpInfoBean together.
 */
package com.aldano.module_base.bean

import com.aldano.lib_base.common_bean.JumpInfoBean

data class HomeDialogDataBean(
    val title: String?,
    val img_url: String?,
    val jump_info: JumpInfoBean?,
)
