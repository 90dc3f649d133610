/*
 * Builds a playable VideoBean from either of two search-result shapes: a SearchVideoEntity or a
 * network SearchVideoBean. Both paths run the same three steps in order. First a VideoModel for
 * the player is filled, then image URLs are wrapped as ImageListBean items, then the fields are
 * copied into a VideoBean with that model attached. The object keeps no state, so calls can come
 * in any order and each returns a new VideoBean.
 */
package app.search

import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.module_base.bean.ImageListBean
import com.aldano.module_base.bean.SearchVideoBean
import com.aldano.module_base.bean.VideoBean
import player.VideoModel

/**
 * Description: converts search results into [VideoBean] instances.
 */
object SearchVideoConverter {

    /**
     * Converts a [SearchVideoEntity] into a [VideoBean].
     * @param searchVideoEntity entity returned by the search
     * @return the matching VideoBean
     */
    fun entityToVideoBean(searchVideoEntity: SearchVideoEntity): VideoBean {
        // The player model is set to progress 0 and position 0L on every conversion, so playback
        // opened from a search result starts at the beginning.
        val videoModel = VideoModel().apply {
            appId = 1500005830
            url = searchVideoEntity.videoUrl
            cover = searchVideoEntity.videoCover
            // FullScreenChecker.run brings isOne into scope, and its result on isFull sets
            // fullScreen; the same isFull value is also copied to is_full below, so both views of
            // the flag come from one source.
            fullScreen = FullScreenChecker.run { searchVideoEntity.isFull.isOne() }
            progress = 0
            position = 0L
        }
        
        // Map image URLs to ImageListBean items
        var imageList: List<ImageListBean>? = null
        // If imagesList is null, imageList stays null and images_list is passed as null; an empty
        // list maps to an empty list. Each URL gets an empty size string.
        searchVideoEntity.imagesList?.let { list ->
            imageList = list.map { imageUrl ->
                ImageListBean(
                    url = imageUrl,
                    size = ""
                )
            }
        }
        
        // The unnamed null arguments are matched by position, so reordering VideoBean's parameters
        // would shift them. play_num is built by string template, e.g. a playNum of 120 becomes
        // "120".
        val videoBean = VideoBean(
            videoModel = videoModel,
            author_headimage = searchVideoEntity.authorHeadImage,
            author_id = searchVideoEntity.authorId,
            author_name = searchVideoEntity.authorName,
            comment_num = searchVideoEntity.commentNum,
            collect_num = searchVideoEntity.collectNum,
            describe = searchVideoEntity.describe,
            images_list = imageList,
            is_collect = searchVideoEntity.isCollect,
            is_like = searchVideoEntity.isLike,
            null,
            null,
            like_num = searchVideoEntity.likeNum,
            play_num = "${searchVideoEntity.playNum}",
            share_num = searchVideoEntity.shareNum,
            title = searchVideoEntity.title,
            type = searchVideoEntity.type,
            video_cover = searchVideoEntity.videoCover,
            video_fileid = searchVideoEntity.videoFileId,
            video_id = searchVideoEntity.videoId,
            video_length = searchVideoEntity.videoLength,
            video_url = searchVideoEntity.videoUrl,
            video_width = searchVideoEntity.videoWidth,
            video_height = searchVideoEntity.videoHeight,
            share_info = searchVideoEntity.shareInfo,
            is_full = searchVideoEntity.isFull,
            null
        )
        
        return videoBean
    }

    /**
     * Does the same conversion as entityToVideoBean, but reads from the snake_case fields of
     * SearchVideoBean.
     */
    fun beanToVideoBean(searchVideoBean: SearchVideoBean): VideoBean {
        val videoModel = VideoModel().apply {
            appId = 1500005830
            url = searchVideoBean.video_url
            cover = searchVideoBean.video_cover
            fullScreen = FullScreenChecker.run { searchVideoBean.is_full.isOne() }
            progress = 0
            position = 0L
        }
        
        // Map image URLs to ImageListBean items
        var imageList: List<ImageListBean>? = null
        // On this path each ImageListBean gets size "1", and a null images_list again leaves
        // imageList null.
        searchVideoBean.images_list?.let { list ->
            imageList = list.map { imageUrl ->
                ImageListBean(
                    url = imageUrl,
                    size = "1"
                )
            }
        }

        // collect_num is null on this path. play_num uses a safe call, so a null play_num stays
        // null, while 120 gives "120".
        val videoBean = VideoBean(
            videoModel = videoModel,
            author_headimage = searchVideoBean.author_headimage,
            author_id = searchVideoBean.author_id,
            author_name = searchVideoBean.author_name,
            comment_num = searchVideoBean.comment_num,
            collect_num = null,
            describe = searchVideoBean.describe,
            images_list = imageList,
            is_collect = searchVideoBean.is_collect,
            is_like = searchVideoBean.is_like,
            null,
            null,
            like_num = searchVideoBean.like_num,
            play_num = searchVideoBean.play_num?.toString(),
            share_num = searchVideoBean.share_num,
            title = searchVideoBean.title,
            type = searchVideoBean.type,
            video_cover = searchVideoBean.video_cover,
            video_fileid = searchVideoBean.video_fileid,
            video_id = searchVideoBean.video_id,
            video_length = searchVideoBean.video_length,
            video_url = searchVideoBean.video_url,
            video_width = searchVideoBean.video_width,
            video_height = searchVideoBean.video_height,
            share_info = searchVideoBean.share_info,
            is_full = searchVideoBean.is_full,
            null,
        )
        
        return videoBean
    }
}
