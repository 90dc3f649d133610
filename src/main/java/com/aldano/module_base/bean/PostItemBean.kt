package com.aldano.module_base.bean

/**
 * Description: PostItemBean
 */
data class PostItemBean(
    val content_type: Int?,
    val title: String?,//标题
    val content: String?,//内容
    val create_time_text: String?,
    val id: String?,//动态id
    val gid: String?,
    val video_url: String?,
    val cover_url: String?//视频封面
)
