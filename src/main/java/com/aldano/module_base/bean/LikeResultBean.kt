package com.aldano.module_base.bean

data class LikeResultBean(
    val is_like: Int?,          //1点赞 0取消点赞
    val like_num: Int?,       //视频被点赞数
)
