package app.router

object RouteParamKeys {
    /**
     * 对象ID key
     */
    const val targetIdKey = "target_id"

    /**
     * 名称 key
     */
    const val keyNameKey = "key_name"

    /**
     * 类型 key
     */
    const val keyTypeKey = "key_type"

    /**
     * 是否需要 适配 系统状态栏和相关系统UI，默认适配
     */
    const val fitsSystemWindowsKey = "is_fits_system_windows"

    /**
     * 网页 所属 页面  标题栏 名称 key
     */
    const val pageTitleKey = "page_title"

    /**
     * 网页 地址 key
     */
    const val showWebUrlKey = "show_web_url"

    /**
     * 首页 通知数据 key
     */
    const val appMainNotifyKey = "app_main_notify"

    /**
     * 系统开屏广告 消息 key
     */
    const val appMainNotifyOpenAdKey = "app_main_notify_open_ad"

    /**
     * 本地视频媒体 key
     */
    const val videoLocalMediaObjectKey = "video_local_media_object"


    /**
     * 举报跳转参数
     */
    const val reportConfigObjectKey = "report_config_object"

}
