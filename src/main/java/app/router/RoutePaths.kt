package app.router

object RoutePaths {

    /**
     * 首页
     */
    const val mainPagePath: String = "app/main_page"

    /**
     * 登陆页面
     */
    const val loginPagePath: String = "main/login_page"

    /**
     * 搜索页面
     */
    const val searchPagePath: String = "main/search_page"

    /**
     * 搜索结果页面
     */
    const val searchResultPagePath: String = "main/search_result_page"

    /**
     * 推荐 用户 列表
     */
    const val recommendUserListPagePath: String = "main/recommend_user_list_page"

    /**
     * 三方 浏览器 打开 url
     */
    const val browserOpenUrlPath: String = "other/browser_open_url"

    /**
     * ai help 在线客服页面
     */
    const val customerServicePath: String = "other/customer_service"

    // --- 举报模块 START
    /**
     * 举报类型 选择页面
     */
    const val reportTypePagePath: String = "main/report_type_page"

    /**
     * 举报提交 页面
     */
    const val reportSubmitPagePath: String = "main/report_submit_page"
    // --- 举报模块 END

    /**
     * 内嵌网页 界面
     */
    const val webPagePath: String = "main/web_page"

    /**
     * 我的消息 --》“评论”列表 界面
     */
    const val replyMineMessageListPagePath: String = "main/reply_mine_message_list_page"

    /**
     * 我的消息 --》“赞”列表 界面
     */
    const val likeMineMessageListPagePath: String = "main/like_mine_message_list_page"

    /**
     * 我的消息 --》“系统”列表 界面
     */
    const val systemNotificationListPagePath: String = "main/system_notification_list_page"

    /**
     * 我的消息 --》“用户关系”列表 界面
     */
    const val mineUserRelationListPagePath: String = "main/mine_user_relation_list_page"

    /**
     * 我的消息 --》用户 子 个人IM 界面
     */
    const val imChatC2cPagePath: String = "main/im_chat_c2c_page"

    /**
     * 我的 --》 设置 界面
     */
    const val settingPagePath: String = "main/setting_page"

    /**
     * 我的 --》 关于我们 界面
     */
    const val aboutUsPagePath: String = "main/about_us_page"

    /**
     * 我的 --》 debug 界面
     */
    const val debugPagePath: String = "main/debug_page"

    /**
     * 我的 --》 反馈 界面
     */
    const val feedbackPagePath: String = "main/feedback_page"

    /**
     * 我的 --》 账号与安全 界面
     */
    const val accountAndSecurityPagePath: String = "main/account_and_security_page"

    /**
     * 我的 --》 账号与安全 --》 注销账号 界面
     */
    const val destroyAccountPagePath: String = "main/destroy_account_page"

    /**
     * 我的 --》 编辑资料 界面
     */
    const val editMineDataPagePath: String = "main/edit_mine_data_page"

    /**
     * 我的 --》 编辑资料 --》 编辑昵称 界面
     */
    const val editNicknamePagePath: String = "main/edit_nickname_page"

    /**
     * 我的 --》 编辑资料 --》 编辑个性签名 界面
     */
    const val editSignaturePagePath: String = "main/edit_signature_page"

    /**
     * 我的 --》 编辑资料 --》 所在地区 城市 选择界面
     */
    const val editSelectLocationPagePath: String = "main/edit_select_location_page"

    /**
     * 视频详情
     */
    const val videoDetailPagePath: String = "main/video_detail_page"

    /**
     * 发布页面
     */
    const val publishPagePath: String = "main/publish_page"

    /**
     * 浏览历史
     */
    const val watchHistoryPagePath: String = "main/watch_history_page"

    /**
     * 用户首页
     */
    const val userHomePagePath: String = "main/user_home_page"

    /**
     * 话题详情
     */
    const val topicDetailPath: String = "main/topic_detail"

}
