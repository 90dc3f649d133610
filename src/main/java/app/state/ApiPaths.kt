/*
 * Holds server request paths as compile-time string constants, grouped by a leading service
 * segment such as user, video, account, upload, stat, common, home or tpns, with the rest of each
 * path naming the resource and the action. Being const val, each value is inlined into the code
 * that reads it, so an edited path takes effect only once those callers are recompiled.
 */
package app.state

/**
 * SEARCH_TAG_ALIAS holds the same string as SEARCH_TAG, so both constants name one path; changing
 * one does not change the other.
 */
object ApiPaths {

    /**
     * Notice path under /user/video/notice; it shares this prefix with the two list paths below
     * and with UNREAD_TOTAL.
     */
    const val NOTICE_READ = "/user/video/notice/read"

    /**
     * Notice list path named replyMeList, kept beside NOTICE_READ under the same notice prefix.
     */
    const val NOTICE_REPLY_ME_LIST = "/user/video/notice/replyMeList"

    /**
     * Notice list path named likeCollectList, under the same notice prefix as the two constants
     * above.
     */
    const val NOTICE_LIKE_COLLECT_LIST = "/user/video/notice/likeCollectList"

    /**
     * 收藏/取消收藏
     */
    const val VIDEO_COLLECT = "/video/video/collect"

    /**
     * 视频点赞/取消点赞
     */
    const val VIDEO_LIKE = "/video/video/like"

    /**
     * 评论点赞/取消点赞
     */
    const val COMMENT_LIKE = "/video/comment/like"

    /**
     * 检查是否关注
     */
    const val CHECK_IS_FOLLOW = "/user/video/follow/checkIsFollow"

    /**
     * 用户关注/取消关注
     */
    const val FOLLOW = "/user/video/follow/follow"

    /**
     * 关注列表/粉丝列表/好友列表接口
     */
    const val RELATION_LIST = "/user/video/follow/relationList"

    /**
     * 获取用户信息
     */
    const val USER_INFO = "/user/user/userInfo"

    /**
     * 获取用户作品发布数据
     */
    const val USER_VIDEO_LIST = "/video/video/getUserVideoList"

    /**
     * 获取用户收藏列表数据
     */
    const val COLLECT_LIST = "/video/video/getCollectList"

    /**
     * 获取用户点赞列表数据
     */
    const val LIKE_LIST = "/video/video/getLikeList"

    /**
     * 点播上传
     */
    const val VOD_UPLOAD = "/upload/upload/vodUpload"

    /**
     * 视频发布
     */
    const val PUBLISH_UPLOAD = "/video/video/publishUpload"

    /**
     * 获取标签列表
     */
    const val TAGS_INDEX = "/video/tags/index"

    /**
     * 获取标签搜索列表
     */
    const val SEARCH_TAG = "/video/search/tag"

    /**
     * 反馈建议上传接口
     */
    const val FEEDBACK_SAVE = "/user/feedback/save"

    /**
     * 用户注销
     */
    const val USER_CANCEL = "/account/loginout/userCancel"

    /**
     * 更新用户信息
     */
    const val UPDATE_USER_INFO = "/user/user/updateUserInfo"

    /**
     * 获取区域
     */
    const val GET_AREA = "/common/getArea"

    /**
     * 浏览历史列表
     */
    const val BROWSE_HISTORY = "/video/video/browseHistory"

    /**
     * 取消浏览历史
     */
    const val CANCEL_BROWSE_HISTORY = "/video/video/cancelBrowseHistory"

    /**
     * 获取版本信息
     */
    const val GET_VERSION = "/common/get_version"

    /**
     * 弹窗广告列表
     */
    const val POPUP_AD_LIST = "/home/popup/adList"

    /**
     * 标签详情
     */
    const val TAGS_DETAIL = "/video/tags/detail"

    /**
     * 获取标签列表详情
     */
    const val TAGS_DETAIL_LIST = "/video/tags/detailList"

    /**
     * 统计用户行为
     */
    const val USER_BEHAVIOR_STAT = "/stat/userbehavior/userBehaviorStat"

