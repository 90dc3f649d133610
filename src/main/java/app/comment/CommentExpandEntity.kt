/*
 * Holds the expand and collapse state of one comment's reply list, shown as its own list row whose
 * mode defaults to 3. Plain properties carry the paging count, the visibility flags and four reply
 * lists. The members below expose these under caller names, and showExpand and showCollapse write
 * through to the flags.
 */
package app.comment

import app.mode.ModeSource

data class CommentExpandEntity(
    val video_id:String,// 对应视频id
    val comment_id:String,// 对应评论id

    var expandStr:String, // 展开文案
    var commentTotal:Int, // 评论总数
    var currentExpandPage :Int,// 当前展开页数
    var isShowCollapse:Boolean,// 是否展示收起
    var isShowExpand:Boolean,// 是否展示展开
    var clickPosition :Int, // 点击的子评论的位置
    var initSecondComment :MutableList<CommentSecondEntity>,//初始化的子评论列表
    var moreSecondEntity:MutableList<CommentSecondEntity>,// 展开的子评论列表
    var showSecondEntity:MutableList<CommentSecondEntity>,// 当前展示的所有子评论条目
    var allSecondEntity:MutableList<CommentSecondEntity>,// 所有子评论的条目
    val itemType:Int = 3
):ModeSource {
    override fun getMode(): Int = itemType

    // 调用方使用的名称
    val videoId: String get() = video_id
    val commentId: String get() = comment_id
    val expandTextValue: String get() = expandStr
    val clickPositionValue: Int get() = clickPosition
    val moreSecondEntityValue: MutableList<CommentSecondEntity> get() = moreSecondEntity
    val showSecondEntityValue: MutableList<CommentSecondEntity> get() = showSecondEntity
    val allSecondEntityValue: MutableList<CommentSecondEntity> get() = allSecondEntity
    var showExpand: Boolean
        get() = isShowExpand
        /**
         * The JVM name is changed because isShowExpand already generates setShowExpand, and the
         * two setters would clash; showCollapse below is renamed for the same reason.
         */
        @JvmName("setShowExpandValue") set(value) { isShowExpand = value }
    var showCollapse: Boolean
        get() = isShowCollapse
        @JvmName("setShowCollapseValue") set(value) { isShowCollapse = value }
}
