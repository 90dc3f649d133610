package com.aldano.module_base.bean

/**
 * 发表评论的返回数据
 */
data class CommentCreateBean(
    val comment_id:String?,
    val add_time:String?,
    val to_name:String?,
    val is_show_to_name : Int?
)
