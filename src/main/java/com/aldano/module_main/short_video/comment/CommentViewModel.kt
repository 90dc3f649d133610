/*
 * Turns comment repository calls into UI states for a video's comment panel. Each public method
 * launches a coroutine in viewModelScope, awaits one repository call, maps the returned UiState to
 * the type the view expects, and assigns it to one of the LiveData fields. Creating a comment or
 * reply builds a full entity locally from the request arguments, the few fields the server returns
 * and the session user. That state goes through DataStateHelper with toasts off before it is
 * posted. Loading a list flattens each top-level comment, plus a following expand item when it has
 * children, into one ModeSource list.
 */
package com.aldano.module_main.short_video.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.comment.CommentExpandEntity
import app.comment.CommentFirstEntity
import app.comment.CommentMapper
import app.comment.CommentRepository
import app.comment.CommentSecondEntity
import app.media.Analytics
import app.mode.ModeSource
import app.state.DataStateHelper
import app.state.UiState
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.module_base.bean.CommonUserInfoBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import model.ContentType
import app.user.UserSession
import kotlinx.coroutines.launch

/**
 * 评论视图模型
 * 负责管理视频评论数据和用户互动行为，包括评论加载、发表新评论、回复评论和管理评论展开状态
 */
class CommentViewModel : BaseViewModel() {

    // 评论仓库
    internal val repository = CommentRepository()

    // 评论列表加载结果
    val commentList = MutableLiveData<UiState<ConditionBean<ModeSource>>>()

    // 观察评论展开状态的LiveData
    val commentItems = MutableLiveData<UiState<CommentExpandEntity>>()

    // 一级评论发表结果
    val replyItems = MutableLiveData<UiState<CommentFirstEntity>>()

    // 监听评论创建结果
    val createCommentState = MutableLiveData<UiState<CommentSecondEntity>>()

    // 删除评论请求结果
    val resultState = MutableLiveData<UiState<Any>>()

// ============================= 评论创建与回复 =============================

/**
 * 回复评论
 *
 * @param videoBean 视频信息对象，包含视频ID和作者ID
 * @param videoCommentId 一级评论id
 * @param secondCommentId 二级评论ID
 * @param description 描述信息，支持@用户功能
 * @param resourceImg 图片URL（可选）
 * @param imgWidth 图片宽度（可选）
 * @param imgHeight 图片高度（可选）
 */
    fun sendReply(
        videoBean: VideoBean?,
        videoCommentId: String?,
        secondCommentId: String?,
        description: String?,
        resourceImg: String? = null,
        imgWidth: Int? = null,
        imgHeight: Int? = null
    ) {
        // Runs in viewModelScope, so the request is dropped when the ViewModel is cleared, and the
        // final LiveData assignment happens on the main dispatcher, where setting value is
        // allowed.
        viewModelScope.launch {
            // A null videoBean sends null author and video ids to the repository rather than
            // stopping the request.
            val authorId = videoBean?.author_id
            val videoId = videoBean?.video_id
            // The parent comment id is used twice: once as the repository's videoCommentId and
            // once as the new entity's video_comment_id. This lets the view attach the reply under
            // the right top-level comment.
            val commentId = videoCommentId
            // 调用仓库方法创建评论
            val state = repository.createComment(
                type = "2",
                videoId = videoId,
                authorId = authorId,
                videoCommentId = commentId,
                commentId = secondCommentId,
                description = description,
                resourceImg = resourceImg,
                imgWidth = imgWidth?.toString(),
                imgHeight = imgHeight?.toString()
            )

            // 将网络请求结果转换为二级评论形式
            val commentState = when (state) {
                is UiState.Loading -> UiState.Loading(
                    state.isShowLoadingDialog
                )

                is UiState.Success -> {
                    // The server result supplies only the id, add time, to_name and
                    // is_show_to_name. Every other field below is filled in locally.
                    val commentBean = state.data
                    // If no user is in session, uid falls back to an empty string and the nested
                    // user info holds nulls.
                    val userInfo = UserSession.getUserInfo()

                    // Counts start at zero and is_me is fixed at 1, since a comment just posted
                    // belongs to the current user and has no likes or replies yet. For example,
                    // imgWidth null becomes image_width 0, and description null becomes empty
                    // content.
                    val commentEntity = CommentSecondEntity(
                        video_id = videoBean?.video_id ?: "",
                        video_comment_id = commentId,  // 父评论ID
                        comment_id = commentBean.comment_id ?: "",  // 新评论ID
                        uid = userInfo?.uid ?: "",
                        is_me = 1,
                        like_num = 0,
                        comment_num = 0,
                        is_like = 0,
                        content = description ?: "",
                        image_url = resourceImg ?: "",
                        image_width = imgWidth ?: 0,
                        image_height = imgHeight ?: 0,
                        area_str = "",
                        add_time = commentBean.add_time ?: "",
                        to_name = commentBean.to_name ?: "",
                        is_show_to_name = commentBean.is_show_to_name ?: 0,
                        to_content = "",
                        user_info = CommonUserInfoBean(
                            uid = userInfo?.uid,
                            nickname = userInfo?.nickname,
                            headimage = userInfo?.headimage
                        )
                    )

                    // Keeps the server message, but the payload is now the locally built reply
                    // entity.
                    UiState.Success(commentEntity, state.msg)
                }

                is UiState.Fail -> {
                    // Failure is rebuilt with the same code, message and status, so it fits the
                    // reply-entity state type.
                    UiState.Fail(
                        state.code, state.msg, state.status
                    )
                }
            }

            // 使用状态辅助类分发状态
            DataStateHelper.instance.dispatchState(
                commentState,
                isToast = false,
                onSuccess = { successState ->
                    if (successState.data.is_me.isOne()){
                        // Analytics is reported only inside onSuccess and only when the is_me
                        // value passes isOne. It sends the video id, parent comment id and the new
                        // comment id.
                        Analytics.reportUserBehavior(
                            ContentType.COMMENT_REPLY,
                            successState.data.videoId,
                            successState.data.videoCommentId,
                            successState.data.commentIdValue
                        )
                    }
                }
            )

            // Posted after dispatchState, so any success callback has already run when observers
            // of createCommentState see the result.
            createCommentState.value = commentState
        }
    }

