/*
 * A view model that runs follow, collect and like requests and publishes each outcome through its
 * own LiveData. Each action launches in viewModelScope, sets Loading(false), awaits the
 * repository, then sets the returned UiState. Follow and comment-like results are rebuilt so the
 * bean carries the caller's list position. A successful follow also signals
 * "notify_home_follow_data". Video and comment likes report an analytics event when the returned
 * is_like passes isOne(). The trailing members are aliases that return the same LiveData
 * instances, so observers reached by any name see the same states.
 */
package com.aldano.module_main.common_data.like

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.interaction.InteractionRepository
import app.media.Analytics
import app.state.DataStateHelper
import app.state.UiState
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.module_base.bean.CheckIsFollowBean
import com.aldano.module_base.bean.CollectResultBean
import com.aldano.module_base.bean.FollowUserResultBean
import com.aldano.module_base.bean.LikeResultBean
import com.aldano.module_base.bean.VideoCommentLikeResultBean
import com.aldano.module_base.view_model.BaseViewModel
import model.ContentType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LikeViewModel : BaseViewModel() {
    private val repository = InteractionRepository()

    // 点赞
    val likeLiveData = MutableLiveData<UiState<LikeResultBean>>()

    // 收藏
    val collectLiveData = MutableLiveData<UiState<CollectResultBean>>()

    // 评论点赞
    val commentLikeLiveData = MutableLiveData<UiState<VideoCommentLikeResultBean>>()

    // 查询是否关注
    val checkFollowLiveData = MutableLiveData<UiState<CheckIsFollowBean>>()

    // 关注用户
    val followUserLiveData = MutableLiveData<UiState<FollowUserResultBean>>()
    fun checkIsFollow(otherUserId: Int?, videoId: String?) {
        viewModelScope.launch {
            checkFollowLiveData.value = UiState.Loading(false)
            // The repository's state is published as is, with no rebuilding.
            checkFollowLiveData.value = repository.checkIsFollow(otherUserId,videoId)
        }
    }
    fun followUser(otherUserId: Int, videoId: String?,operationPosition:Int = -1) {
        viewModelScope.launch {
            followUserLiveData.value = UiState.Loading(false)
            val uiState = repository.followUser(otherUserId,videoId)
            // 稍作延迟后再分发结果
            delay(200)
            // Loading and Fail are copied field by field; only Success is changed.
            followUserLiveData.value = when (uiState) {
                is UiState.Loading -> UiState.Loading(
                    uiState.isShowLoadingDialog
                )

                is UiState.Success -> {
                    val result = uiState.data
                    // Posts null as a bare signal, before this view model's own LiveData receives
                    // the result.
                    EventBus.getInstance().liveData("notify_home_follow_data").postValue(null)
                    // Records which list item triggered the call; with the default it is −1.
                    result.operationPostion = operationPosition
                    UiState.Success(result, uiState.msg)
                }

                is UiState.Fail -> UiState.Fail(
                    uiState.code,
                    uiState.msg,
                    uiState.status
                )
            }
        }
    }

    /**
     * 收藏视频
     * @param videoID 视频ID
     * @param collectType 收藏类型
     */
    fun collectVideo(videoID: String, collectType: Int) {
        viewModelScope.launch {
            collectLiveData.value = UiState.Loading(false)
            // The repository state is published directly, so collect results carry no position.
            collectLiveData.value = repository.collectVideo(videoID, collectType)
        }
    }

    /**
     * 评论点赞
     * @param videoId 视频ID
     * @param commentId 评论ID
     * @param likeType 点赞类型
     */
    fun likeComment(videoId: String?, commentId: String?, likeType: Int?, position:Int = -1) {
        viewModelScope.launch {
            commentLikeLiveData.value = UiState.Loading(false)
            val result = repository.likeVideoComment(videoId, commentId, likeType)
            // Same rebuild as followUser: only Success changes, gaining the caller's position, for
            // example 3 for the fourth row, or −1 if none was given.
            val state = when (result) {
                is UiState.Loading -> UiState.Loading(
                    result.isShowLoadingDialog
                )

                is UiState.Success -> {
                    val resultData = result.data
                    resultData.operationPostion = position
                    UiState.Success(resultData, result.msg)
                }

                is UiState.Fail -> UiState.Fail(
                    result.code,
                    result.msg,
                    result.status
                )
            }
            // The rebuilt state is passed with false and an onSuccess callback. An analytics event
            // fires only when the returned is_like passes isOne(), so removing a like reports
            // nothing. The LiveData is set only after this call.
            DataStateHelper.dispatchState(state, false, onSuccess = { bean ->
                if (bean.data.is_like.isOne()) {
                    Analytics.reportUserBehavior(ContentType.COMMENTS_LIKE,videoId,commentId)
                }
            })
            commentLikeLiveData.value = state
        }
    }

    /**
     * 视频点赞
     * @param videoId 视频ID
     * @param likeType 点赞类型
     */
    fun likeVideo(videoId: String?, likeType: Int) {
        viewModelScope.launch {
            likeLiveData.value = UiState.Loading(false)
            val result = repository.likeVideo(videoId, likeType)
            // Uses the repository result as it is, without a position, and reports VIDEO_LIKE only
            // when is_like passes isOne().
            DataStateHelper.dispatchState(result, false, onSuccess = { bean ->
                if (bean.data.is_like.isOne()) {
                    Analytics.reportUserBehavior(ContentType.VIDEO_LIKE,videoId)
                }
            })
            likeLiveData.value = result
        }
    }

    // ============================= 调用方使用的名称 =============================

    fun like(videoId: String?, likeType: Int) = likeVideo(videoId, likeType)

    fun collect(videoID: String, collectType: Int) = collectVideo(videoID, collectType)

    /**
     * Arguments map by position: followType becomes followUser's otherUserId and toUserId becomes
     * its videoId. changeFollow below does the same.
     */
    fun follow(followType: Int, toUserId: String?, position: Int = -1) =
        followUser(followType, toUserId, position)

    fun changeFollow(followType: Int, toUserId: String?, position: Int = -1) =
        followUser(followType, toUserId, position)

    fun likeLiveData(): MutableLiveData<UiState<LikeResultBean>> = likeLiveData

    fun getLikeState(): MutableLiveData<UiState<VideoCommentLikeResultBean>> = commentLikeLiveData

    fun collectLiveData(): MutableLiveData<UiState<CollectResultBean>> = collectLiveData

    /**
     * This property and getLikeState both expose commentLikeLiveData.
     */
    val likeCommentState: MutableLiveData<UiState<VideoCommentLikeResultBean>>
        get() = commentLikeLiveData

    val resultLiveData: MutableLiveData<UiState<FollowUserResultBean>>
        get() = followUserLiveData

    val followResult: MutableLiveData<UiState<FollowUserResultBean>>
        /**
         * The JVM getter is renamed because its default name, getFollowResult, would clash with
         * the getFollowResult function below.
         */
        @JvmName("followResultLiveData") get() = followUserLiveData

    /**
     * All these follow accessors return the single followUserLiveData, so observing more than one
     * of them delivers each state to every observer.
     */
    fun followResult(): MutableLiveData<UiState<FollowUserResultBean>> = followUserLiveData

    fun getFollowResult(): MutableLiveData<UiState<FollowUserResultBean>> = followUserLiveData

    fun followState(): MutableLiveData<UiState<FollowUserResultBean>> = followUserLiveData

    fun getFollowState(): MutableLiveData<UiState<FollowUserResultBean>> = followUserLiveData

    fun followLiveData(): MutableLiveData<UiState<FollowUserResultBean>> = followUserLiveData
}
