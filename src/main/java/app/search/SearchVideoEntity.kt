/*
 * Holds one video search result as an immutable value, implementing MultiItemEntity so a
 * multi-type list adapter can choose its row layout from itemType.
 */
package app.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.aldano.module_base.bean.SearchUserInfoBean
import com.aldano.module_base.bean.SearchVideoCommentInfo
import com.aldano.module_base.bean.ShareInfoBean

/**
 * itemType defaults to 11 unless a caller passes another value, and the adapter reads it to pick
 * this row's view type; only shareInfo and hotCommentInfo are nullable, so every other field must
 * be supplied non-null.
 */
data class SearchVideoEntity(
    val authorHeadImage: String,
    val authorId: String,
    val authorName: String,
    val commentNum: Int,
    val describe: String,
    val highLightDescribe: String,
    val gid: String,
    val imagesList: List<String>,
    val isCollect: Int,
    val isLike: Int,
    val likeNum: Int,
    val playNum: Int,
    val shareNum: Int,
    val collectNum: Int,
    val publishDate: String,
    val title: String,
    val type: String,
    val userInfo: SearchUserInfoBean,
    val videoCover: String,
    val videoFileId: String,
    val videoId: String,
    val videoLength: String,
    val videoUrl: String,
    val videoWidth: Int,
    val videoHeight: Int,
    val shareInfo: ShareInfoBean?,
    val hotCommentInfo: SearchVideoCommentInfo?,
    val isFull: Int, //是否全屏 0：否 1：是
    override val itemType:Int=11):
    MultiItemEntity