    /**
 * 发表一级评论
 *
 * @param videoBean 视频信息对象
 * @param description 评论内容
 * @param resourceImg 评论图片URL（可选）
 * @param imgWidth 图片宽度（可选）
 * @param imgHeight 图片高度（可选）
 */
    fun sendComment(
        videoBean: VideoBean?,
        description: String?,
        resourceImg: String? = null,
        imgWidth: Int? = null,
        imgHeight: Int? = null
    ) {
        // Same flow as sendReply, but with type "1" and no parent or second-level ids, so the
        // repository creates a top-level comment.
        viewModelScope.launch {
            // 调用仓库方法创建评论
            val state = repository.createComment(
                type = "1",
                videoId = videoBean?.video_id,
                authorId = videoBean?.author_id,
                description = description,
                resourceImg = resourceImg,
                imgWidth = imgWidth?.toString(),
                imgHeight = imgHeight?.toString()
            )
            // 将网络请求结果转换为一级评论形式
            val commentState = when (state) {
                is UiState.Loading -> UiState.Loading(
                    state.isShowLoadingDialog
                )

                is UiState.Success -> {
                    // Only comment_id, add_time, to_name and is_show_to_name come from the server
                    // response.
                    val commentBean = state.data
                    // Read at success time, so the entity reflects whichever user is in session
                    // when the response arrives.
                    val userInfo = UserSession.getUserInfo()

                    // Unlike the reply entity, this one has no parent id field. Counts start at 0
                    // and is_me at 1, for the same reason as in sendReply.
                    val commentEntity = CommentFirstEntity(
                        video_id = videoBean?.video_id ?: "",
                        comment_id = commentBean.comment_id ?: "",
                        uid = userInfo?.uid ?: "",
                        is_me = 1,
                        like_num = 0,
                        comment_num = 0,
                        is_like = 0,
                        content = description ?: "",
                        image_url = resourceImg ?: "",
                        image_width = imgWidth ?: 0,
                        image_height = imgHeight ?: 0,
                        area_str = "",
                        add_time = commentBean.add_time ?: "",
                        to_name = commentBean.to_name ?: "",
                        is_show_to_name = commentBean.is_show_to_name ?: 0,
                        to_content = "",
                        user_info = CommonUserInfoBean(
                            uid = userInfo?.uid,
                            nickname = userInfo?.nickname,
                            headimage = userInfo?.headimage
                        )
                    )

                    // Success now carries the locally built top-level entity along with the server
                    // message.
                    UiState.Success(commentEntity, state.msg)
                }

                is UiState.Fail -> {
                    // The failure code, message and status are carried over unchanged into the new
                    // state type.
                    UiState.Fail(
                        state.code, state.msg, state.status
                    )
                }
            }

            // 使用状态辅助类分发状态
            DataStateHelper.instance.dispatchState(
                commentState,
                isToast = false,
                onSuccess = { successState ->
                    if (successState.data.isMeValue.isOne()){
                        // Reports only the video id and the new comment id, since a top-level
                        // comment has no parent.
                        Analytics.reportUserBehavior(
                            ContentType.COMMENT_REPLY,
                            successState.data.videoIdText,
                            successState.data.commentIdText
                        )
                    }
                }
            )

            // Top-level results go to replyItems, while reply results go to createCommentState.
            replyItems.value = commentState
        }
    }

