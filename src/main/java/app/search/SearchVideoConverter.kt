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
        val videoModel = VideoModel().apply {
            mode = 1500005830
            videoUrl = searchVideoEntity.videoUrl
            videoCover = searchVideoEntity.videoCover
            isFullScreen = FullScreenChecker.check(searchVideoEntity.isFull)
            progress = 0
            position = 0L
        }
        
        // Map image URLs to ImageListBean items
        var imageList: List<ImageListBean>? = null
        searchVideoEntity.imagesList2?.let { list ->
            imageList = list.map { imageUrl ->
                ImageListBean(
                    image = imageUrl,
                    rule = ""
                )
            }
        }
        
        val videoBean = VideoBean(
            video_model = videoModel,
            head_img = searchVideoEntity.authorHeadImage,
            user_id = searchVideoEntity.authorId,
            name = searchVideoEntity.authorName,
            comment_num = searchVideoEntity.commentNum,
            collect_num = searchVideoEntity.collectNum,
            describe = searchVideoEntity.describe2,
            images_list = imageList,
            is_collect = searchVideoEntity.isCollect2,
            is_like = searchVideoEntity.isLike2,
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

    fun beanToVideoBean(searchVideoBean: SearchVideoBean): VideoBean {
        val videoModel = VideoModel().apply {
            mode = 1500005830
            videoUrl = searchVideoBean.video_url
            videoCover = searchVideoBean.video_cover
            isFullScreen = FullScreenChecker.check(searchVideoBean.is_full)
            progress = 0
            position = 0L
        }
        
        // Map image URLs to ImageListBean items
        var imageList: List<ImageListBean>? = null
        searchVideoBean.images_list?.let { list ->
            imageList = list.map { imageUrl ->
                ImageListBean(
                    image = imageUrl,
                    rule = "1"
                )
            }
        }

        val videoBean = VideoBean(
            video_model = videoModel,
            head_img = searchVideoBean.author_headimage,
            user_id = searchVideoBean.author_id,
            name = searchVideoBean.author_name,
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
