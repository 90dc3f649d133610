/*
 * Holds one second-level comment on a video with snake_case fields for like state, image size,
 * reply target and author, and reports its item type as its list mode. CamelCase properties read
 * the same fields, while isLike and likeNum also write through.
 */
package app.comment

import app.mode.ModeSource
import com.aldano.module_base.bean.CommonUserInfoBean

/**
 * itemType defaults to 2, so getMode returns 2 unless another type is passed.
 */
data class CommentSecondEntity(
    val video_id: String,
    val video_comment_id: String?,
    val comment_id: String,
    val uid: String,
    val is_me: Int,
    var like_num: Int,
    val comment_num: Int,
    var is_like: Int,
    val content: String,
    val image_url: String,
    var image_width: Int,
    var image_height: Int,
    val area_str: String,
    val add_time: String,
    val to_name: String,
    val is_show_to_name: Int,
    val to_content: String,
    val user_info: CommonUserInfoBean,
    val itemType: Int = 2
) : ModeSource {
    // The item type doubles as the list mode of this entry.
    override fun getMode(): Int {
        return itemType
    }

    // 调用方使用的名称
    val videoId: String get() = video_id
    val videoCommentId: String? get() = video_comment_id
    val commentIdValue: String get() = comment_id
    val isMe: Int get() = is_me
    val userInfo: CommonUserInfoBean get() = user_info
    val addTimeValue: String get() = add_time
    val imageUrl: String get() = image_url
    val imageWidth: Int get() = image_width
    val imageHeight: Int get() = image_height
    val isShowToName: Int get() = is_show_to_name
    val toName: String get() = to_name
    /**
     * Setting this changes a constructor field, so equals and hashCode change too.
     */
    var isLike: Int
        get() = is_like
        set(value) { is_like = value }
    var likeNum: Int
        get() = like_num
        set(value) { like_num = value }
}
