/*
 * Holds one top-level comment on a video, with its like state, an optional image and the author's
 * user info. It reports its list item type through ModeSource. The camelCase properties forward to
 * the snake_case constructor fields, so each mutable alias pair reads and writes one shared value.
 */
package app.comment

import com.aldano.module_base.bean.CommonUserInfoBean
import app.mode.ModeSource

data class CommentFirstEntity(
    val video_id: String,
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
    val itemType: Int = 1
) : ModeSource {

    /**
     * Returns itemType, which is 1 unless the constructor is given another value.
     */
    override fun getMode(): Int = itemType

    // 调用方使用的名称
    val videoIdText: String get() = video_id
    val commentIdText: String get() = comment_id
    val uidText: String get() = uid
    val isMeValue: Int get() = is_me
    val commentNumValue: Int get() = comment_num
    val contentText: String get() = content
    val imageUrlText: String get() = image_url
    val addTimeText: String get() = add_time
    val userInfoValue: CommonUserInfoBean get() = user_info
    val imageWidthValue: Int get() = image_width
    val imageHeightValue: Int get() = image_height
    /**
     * isLikeValue and isLike both write is_like, and likeNumValue and likeNum both write like_num.
     * A change made through either name is seen by the other and by this data class's equals,
     * hashCode and copy.
     */
    var isLikeValue: Int
        get() = is_like
        set(value) { is_like = value }
    var likeNumValue: Int
        get() = like_num
        set(value) { like_num = value }
    var isLike: Int
        get() = is_like
        set(value) { is_like = value }
    var likeNum: Int
        get() = like_num
        set(value) { like_num = value }
}
