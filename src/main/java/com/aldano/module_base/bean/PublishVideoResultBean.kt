package com.aldano.module_base.bean

/**
 * Description: PublishVideoResultBean
 */
data class PublishVideoResultBean(
    val video_id: String?,//视频ID
)
