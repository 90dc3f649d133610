package com.aldano.lib_base.common_bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 客服（AIHelp）配置
 */
@Parcelize
data class CustomerServiceBean(
    val app_key: String?,
    val domain: String?,
    val android_app_id: String?,
    val inlet: String?, //分流入口标识
) : Parcelable
