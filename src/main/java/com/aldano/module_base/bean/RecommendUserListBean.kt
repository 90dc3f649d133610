/*
 * Holds a recommended user's profile and a follow_type that stays mutable after creation.
 */
package com.aldano.module_base.bean

data class RecommendUserListBean(
    val nickname: String?,
    val headimage: String?,
    val uid: String?,
    val recommend_reason: String?,
    var follow_type: Int?,
)
