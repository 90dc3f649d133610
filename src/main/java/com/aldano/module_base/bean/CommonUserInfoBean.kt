package com.aldano.module_base.bean

/**
 * 评论信息里面的一些基本用户信息
 */
data class CommonUserInfoBean(
        val uid: String?,
        val nickname: String?,
        val headimage: String?
)
