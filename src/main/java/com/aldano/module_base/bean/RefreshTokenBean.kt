package com.aldano.module_base.bean

/**
 * Description: RefreshTokenBean
 */
data class RefreshTokenBean(
    val token: String?,
    val uid: String?,
    val user_sign: String?,

    val user_info: CurrentUserInfoBean?

)
