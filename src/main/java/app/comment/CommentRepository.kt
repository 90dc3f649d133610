/*
 * Wraps the comment endpoints of apiService as suspend calls for creating, deleting and paging
 * comments. Every method passes its request as the block to safeApiCall from BaseRepository and
 * returns the UiState that call yields. Callers therefore read success or failure from UiState
 * rather than from the raw response.
 */
package app.comment

import com.aldano.module_base.bean.CommentBean
import com.aldano.module_base.bean.CommentChildListBean
import com.aldano.module_base.bean.CommentCreateBean
import com.aldano.module_base.net.response.ConditionBean
import app.state.UiState
import app.video2.BaseRepository

class CommentRepository : BaseRepository() {

    /**
     * Arguments go to apiService.createComment in exactly this order, so reordering either list
     * would silently swap same-typed strings. The optional ones default to null, and the image
     * size is sent as String.
     */
    suspend fun createComment(
        type: String?,
        videoId: String?,
        authorId: String?,
        videoCommentId: String? = null,
        commentId: String? = null,
        description: String?,
        resourceImg: String? = null,
        imgWidth: String? = null,
        imgHeight: String? = null,
        atUid: String? = null
    ): UiState<CommentCreateBean> {
        return safeApiCall<CommentCreateBean>(block = {
            apiService.createComment(type, videoId, authorId, videoCommentId, commentId, description, resourceImg, imgWidth, imgHeight, atUid)
        })
    }

    suspend fun deleteComment(
        videoId: String?, id: String?
    ): UiState<Any> {
        return safeApiCall<Any>(block = {
            apiService.deleteComment(videoId, id)
        })
    }

    /**
     * page and pageSize are passed through unchanged, and the ConditionBean result holds
     * CommentBean items.
     */
    suspend fun fetchCommentList(
        videoId: String?, page: Int, pageSize: Int
    ): UiState<ConditionBean<CommentBean>> {
        return safeApiCall<ConditionBean<CommentBean>>(block = {
            apiService.getCommentList(videoId, page, pageSize)
        })
    }

    /**
     * Works like fetchCommentList but also passes toId and returns CommentChildListBean items.
     */
    suspend fun fetchCommentChildList(
        videoId: String?, toId: String?, page: Int, pageSize: Int
    ): UiState<ConditionBean<CommentChildListBean>> {
        return safeApiCall<ConditionBean<CommentChildListBean>>(block = {
            apiService.getCommentChildList(
                videoId, toId, page, pageSize
            )
        })
    }
}
