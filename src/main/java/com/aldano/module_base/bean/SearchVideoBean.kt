package com.aldano.module_base.bean

/**
 * 视频BEAN
 */
data class SearchVideoBean(
    val author_headimage: String?,
    val author_id: String?,
    val author_name: String?,
    val comment_num: Int?,
    val describe: String?,
    val high_light_describe: String?,
    val gid: String?,
    val images_list: List<String>?,
    val is_collect: Int?,
    val is_like: Int?,
    val like_num: Int?,
    val play_num: Int?,
    val share_num: Int?,
    val collect_num: Int?,
    val publish_date: String?,
    val title: String?,
    val type: String?,
    val user_info: SearchUserInfoBean?,
    val video_cover: String?,
    val video_fileid: String?,
    val video_id: String?,
    val video_length: String?,
    val video_url: String?,
    val video_width: Int?,
    val video_height: Int?,
    val share_info: ShareInfoBean?,
    val hot_comment_info: SearchVideoCommentInfo?,
    val is_full: Int?
)
