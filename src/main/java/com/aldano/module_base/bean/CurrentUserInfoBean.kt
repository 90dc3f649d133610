package com.aldano.module_base.bean

data class CurrentUserInfoBean(
    val uid: String?,
    var nickname: String?,
    var headimage: String?,
    var be_like_num: Int?, //点赞数
    var friends_num: Int?, //好友数
    var follow_num: Int?, //关注数
    var fans_num: Int?, //粉丝数
    var video_num: Int?, //视频数(也就是拍摄数)
    var like_num: Int?, //收到喜欢数
    var collect_num: Int?, //收藏数
    val mobile: String?, //手机号
    var personal_signature: String?, //个性签名
    var background_image: String?, //个人背景图
    val sex: Int?, //性别
    val sex_name: String?, //性别名称
    val area: String?, //城市ID
    val area_name: String?, //城市
    val birthday: String?, //生日
    var is_show_birthday: Int?, //是否公开生日
    val join_day_text: String?, //加入天数
    val ip_address: String?, //IP地址对应的省
    val share_info: ShareInfoBean?, //app分享信息
    var follow_type: Int? //关注类型
)
