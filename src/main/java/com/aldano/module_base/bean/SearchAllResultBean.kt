/*
 * Groups user, tag and video search lists with a total, and all four may be null.
 */
package com.aldano.module_base.bean

data class SearchAllResultBean(
    val user_list: List<SearchUserBean>?,
    val tags_list: List<SearchTopicBean>?,
    val video_list: List<SearchVideoBean>?,
    val total: Int?
)
