/*
 * Holds one like or comment notice: its time and text, comment ids, like flag, type code, and the
 * user and video involved; every field may be null.
 */
package com.aldano.module_base.bean

data class LikeMineMessageListBean(
    val time_text: String?,
    val comment_id: String?,            //被评论的评论id，非0代表是二级评论
    val comment_pid: String?,           //主评id
    val is_like: Int?,                  //是否点赞
    val show_text: String?,             //评论内容
    val type: Int?,                     //类型：1视频评论，2二级评论，3视频点赞
    val user_info: CommonUserInfoBean?,  //点赞人信息
    val video_info: VideoBean?            //视频信息
)
