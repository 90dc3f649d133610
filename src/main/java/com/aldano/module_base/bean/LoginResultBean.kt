/*
 * Holds a login reply's token, uid, user_sign and CurrentUserInfoBean, each of which may be null.
 */
package com.aldano.module_base.bean

data class LoginResultBean(
    val token: String?,                 //访问接口及图片的token
    val uid: String?,                  //用户id
    val user_sign: String?,  //用户是否绑定手机号
    val user_info: CurrentUserInfoBean?,    //用户信息
)
