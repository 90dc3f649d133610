package com.aldano.module_base.net.response

import androidx.annotation.Keep

/**
 * @description : 服务端返回数据基类
 */
@Keep
data class BaseResponse<T>(
    val message: String? = null,
    val data: T? = null,
    val code : Int? = null
)
