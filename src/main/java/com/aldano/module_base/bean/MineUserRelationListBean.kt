package com.aldano.module_base.bean

data class MineUserRelationListBean(
    val headimage: String?,             //头像url
    val nickname: String?,
    val uid: String?,
    val personal_signature: String?,    //个性签名
    var follow_type: Int?,              //关注类型 0未关注，1 关注, 3朋友关注, 2 最近联系人, 4 陌生人
    var clickOperationType:Int = 1      //点击+关注操作类型，1表示点击关注操作  0表示取消关注操作，因为关注后都变为已关注
)
