package app.search

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description: 用户搜索结果实体
 */
data class SearchUserEntity(
    val avatar: String,
    val nickname: String,
    val fansNum: Int,
    val uid: String,
    val uidText: String,
    var followType: Int,
    override val itemType: Int = 12
) : MultiItemEntity
