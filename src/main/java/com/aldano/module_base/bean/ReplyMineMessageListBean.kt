package com.aldano.module_base.bean

/**
 * 我的评论列表实体
 * */
data class ReplyMineMessageListBean(
    val time_text: String?,
    val comment_id: String?,
    val comment_pid: String?,
    var is_like: Int?,
    val show_text: String?,
    val type: Int?,
    val user_info: CommonUserInfoBean?,
    val video_info: VideoBean?
)
