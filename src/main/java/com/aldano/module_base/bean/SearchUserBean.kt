package com.aldano.module_base.bean

//搜索用户

data class SearchUserBean(
    val nickname: String?,
    val username: String?,
    val fans_num: Int?,
    val uid: String?,
    val uid_text: String?,
    val headimage: String?,
    var follow_type: Int?
)
