package com.aldano.module_base.bean

/**
 * 评论子item
 */
data class CommentChildListBean(
        val video_id: String?,
        val comment_id: String?,
        val uid: String?,
        val is_me: Int?,
        val like_num: Int?,
        val comment_num: Int?,
        val is_like: Int?,// 是否点赞 0 否    1是
        val content: String?,
        val image_url: String?,
        val image_width: String?,
        val image_height: String?,
        val area_str: String?,
        val add_time: String?,
        val to_name: String?,
        val is_show_to_name : Int?,
        val to_content: String?,
        val user_info: CommonUserInfoBean?,
        val child_list: List<CommentChildListBean>?
)
