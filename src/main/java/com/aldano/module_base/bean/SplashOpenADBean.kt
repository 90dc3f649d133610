package com.aldano.module_base.bean

import android.os.Parcelable
import com.aldano.lib_base.common_bean.JumpInfoBean
import kotlinx.parcelize.Parcelize

/**
 * 开屏广告
 */
@Parcelize
data class SplashOpenADBean(
    val pic_url: String?, //广告图片
    val down_time: Int?, //倒计时秒数
    val jump_info: JumpInfoBean?, //点击跳转信息
) : Parcelable
