package com.aldano.module_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 分享信息（视频、用户主页分享用）
 */
@Parcelize
data class ShareInfoBean(
    val share_title: String?, //分享标题
    val share_desc: String?, //分享描述
    val share_image: String?, //分享封面图
    val share_url: String?, //分享链接
) : Parcelable
