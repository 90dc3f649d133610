package com.aldano.module_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import player.VideoModel

/**
 * @ClassName:      VideoBean
 */
@Parcelize
data class VideoBean(
    var videoModel: VideoModel?,
    val author_headimage: String?,
    val author_id: String?,
    val author_name: String?,
    var comment_num: Int?,
    var collect_num: Int?,
    val describe: String?,
    val images_list: List<ImageListBean>?,
    var is_collect: Int?,
    var is_like: Int?,
    val is_full_screen: Int?,
    var follow_type: Int?,
    var like_num: Int?,
    val play_num: String?,
    var share_num: Int?,
    val title: String?,
    val type: String?,
    val video_cover: String?,
    val video_fileid: String?,
    val video_id: String?,
    val video_length: String?,
    val video_url: String?,
    var video_width: Int?,
    var video_height: Int?,
    val share_info: ShareInfoBean?,
    val is_full: Int?,
    var isGoneOtherView: Boolean?,
):Parcelable
