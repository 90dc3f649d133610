/*
 * Loads short-video feeds from several sources into one shared stream, attaching a fresh player
 * model to each video bean before publishing it. Each feed request launches in viewModelScope,
 * awaits a repository call and maps the result into Success or Fail on the same _videos LiveData,
 * so the last finished request decides what observers see. Most feed requests post Loading first.
 * Push feeds take their url, params, preloaded list and total from RouteNavigator. Recommended
 * authors and delete results use their own streams, authors and status.
 */
package com.aldano.module_main.short_video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import app.user.UserSession
import app.video.repo.VideoRepository
import app.video2.RouteNavigator
import player.VideoModel
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.module_base.bean.RecommendAuthorBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch

class ShortVideoViewModel : BaseViewModel() {

    private val repository = VideoRepository()

    /**
     * Written by all four feed requests, so an observer cannot tell from the value alone which
     * feed produced it.
     */
    private val _videos = MutableLiveData<UiState<ConditionBean<VideoBean>>>()
    val videos: LiveData<UiState<ConditionBean<VideoBean>>> get() = _videos
    val authors = MutableLiveData<UiState<RecommendAuthorBean>>()

    val status = MutableLiveData<UiState<Any>>()
    fun requestDefaultVideos(page: Int, pageSize: Int) {
        viewModelScope.launch {
            _videos.value = UiState.Loading(false)
            when (val result = repository.loadRecommendVideos(page, pageSize)) {
                is UiState.Loading -> _videos.value = UiState.Loading(result.isShowLoadingDialog)
                is UiState.Success -> {
                    // The recommend result is a plain list, so it is rebuilt into a ConditionBean
                    // here; a page of 10 beans becomes ConditionBean(total = -1, results = those
                    // 10).
                    val videoList:MutableList<VideoBean> = mutableListOf()
                    result.data.forEach {
                        videoList.add(toVideoModel(it))
                    }
                    _videos.value = UiState.Success(ConditionBean(total = -1, results = videoList), result.msg)
                }
                is UiState.Fail -> _videos.value =
                    UiState.Fail(result.code, result.msg, result.status)
            }
        }
    }

    fun requestPushVideos(
        isFirstFetch: Boolean?,
        pageNum: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            // Only true takes the preloaded path; null and false both fall through to the network
            // request.
            if (isFirstFetch == true) {
                // toVideoModel mutates each bean in place, so its return value is unused and
                // RouteNavigator.videos itself is published with models attached; a null total
                // becomes 0.
                for (videoBean in RouteNavigator.videos) {
                    toVideoModel(videoBean)
                }
                _videos.value = UiState.Success(
                    ConditionBean(
                        total = RouteNavigator.total ?: 0,
                        results = RouteNavigator.videos
                    )
                )
                return@launch
            }

            // A missing url ends paging with code 17 instead of calling the repository.
            if (RouteNavigator.url.isNullOrEmpty()) {
                _videos.value = UiState.Fail(17,"没有更多数据", 17)
                return@launch
            }

            val map = mutableMapOf<String, String>()
            // Values are stringified through a template, so a null value is sent as the text
            // "null".
            RouteNavigator.params?.forEach {map[it.key] = "${it.value}" }

            val actualQuery = RouteNavigator.url
            // Reading the url into a local lets the null check smart-cast it to a non-null String
            // for the call below.
            if (actualQuery.isNullOrEmpty()) {
                _videos.value = UiState.Fail(13,"参数错误", 13)
                return@launch
            }

            // Written after params, so these override any page or page_size keys copied from
            // RouteNavigator.params.
            map["page"] = pageNum.toString()
            map["page_size"] = pageSize.toString()

            when (val result = repository.loadVideoDetailList(actualQuery, map)) {
                is UiState.Loading -> _videos.value = UiState.Loading(result.isShowLoadingDialog)
                is UiState.Success -> {
                    // A null results list skips model attachment and is published as returned.
                    result.data.results?.forEach {
                        toVideoModel(it)
                    }
                    _videos.value = UiState.Success(result.data, result.msg)
                }
                is UiState.Fail -> {
                    _videos.value = UiState.Fail(result.code, result.msg, result.status)
                }
            }
        }
    }

    fun requestFollowVideos(page: Int, pageSize: Int) {
        viewModelScope.launch {
            // Login is checked before Loading is posted, so a logged-out user gets Fail 18 without
            // any Loading state.
            if (!UserSession.isLoggedIn()) {
                _videos.value = UiState.Fail(18, "请先登录", 18); return@launch
            }
            _videos.value = UiState.Loading(false)
            when (val result = repository.loadFollowVideos(page, pageSize)) {
                is UiState.Loading -> _videos.value = UiState.Loading(result.isShowLoadingDialog)
                is UiState.Success -> {
                    result.data.results?.forEach {
                        toVideoModel(it)
                    }
                    _videos.value = UiState.Success(result.data, result.msg)
                }
                is UiState.Fail -> _videos.value =
                    UiState.Fail(result.code, result.msg, result.status)
            }
        }
    }

    fun requestLikeVideos(page: Int, pageSize: Int) {
        viewModelScope.launch {
            if (!UserSession.isLoggedIn()) {
                _videos.value = UiState.Fail(18, "请先登录", 18); return@launch
            }
            _videos.value = UiState.Loading(false)
            // Fetches through loadFriendVideos; login check and result mapping match
            // requestFollowVideos.
            when (val result = repository.loadFriendVideos(page, pageSize)) {
                is UiState.Loading -> _videos.value = UiState.Loading(result.isShowLoadingDialog)
                is UiState.Success -> {
                    result.data.results?.forEach {
                        toVideoModel(it)
                    }
                    _videos.value = UiState.Success(result.data, result.msg)
                }
                is UiState.Fail -> _videos.value =
                    UiState.Fail(result.code, result.msg, result.status)
            }
        }
    }

    /**
     * Builds a new VideoModel on every call, replacing any model already on the bean, with a fixed
     * appId, type 0 and position 0; fullScreen comes from is_full through isOne.
     */
    private fun toVideoModel(videoBean: VideoBean): VideoBean {
        val model = VideoModel()
        model.appId = 1500005830
        model.url = videoBean.video_url
        model.cover = videoBean.video_cover
        model.fullScreen = videoBean.is_full.isOne()
        model.type = 0
        model.position = 0
        videoBean.videoModel = model
        return videoBean
    }

    fun requestRecommendAuthor() {
        viewModelScope.launch {
            // The repository result is published unchanged, with no Loading state before it.
            authors.value = repository.loadRecommendAuthor()
        }
    }

    fun deleteVideo(id: String?) {
        viewModelScope.launch {
            // Posts Loading, then the repository result as is; a null id is passed straight to
            // deleteVideo.
            status.value = UiState.Loading(false)
            val result = repository.deleteVideo(id)
            status.value = result
        }
    }

    /**
     * Returns the read-only videos view of the same _videos stream.
     */
    fun getVideoListState(): LiveData<UiState<ConditionBean<VideoBean>>> = videos

    fun getRecommendAuthorState(): MutableLiveData<UiState<RecommendAuthorBean>> = authors

    // 删除视频的结果
    fun deleteLiveData(): MutableLiveData<UiState<Any>> = status

    /**
     * 换一个推荐作者
     */
    fun changeRecommendAuthor() {
        // Issues a new recommend-author request whose result replaces the current authors value.
        requestRecommendAuthor()
    }
}
