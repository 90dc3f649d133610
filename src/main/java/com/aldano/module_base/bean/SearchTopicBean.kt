package com.aldano.module_base.bean

//搜索话题或文章

data class SearchTopicBean(
    val id: String?,
    val title: String?,
    val content: String?,
    val image: String?,
    val view_num: Int?,
    val view_num_text: String?,
    val is_follow: Int?
)
