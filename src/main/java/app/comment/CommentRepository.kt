package app.comment

import com.aldano.module_base.bean.CommentBean
import com.aldano.module_base.bean.CommentChildListBean
import com.aldano.module_base.bean.CommentCreateBean
import com.aldano.module_base.net.response.ConditionBean
import app.state.UiState
import app.video2.BaseRepository

class CommentRepository : BaseRepository() {

    suspend fun createComment(
        videoId: String?,
        pid: String?,
        content: String?,
        imageUrl: String? = null,
        imageWidth: String? = null,
        imageHeight: String? = null,
        areaStr: String? = null,
        time: String? = null,
        extra: String? = null
    ): UiState<CommentCreateBean?> {
        return safeApiCall<CommentCreateBean?>(block = {
            getApiService().createComment2(videoId, pid, content, imageUrl, imageWidth, imageHeight, areaStr, time, extra)
        })
    }

    suspend fun deleteComment(
        videoId: String?, id: String?
    ): UiState<Any?> {
        return safeApiCall<Any?>(block = {
            getApiService().deleteComment(videoId, id)
        })
    }

    suspend fun fetchCommentList(
        videoId: String?, page: Int, pageSize: Int
    ): UiState<ConditionBean<CommentBean?>?> {
        return safeApiCall<ConditionBean<CommentBean?>?>(block = {
            getApiService().getCommentList(videoId, page, pageSize)
        })
    }

    suspend fun fetchCommentChildList(
        videoId: String?, toId: String?, page: Int, pageSize: Int
    ): UiState<ConditionBean<CommentChildListBean?>?> {
        return safeApiCall<ConditionBean<CommentChildListBean?>?>(block = {
            getApiService().getCommentChildList(
                videoId, toId, page, pageSize
            )
        })
    }
}
