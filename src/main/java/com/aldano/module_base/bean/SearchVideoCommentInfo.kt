package com.aldano.module_base.bean

/**
 * 搜索视频结果里的热门评论
 */
data class SearchVideoCommentInfo(
    val comment_id: String?,
    val content: String?, //评论内容
    val like_num: Int?, //点赞数
    val user_info: CommonUserInfoBean?, //评论者信息
)
