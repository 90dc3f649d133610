package model

/**
 * 用户行为上报类型
 *
 * @param sourceType 上报给服务端的行为类型
 */
enum class ContentType(val sourceType: Int) {
    VIDEO_LIKE(1), //视频点赞
    COMMENTS_LIKE(2), //评论点赞
    COMMENT_REPLY(3), //评论、回复
    SHARE(4), //分享
    PUBLISH_VIDEO(5), //发布视频
    VIDEO_BROWSE(6), //浏览视频
}
