/*
 * Wraps follow, collect and like requests about authors, videos and comments as suspend functions
 * that each return a UiState. Every method passes its arguments unchanged to one apiService call
 * inside the inherited request block, so callers receive a UiState instead of a raw response.
 */
package app.interaction

import com.aldano.module_base.bean.CheckIsFollowBean
import com.aldano.module_base.bean.CollectResultBean
import com.aldano.module_base.bean.FollowUserResultBean
import com.aldano.module_base.bean.LikeResultBean
import com.aldano.module_base.bean.VideoCommentLikeResultBean
import app.video2.BaseRepository
import app.state.UiState

/**
 * 互动仓库。
 */
class InteractionRepository : BaseRepository() {

    /**
     * Nullable ids are passed on without checks, so any handling of null is left to apiService.
     */
    suspend fun checkIsFollow(
        authorId: Int?,
        videoId: String?
    ): UiState<CheckIsFollowBean> = request { apiService.checkIsFollow(authorId, videoId) }

    suspend fun followUser(
        flag: Int?,
        toUserId: String?
    ): UiState<FollowUserResultBean> = request { apiService.followUser(flag, toUserId) }

    /**
     * Arguments reach setVideoCollect in the same order, videoId and then flag.
     */
    suspend fun collectVideo(
        videoId: String?,
        flag: Int?
    ): UiState<CollectResultBean> = request { apiService.setVideoCollect(videoId, flag) }

    suspend fun likeVideoComment(
        videoId: String?,
        url: String?,
        type: Int?
    ): UiState<VideoCommentLikeResultBean> = request {
        apiService.setVideoCommentLike(
            videoId,
            url,
            type
        )
    }

    suspend fun likeVideo(
        videoId: String?,
        type: Int?
    ): UiState<LikeResultBean> = request { apiService.setVideoLike(videoId, type) }
}
