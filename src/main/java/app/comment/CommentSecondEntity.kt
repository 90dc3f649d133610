package app.comment

import app.mode.ModeSource
import com.aldano.module_base.bean.CommonUserInfoBean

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
}
