package app.search

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description: 话题搜索结果实体
 */
data class SearchTopicEntity(
    val id: String,
    val title: String,
    val content: String,
    val image: String,
    val viewNum: Int,
    val viewNumText: String,
    val isFollow: Int,
    override val itemType: Int = 13
) : MultiItemEntity
