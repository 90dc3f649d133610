/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method maps to one POST
 * endpoint and returns the server payload wrapped in BaseResponse, with paged lists wrapped again
 * in ConditionBean. Most methods send form-urlencoded fields and must carry at least one @Field,
 * so calls that take no parameters omit @FormUrlEncoded. Retrofit leaves out any field whose value
 * is null, so the many nullable parameters that default to null are simply absent from the request
 * body. Kotlin-side defaults, such as type "1" in publishVideo, are filled in before Retrofit sees
 * the call.
 */
package com.aldano.module_base.net

import com.aldano.module_base.bean.ActiveDevicesBean
import com.aldano.module_base.bean.CheckIsFollowBean
import com.aldano.module_base.bean.CheckUpdateAppVersionBean
import com.aldano.module_base.bean.CollectResultBean
import com.aldano.module_base.bean.CommentBean
import com.aldano.module_base.bean.CommentChildListBean
import com.aldano.module_base.bean.CommentCreateBean
import com.aldano.module_base.bean.CosStsSignBean
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.bean.FollowUserResultBean
import com.aldano.module_base.bean.GetAppConfigBean
import com.aldano.module_base.bean.HomeDialogDataBean
import com.aldano.module_base.bean.LikeMineMessageListBean
import com.aldano.module_base.bean.LikeResultBean
import com.aldano.module_base.bean.LocationBean
import com.aldano.module_base.bean.LoginResultBean
import com.aldano.module_base.bean.MineUserRelationListBean
import com.aldano.module_base.bean.PublishVideoResultBean
import com.aldano.module_base.bean.RecommendAuthorBean
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_base.bean.RefreshTokenBean
import com.aldano.module_base.bean.ReplyMineMessageListBean
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_base.bean.SearchAllResultBean
import com.aldano.module_base.bean.SearchGuessBean
import com.aldano.module_base.bean.SearchTopicBean
import com.aldano.module_base.bean.SearchUserBean
import com.aldano.module_base.bean.SearchVideoBean
import com.aldano.module_base.bean.SplashOpenADBean
import com.aldano.module_base.bean.TopicBean
import com.aldano.module_base.bean.TopicDetailBean
import com.aldano.module_base.bean.UnReadMessageTotalBean
import com.aldano.module_base.bean.UploadResultBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.bean.VideoCommentLikeResultBean
import com.aldano.module_base.net.response.BaseResponse
import com.aldano.module_base.net.response.ConditionBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface ApiService {

    /**
     * 发送短信验证码
     */
    @POST("/account/login/sendCode")
    @FormUrlEncoded
    suspend fun sendCode(@Field(value = "mobile") mobile : String ): BaseResponse<Any>?

    /**
     * 验证码登录
     */
    @POST("/account/login/userlogin")
    @FormUrlEncoded
    suspend fun codeLogin(@Field(value = "mobile") mobile : String,@Field(value = "code") code : String ): BaseResponse<LoginResultBean>?

    /**
     * 第三方登录
     */
    @POST("/account/login/thirdLogin")
    @FormUrlEncoded
    suspend fun thirdLogin(
        @Field(value = "source") source : String?,
        @Field(value = "accesstoken") accessToken : String?,
        @Field(value = "openid") openid : String?,
        @Field(value = "unionid") unionid : String?
    ): BaseResponse<LoginResultBean>?

    /**
     * 上传设备激活
     */
    @POST("/stat/device/active")
    @FormUrlEncoded
    suspend fun activeDevices(@Field(value = "imei") imei : String?,@Field(value = "android_id") android_id : String?,@Field(value = "oaid")oaid : String?): BaseResponse<ActiveDevicesBean>?

    /**
     * 刷新token
     */
    @POST("/user/user/refreshUserToken")
    suspend fun refreshToken(): BaseResponse<RefreshTokenBean>?


    /**
     * 上传视频
     */
    @POST("/upload/upload/vodUpload")
    @Multipart
    suspend fun uploadVideo(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>, @Part part: MultipartBody.Part): BaseResponse<UploadResultBean>?


    /**
     * 获取配置
     */
    @POST("/common/getConfig")
    suspend fun getAppConfig(): BaseResponse<GetAppConfigBean>?

    /**
     * 系统更新版本
     */
    @POST("/common/get_version")
    suspend fun checkUpdateAppVersion(): BaseResponse<CheckUpdateAppVersionBean>?

    /**
     * 获取开屏广告配置
     */
    @POST("/home/openad/adList")
    suspend fun getSplashOpenAD(): BaseResponse<SplashOpenADBean>?

    /**
     * 绑定推送Token
     */
    @POST("/tpns/push/bind_account")
    @FormUrlEncoded
    suspend fun bindPushToken(@Field(value = "push_token") pushToken : String?): BaseResponse<Any>?

    /**
     * 获取cos的 sts鉴权
     */
    @POST("/upload/upload/getStsSign")
    @FormUrlEncoded
    suspend fun getStsSign(@Field(value = "type") type: String? = null): BaseResponse<CosStsSignBean>?

    /**
     * 地区列表
     */
    @POST("/common/getArea")
    suspend fun getSelectLocationList(): BaseResponse<List<LocationBean>>?

    /**
     * 发布视频
     * @param title 标题
     * @param describe 描述,内容最前面多话题
     * @param type 类型，1 视频 2 图片
     */
    @POST("/video/video/publishUpload")
    @FormUrlEncoded
    suspend fun publishVideo(
        @Field(value = "title") title: String?,
        @Field(value = "describe") describe: String?,
        @Field(value = "video_url") videoUrl: String?,
        @Field(value = "video_fileid") videoFileid: String?,
        @Field(value = "video_cover") videoCover: String?,
        @Field(value = "type") type: String? = "1"
    ): BaseResponse<PublishVideoResultBean>?


    /**
     * 获取推荐作者
     */
    @POST("/video/video/getRecommendUser")
    suspend fun getRecommendAuthor(): BaseResponse<RecommendAuthorBean>?

    /**
     * 推荐用户列表
     */
    @POST("/video/video/getRecommendUserList")
    @FormUrlEncoded
    suspend fun getRecommendUserList(
        @Field(value = "page") pageNo : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<ConditionBean<RecommendUserListBean>>?


    /**
     * 获取当前用户信息
     * @param toUID 为空时读本身信息
     */
    @POST("/user/user/userInfo")
    @FormUrlEncoded
    suspend fun getUserInfo(@Field(value ="to_uid") toUID: String? =null): BaseResponse<CurrentUserInfoBean>?

    /**
     * 更新用户信息
     */
    @POST("/user/user/updateUserInfo")
    @FormUrlEncoded
    suspend fun updateUserInfo(
        @Field(value = "nickname") nickname : String?,
        @Field(value = "headimage") headimage : String?,
        @Field(value = "background_image") backgroundImage : String?,
        @Field(value = "personal_signature") personalSignature : String?,
        @Field(value = "sex") sex : Int?,
        @Field(value = "area") area : Int?,
        @Field(value = "birthday") birthday : String?,
        @Field(value = "is_show_birthday") isShowBirthday: Int?
    ): BaseResponse<CurrentUserInfoBean>?

    /**
     * 删除视频
     */
    @POST("/video/video/deleteVideo")
    @FormUrlEncoded
    suspend fun deleteVideo(@Field(value = "video_id") videoID: String?): BaseResponse<Any>

    /**
     * 检查是否关注
     */
    @POST("/user/video/follow/checkIsFollow")
    @FormUrlEncoded
    suspend fun checkIsFollow(
        @Field(value = "type") type: Int?,
        @Field(value = "relation_id") relationID: String?
    ): BaseResponse<CheckIsFollowBean>?


    /**
     * 关注用户
     * @param type 关注 1 取消关注 2
     */
    @POST("/user/video/follow/follow")
    @FormUrlEncoded
    suspend fun followUser(
        @Field(value = "type") type: Int?,
        @Field(value = "follow_uid") followUserID: String?
    ): BaseResponse<FollowUserResultBean>?

    /**
     * 关注列表/粉丝列表
     * @param type 关注 1 粉丝列表 2
     */
    @POST("/user/video/follow/relationList")
    @FormUrlEncoded
    suspend fun getUserRelationList(
        @Field(value = "to_uid") toUID: String? = null,
        @Field(value = "type") type: Int?,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<MineUserRelationListBean>>?

    /**
     * 话题搜索
     */
    @POST("/video/tags/index")
    @FormUrlEncoded
    suspend fun topicSearch(
        @Field(value = "keyword") keyword: String?,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int,
    ): BaseResponse<ConditionBean<TopicBean>>?

    /**
     * 我发布的视频
     */
    @POST("/video/video/getUserVideoList")
    @FormUrlEncoded
    suspend fun getUserVideoList(
        @Field(value = "to_uid") toUID: String? = null,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<VideoBean>>?

    /**
     * 我点过赞的
     */
    @POST("/video/video/getLikeList")
    @FormUrlEncoded
    suspend fun getLikeVideoList(
        @Field(value = "to_uid") toUID: String? = null,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<VideoBean>>?

    /**
     * 我收藏的
     */
    @POST("/video/video/getCollectList")
    @FormUrlEncoded
    suspend fun getCollectVideoList(
        @Field(value = "to_uid") toUID: String? = null,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<VideoBean>>?


    /**
     * 话题中心
     */
    @POST("/video/tags/index")
    @FormUrlEncoded
    suspend fun getTopicList(
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<TopicBean>>?


    /**
     * 话题详情列表
     * @param topicID 话题id
     */
    @POST("/video/tags/detailList")
    @FormUrlEncoded
    suspend fun getTopicDetailVideoList(
        @Field(value = "id") topicID: String?,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<VideoBean>>?


    /**
     * 话题详情
     * @param topicID 话题id
     */
    @POST("/video/tags/detail")
    @FormUrlEncoded
    suspend fun getTopicDetail(
        @Field(value = "id") topicID: String?
    ): BaseResponse<TopicDetailBean>?


    /**
     * 举报类型
     * @param sourceType 1 视频 2 图片
     */
    @POST("/video/report/config")
    @FormUrlEncoded
    suspend fun getReportConfig(
        @Field(value = "source_type") sourceType : Int?
    ): BaseResponse<List<ReportConfigBean>>?

    /**
     *  视频评论举报类型
     */
    @POST("/video/commentreport/config")
    suspend fun getReportConfigComment(): BaseResponse<List<ReportConfigBean>>?



    /**
     *  视频评论举报
     */
    @POST("/video/commentreport/subReport")
    @FormUrlEncoded
    suspend fun reportSubmitComment(
        @Field(value = "video_id") videoId : String? = null,
        @Field(value = "comment_id") commentId : String? = null,
        @Field(value = "reason") reason : String? = null
    ): BaseResponse<Any>?


    /**
     * 举报提交
     * @param sourceType 1 视频 2 图片
     */
    @POST("/video/report/submit")
    @FormUrlEncoded
    suspend fun reportSubmit(
        @Field(value = "source_type") sourceType : Int? = null,
        @Field(value = "video_id") videoId : String? = null,
        @Field(value = "report_uid") userId : String? = null,
        @Field(value = "type") type : String? = null,
        @Field(value = "question") question : String? = null,
        @Field(value = "content") content : String? = null,
        @Field(value = "images") images : String? = null
    ): BaseResponse<Any>?


    /**
     * 获取历史评论
     */
    @POST("/video/comment/list")
    @FormUrlEncoded
    suspend fun getCommentList(
        @Field(value = "video_id") videoId : String? = null,
        @Field(value = "page") pageNo : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<ConditionBean<CommentBean>>?

    /**
     * 获取子评论列表
     */
    @POST("/video/comment/childList")
    @FormUrlEncoded
    suspend fun getCommentChildList(
        @Field(value = "video_id") videoId : String? = null,
        @Field(value = "comment_id") commentId : String? = null,
        @Field(value = "page") pageNo : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<ConditionBean<CommentChildListBean>>?

    /**
     * 创建评论
     */
    @POST("/video/comment/create")
    @FormUrlEncoded
    suspend fun createComment(
        @Field(value = "type") type : String? = null,
        @Field(value = "video_id") videoId : String? = null,
        @Field(value = "author_id") authorId : String? = null,
        @Field(value = "pid") pid : String? = null,
        @Field(value = "reply_id") replyId : String? = null,
        @Field(value = "content") content : String? = null,
        @Field(value = "image_url") imageUrl : String? = null,
        @Field(value = "image_width") imageWidth : String? = null,
        @Field(value = "image_height") imageHeight : String? = null,
        @Field(value = "at_uid") atUid : String? = null
    ): BaseResponse<CommentCreateBean>?


    /**
     * 删除评论
     */
    @POST("/video/comment/delete")
    @FormUrlEncoded
    suspend fun deleteComment(
        @Field(value = "video_id") videoId : String? = null,
        @Field(value = "comment_id") commentId : String? = null
    ): BaseResponse<Any>?


    /**
     * 视频评论点赞
     */
    @POST("/video/comment/like")
    @FormUrlEncoded
    suspend fun setVideoCommentLike(
        @Field(value = "video_id") videoID: String?,
        @Field(value = "comment_id") commentID: String?,
        @Field(value = "like") likeStatus: Int? //1 点赞，2取消点赞
    ): BaseResponse<VideoCommentLikeResultBean>?


    /**
     * 搜索-综合搜索
     */
    @POST("/video/search/list")
    @FormUrlEncoded
    suspend fun getSearchAll(
        @Field(value = "keyword") keyword : String? = null,
        @Field(value = "page") pageNum : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<SearchAllResultBean>?

    /**
     * 搜索-大家都在搜
     */
    @POST("/video/search/guessLikeList")
    suspend fun getSearchKeyword(): BaseResponse<List<SearchGuessBean>>?

    /**
     * 搜索-话题搜索
     */
    @POST("/video/search/tag")
    @FormUrlEncoded
    suspend fun getSearchTopic(
        @Field(value = "keyword") keyword : String? = null,
        @Field(value = "page") pageNum : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<ConditionBean<SearchTopicBean>>?

    /**
     * 搜索-用户搜索
     */
    @POST("/video/search/user")
    @FormUrlEncoded
    suspend fun getSearchUser(
        @Field(value = "keyword") keyword : String? = null,
        @Field(value = "page") pageNum : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<ConditionBean<SearchUserBean>>?

    /**
     * 搜索-媒体搜索
     */
    @POST("/video/search/video")
    @FormUrlEncoded
    suspend fun getSearchVideo(
        @Field(value = "keyword") keyword : String? = null,
        @Field(value = "page") pageNum : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<ConditionBean<SearchVideoBean>>?


    /**
     * 搜索反馈
     * @param type 1 请求错误，2，结果缺失，3结果错误
     */
    @POST("video/search/feedback")
    @FormUrlEncoded
    suspend fun searchResultFeedback(
        @Field(value = "type") type : Int?,
        @Field(value = "id") id : String?,
        @Field(value = "content") content : String?
    ): BaseResponse<Any>?


    /**
     * 关注的用户的视频
     */
    @POST("video/video/getUserFollowVideo")
    @FormUrlEncoded
    suspend fun getFollowVideo(
        @Field(value = "page")pageNo: Int?=null,
        @Field(value = "page_size")pageSize: Int?=null
    ): BaseResponse<ConditionBean<VideoBean>>?

    /**
     * 互相关注的用户
     */
    @POST("video/video/getUserFriendVideo")
    @FormUrlEncoded
    suspend fun getFriendVideo(
        @Field(value = "page")pageNo: Int?=null,
        @Field(value = "page_size")pageSize: Int?=null
    ): BaseResponse<ConditionBean<VideoBean>>?


    /**
     * 视频读取历史
     */
    @POST("/video/video/browseHistory")
    @FormUrlEncoded
    suspend fun videoWatchHistoryList(
        @Field(value = "to_uid") toUID: String? = null,
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<VideoBean>>?


    /**
     * 清除视频浏览历史
     */
    @POST("/video/video/cancelBrowseHistory")
    suspend fun clearVideoWatchHistoryList(
    ): BaseResponse<Any>?


    /**
     * 获取我收到的点赞消息列表
     */
    @POST("/user/video/notice/likeCollectList")
    @FormUrlEncoded
    suspend fun getLikeMineMessageList(
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<LikeMineMessageListBean>>?

    /**
     * 获取我收到的评论消息列表
     */
    @POST("/user/video/notice/replyMeList")
    @FormUrlEncoded
    suspend fun getReplyMineMessageList(
        @Field(value = "page") pageNum: Int,
        @Field(value = "page_size") pageSize: Int
    ): BaseResponse<ConditionBean<ReplyMineMessageListBean>>?

    /**
     * 设置全部消息为已读消息
     */
    @POST("/user/video/notice/read")
    @FormUrlEncoded
    suspend fun setAllReadStatus(
        @Field(value = "type") type: Int
    ): BaseResponse<Any>?


    /**
     * 获取相关推荐视频
     */
    @POST("/video/video/getRelatedVideoList")
    @FormUrlEncoded
    suspend fun geRelatedVideoList(
        @Field(value = "page")pageNo: Int? = null,
        @Field(value = "page_size")pageSize: Int? = null
    ): BaseResponse<ConditionBean<VideoBean>>?


    /**
     * 获取是否有未读消息
     */
    @POST("/user/video/notice/getUnReadTotal")
    suspend fun getUnReadMessageTotal(): BaseResponse<UnReadMessageTotalBean>?

    /**
     * 获取首页弹出广告
     */
    @POST("/home/popup/adList")
    suspend fun getHomeDialogData(): BaseResponse<HomeDialogDataBean>?


    /**
     * 视频点赞
     */
    @POST("/video/video/like")
    @FormUrlEncoded
    suspend fun setVideoLike(
        @Field(value = "video_id") videoID: String?,
        @Field(value = "like") like: Int?, //1 点赞，2 取消点赞
    ): BaseResponse<LikeResultBean>?

    /**
     * 视频收藏
     * @param optionType 收藏操作类型：1 收藏 2 取消收藏
     */
    @POST("/video/video/collect")
    @FormUrlEncoded
    suspend fun setVideoCollect(
        @Field(value = "video_id") videoID: String?,
        @Field(value = "option_type") optionType: Int?, //1 收藏 2 取消收藏
    ): BaseResponse<CollectResultBean>?


    /**
     * 视频播放埋点统计
     */
    @POST("/video/video/statVideo")
    @FormUrlEncoded
    suspend fun postWatchRecord(
        @Field(value = "video_id") videoID: String?,
    ): BaseResponse<Any>?

    /**
     * 推荐视频列表
     */
    @POST("/video/video/getRecommendVideoList")
    @FormUrlEncoded
    suspend fun getRecommendVideoList(
        @Field(value = "page") pageNo : Int? = null,
        @Field(value = "page_size") pageSize : Int? = null
    ): BaseResponse<List<VideoBean>>?


    @POST
    @FormUrlEncoded
    suspend fun getVideoDetailList(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): BaseResponse<ConditionBean<VideoBean>>?

    /**
     * 获取视频详情
     */
    @POST("/video/video/detail")
    @FormUrlEncoded
    suspend fun getVideoDetail(
        @Field(value = "video_id") videoId: String? = null
    ): BaseResponse<VideoBean>?


    /**
     * 视频分享埋点统计
     */
    @POST("/video/video/shareReport")
    @FormUrlEncoded
    suspend fun postShareRecord(
        @Field(value = "share_content_id") share_content_id: String?,
        @Field(value = "share_type") share_type: String?,
        @Field(value = "share_content_type") share_content_type: Int?,
        @Field(value = "status") status: Int?,
    ): BaseResponse<Any>?


    /**
     * 应用使用时长上报
     */
    @POST("/stat/appuse/useTime")
    @FormUrlEncoded
    suspend fun postAppUseTime(
        @Field(value = "use_time") useTime: Int
    ): BaseResponse<Any>?

    /**
     * 用户行为上报
     */
    @POST("/stat/userbehavior/userBehaviorStat")
    @FormUrlEncoded
    suspend fun postUserBehavior(
        @Field(value = "source_type") sourceType: Int,
        @Field(value = "source_params_1") sourceParams1: String? = null,
        @Field(value = "source_params_2") sourceParams2: String? = null,
        @Field(value = "source_params_3") sourceParams3: String? = null
    ): BaseResponse<Any>?


    /**
     * 提交意见反馈
     */
    @POST("/user/feedback/save")
    @FormUrlEncoded
    suspend fun submitFeedback(
        @Field(value = "images") images: String?,
        @Field(value = "content") content: String?,
        @Field(value = "contact") contact: String?,
        @Field(value = "app_log_url") appLogUrl: String?
    ): BaseResponse<Any>?

    /**
     * 注销账号
     */
    @POST("/account/loginout/userCancel")
    suspend fun destroyAccount(
    ): BaseResponse<Any>?

}
