package com.aldano.module_base.bean

/**
 * 用于显示更多回复的更新数据之用
 */
data class CommentMoreBean(
    val position: Int,// 被回复的评论所在的位置
    val data: List<CommentBean>// 更多回复的数据
)
