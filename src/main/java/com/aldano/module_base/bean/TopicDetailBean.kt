/*
 * Holds a topic's id, image, title and view-count text, each nullable.
 */
package com.aldano.module_base.bean

data class TopicDetailBean(
    val id: Int?,
    val image: String?,
    val title: String?,
    val view_num_text: String?
)
