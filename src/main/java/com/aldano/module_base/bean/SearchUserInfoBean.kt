package com.aldano.module_base.bean

//搜索提示

data class SearchUserInfoBean(
    val headimage: String?,
    val is_official: Int?,
    val nickname: String?,
    val uid: String?
)
