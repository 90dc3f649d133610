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

    override fun getMode(): Int = itemType
}