    // ============================= 评论交互操作 =============================

    /**
     * 删除评论
     *
     * @param commentId 评论ID
     * @param videoId 视频ID
     */
    fun requestAction(commentId: String?, videoId: String?) {
        viewModelScope.launch {
            // The repository's state is posted as is, with no mapping and no dispatchState pass,
            // so any messages are left to the observer.
            val state = repository.deleteComment(commentId, videoId)
            resultState.value = state
        }
    }

    // ============================= 评论列表与展开 =============================

    /**
     * 加载评论列表
     *
     * @param videoId 视频ID
     * @param page 页码
     * @param pageSize 每页数量
     */
    fun loadCommentList(videoId: String?, page: Int, pageSize: Int) {
        // requestComments also lands here, so both entry points share the commentList LiveData.
        viewModelScope.launch {
            val state = repository.fetchCommentList(videoId, page, pageSize)
            // Loading and Fail are rebuilt only to change the payload type. Success is where the
            // list is reshaped.
            val commentState = when (state) {
                is UiState.Loading -> UiState.Loading(
                    state.isShowLoadingDialog
                )

                is UiState.Success -> {
                    val commentBean = state.data
                    // One flat list mixes top-level comment entities and expand items in display
                    // order.
                    val modeSources = mutableListOf<ModeSource>()
                    // A null results list gives an empty list while keeping the server total.
                    commentBean.results?.forEach {
                        // The mapped top-level entity is added before its children, so the expand
                        // item always follows its parent.
                        val model = CommentMapper.toCommentEntity(it)
                        modeSources.add(model)
                        // Comments with a null or empty child_list get no expand item. For
                        // example, results [A with 3 children, B with none] give [A, expand(A),
                        // B].
                        if (it.child_list?.isNotEmpty() == true) {
                            val mutableListOf = mutableListOf<CommentSecondEntity>()
                            // Each child is mapped with the parent's comment id, so the children
                            // carry the id of the comment they belong to.
                            it.child_list?.forEach {bean ->
                                mutableListOf.add(CommentMapper.toCommentChildEntity(model.commentIdText, bean))
                            }
                            // Starts with expansion not yet used: page -1, clickPosition -1,
                            // expand shown and collapse hidden. commentTotal is the parent's reply
                            // count, and initSecondComment holds the children sent with the list.
                            modeSources.add(CommentExpandEntity(
                                video_id = model.videoIdText,
                                comment_id = model.commentIdText,
                                expandStr = "展开更多",
                                commentTotal = model.commentNumValue,
                                currentExpandPage = -1,
                                isShowCollapse = false,
                                isShowExpand = true,
                                clickPosition = -1,
                                initSecondComment = mutableListOf,
                                ArrayList(),
                                ArrayList(),
                                ArrayList()
                            ))
                        }
                    }
                    // The total is copied from the server, so it counts top-level comments as
                    // reported and not the inserted expand items.
                    UiState.Success(ConditionBean(total = commentBean.total, results = modeSources), state.msg)
                }

                is UiState.Fail -> {
                    UiState.Fail(
                        state.code, state.msg, state.status
                    )
                }
            }

            // Each page replaces commentList's value, so the observer must append pages itself.
            commentList.value = commentState
        }
    }
    /**
     * 展开评论，加载二级评论
     *
     * @param commentEntity 展开项实体
     */
    fun expandComment(commentEntity: CommentExpandEntity) {
        // The coroutine body is a LoadCommentsContinuation built from the expand item and this
        // ViewModel, so the loading logic lives outside this class.
        viewModelScope.launch(block = LoadCommentsContinuation(commentEntity, this))
    }

    /**
     * 加载评论列表（同 [loadCommentList]）
     */
    fun requestComments(videoId: String?, page: Int, pageSize: Int) = loadCommentList(videoId, page, pageSize)
}
