/*
 * Carries unread totals for likes, replies and follows, each nullable.
 */
package com.aldano.module_base.bean

data class UnReadMessageTotalBean(
    val like_num: Int?,
    val reply_num: Int?,
    val follow_num: Int?
)
