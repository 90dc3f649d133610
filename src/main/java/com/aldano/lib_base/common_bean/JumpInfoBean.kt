package com.aldano.lib_base.common_bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 后台下发的页面跳转信息
 */
@Parcelize
data class JumpInfoBean(
    val android_route_path: String?, //路由地址
    val target_id: String?, //目标ID
    val show_web_url: String?, //网页地址
    val customer_config: CustomerServiceBean?, //客服配置
) : Parcelable
