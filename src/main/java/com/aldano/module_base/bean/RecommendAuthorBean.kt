package com.aldano.module_base.bean

/**
 * Description: RecommendAuthorBean
 */
data class RecommendAuthorBean(
    val headimage: String?,
    val nickname: String?,
    val uid: String?,
    val tip_text: String?,
    val be_like_num: Int?,//总获赞数
    val fans_num: Int?,//粉丝数
    val video_list: MutableList<VideoBean>?
)
