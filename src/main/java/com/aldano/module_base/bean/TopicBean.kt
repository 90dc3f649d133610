package com.aldano.module_base.bean

/**
 * 话题（发布页话题列表、话题搜索）
 */
data class TopicBean(
    val id: String?,
    val title: String?, //话题名称
    val title_text: String?, //搜索结果中展示的话题名称
    val image: String?, //话题图片
    val view_num_text: String?, //浏览数文案
)
