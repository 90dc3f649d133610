package com.aldano.module_base.bean

/**
 * 视频评论命令点赞实体
 */
data class VideoCommentLikeResultBean(
    val is_like: Int?,
    val like_num: Int?,
    var operationPostion: Int = -1
)