    /**
     * 搜索猜你想要的列表
     */
    const val SEARCH_GUESS_LIKE_LIST = "/video/search/guessLikeList"

    /**
     * 应用使用时长
     */
    const val APP_USE_TIME = "/stat/appuse/useTime"

    /**
     * 搜索词列表
     */
    const val SEARCH_LIST = "/video/search/list"

    /**
     * 视频统计上报
     */
    const val STAT_VIDEO = "/video/video/statVideo"

    /**
     * 搜索结果视频tab
     */
    const val SEARCH_VIDEO = "/video/search/video"

    /**
     * 分享上报
     */
    const val SHARE_REPORT = "/video/video/shareReport"

    /**
     * 搜索结果用户tab
     */
    const val SEARCH_USER = "/video/search/user"

    /**
     * 推送账号绑定
     */
    const val BIND_ACCOUNT = "/tpns/push/bind_account"

    /**
     * 搜索结果标签tab
     */
    const val SEARCH_TAG_ALIAS = "/video/search/tag"

    /**
     * 获取配置
     */
    const val GET_CONFIG = "/common/getConfig"

    /**
     * 视频删除
     */
    const val DELETE_VIDEO = "/video/video/deleteVideo"

    /**
     * 设备活跃上报
     */
    const val DEVICE_ACTIVE = "/stat/device/active"

    /**
     * 举报configs配置数据
     */
    const val REPORT_CONFIG = "/video/report/config"

    /**
     * 开屏广告列表
     */
    const val OPEN_AD_LIST = "/home/openad/adList"

    /**
     * 评论举报configs配置数据
     */
    const val COMMENT_REPORT_CONFIG = "/video/commentreport/config"

    /**
     * 刷新用户凭证
     */
    const val REFRESH_USER_TOKEN = "/user/user/refreshUserToken"

    /**
     * 提交举报内容
     */
    const val REPORT_SUBMIT = "/video/report/submit"

    /**
     * 客户端获取临时密钥
     */
    const val GET_STS_SIGN = "/upload/upload/getStsSign"

    /**
     * 评论提交举报内容
     */
    const val COMMENT_SUB_REPORT = "/video/commentreport/subReport"

    /**
     * 登录获取短信验证码
     */
    const val SEND_CODE = "/account/login/sendCode"

    /**
     * 搜索反馈
     */
    const val SEARCH_FEEDBACK = "video/search/feedback"

    /**
     * 用户登录
     */
    const val USER_LOGIN = "/account/login/userlogin"

    /**
     * 第三方登录
     */
    const val THIRD_LOGIN = "/account/login/thirdLogin"

    /**
     * 获取推荐视频流
     */
    const val RECOMMEND_VIDEO_LIST = "/video/video/getRecommendVideoList"

    /**
     * 关注用户的视频列表
     */
    const val USER_FOLLOW_VIDEO = "video/video/getUserFollowVideo"

    /**
     * 朋友的视频列表
     */
    const val USER_FRIEND_VIDEO = "video/video/getUserFriendVideo"

    /**
     * 获取推荐用户
     */
    const val RECOMMEND_USER = "/video/video/getRecommendUser"

    /**
     * 推荐用户列表
     */
    const val RECOMMEND_USER_LIST = "/video/video/getRecommendUserList"

    /**
     * 获取相关推荐数据
     */
    const val RELATED_VIDEO_LIST = "/video/video/getRelatedVideoList"

    /**
     * 获取视频详情
     */
    const val VIDEO_DETAIL = "/video/video/detail"

    /**
     * 获取评论列表
     */
    const val COMMENT_LIST = "/video/comment/list"

    /**
     * 获取评论子列表
     */
    const val COMMENT_CHILD_LIST = "/video/comment/childList"

    /**
     * 添加评论
     */
    const val COMMENT_CREATE = "/video/comment/create"

    /**
     * 删除评论
     */
    const val COMMENT_DELETE = "/video/comment/delete"

    /**
     * 获取未读消息总数
     */
    const val UNREAD_TOTAL = "/user/video/notice/getUnReadTotal"

}
