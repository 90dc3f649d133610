/*
 * Fragment that shows a paged short-video feed, with the source chosen by an integer type from its
 * arguments: 2 and 3 as noted on the field, 4 for the push feed, or a default list. requestData
 * picks the view model call for that type, and the list comes back through handleSuccess. There, a
 * request type of 3 appends to the list and any other request type replaces it. For type 4,
 * initView restores the page from RouteNavigator and sets pendingRefresh, which handleSuccess
 * clears after scrolling once to the saved position.
 */
package com.aldano.module_main.short_video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.aldano.lib_base.utils.EventBus
import com.aldano.module_base.bean.RecommendAuthorBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateProvider
import com.aldano.module_main.databinding.FragmentShortVideoPlayBinding
import com.aldano.module_main.short_video.function.VideoCommentHandlerFragment
import com.aldano.module_main.short_video.function.requireBinding
import navigator.RouteNavigator
import app.state.UiState
import app.state.UiState.Fail
import app.state.UiState.Success
import app.state.config.NightStateConfig
import app.statelayout.showNightStatus

/**
 * @Description:视频播放实现
 */
class VideoImplFragment : VideoCommentHandlerFragment() {

    /**
     * Null until onBeforeCreateView runs; getPlayScene then reports 1.
     */
    var type: Int? = null // 2.关注,3.喜欢
    /**
     * Set to true by initView for type 4 and by refreshFromStart. It is passed to
     * requestPushVideos and cleared after the first non-empty replacing load.
     */
    private var pendingRefresh: Boolean? = null
    /**
     * Guards onVideoSelected so the comment request happens at most once per fragment instance.
     */
    private var hasLoadedRecommend: Boolean? = false

    companion object {
        /**
         * The default type of 4 builds the push feed.
         */
        fun newInstance(type: Int = 4): VideoImplFragment {
            val fragment = VideoImplFragment()
            val bundle = Bundle()
            bundle.putInt("key_type", type)
            fragment.arguments = bundle
            return fragment
        }

        fun newFollowInstance() = newInstance(2)
    }

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // getInt returns 0 when the key is absent, but newInstance always sets it.
        type = arguments?.getInt("key_type")
    }

    override fun observeData() {
        super.observeData()
        EventBus.get().withType("user_login_status_change", Boolean::class.java)
            .observe(viewLifecycleOwner) { isLogin -> onLoginStatusChanged(isLogin) }

        EventBus.get().with("notify_home_follow_data")
            .observe(viewLifecycleOwner) { onFollowDataNotified(it) }

        getShortVideoViewModel().getRecommendAuthorState().observe(viewLifecycleOwner) { result ->
            handleRecommendState(result)
        }
    }

    /**
     * The login value is ignored, so any change refreshes only the type 2 and type 3 feeds.
     */
    private fun onLoginStatusChanged(isLogin: Boolean?) {
        if (type == 2 || type == 3) {
            refreshData()
        }
    }

    override fun initView() {
        super.initView()
        // With no load-more key stored in RouteNavigator, pull-to-refresh is disabled;
        // isLoadMoreEnabled turns load more off in the same case.
        if (type == 4) {
            val nav = RouteNavigator
            setPage(nav.getPage() ?: 1)
            pendingRefresh = true
            val preset = nav.getLoadMoreKey()
            if (preset.isNullOrEmpty()) {
                requireBinding<FragmentShortVideoPlayBinding>().run {
                    refreshLayout.setEnableRefresh(false)
                }
            }
            requireBinding<FragmentShortVideoPlayBinding>().run {
                viewHomeBottomMargin.setVisibility(View.GONE)
            }
        }
        showStatus(LOADING_STATUS)
    }

    override fun handleSuccess(dataState: Success<ConditionBean<VideoBean>>) {
        val tmpData = dataState.data.results

        requireBinding<FragmentShortVideoPlayBinding>().run {
            if (tmpData.isNullOrEmpty()) {
                // An empty append means the list is exhausted, so the existing videos are kept.
                if (getRequestType() == 3) {
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                } else {
                    shortVideo.setEmptyState(true)
                    shortVideo.clearData()
                    // An empty replacing load asks for recommended authors on types 2 and 3, whose
                    // result arrives in handleRecommendState. Other types show status 16.
                    when (type) {
                        2, 3 -> {
                            getShortVideoViewModel().requestRecommendAuthor()
                        }

                        else -> {
                            showStatus(16)
                        }
                    }
                }
            } else {
                if (getRequestType() == 3) {
                    shortVideo.addData(tmpData)
                } else {
                    layoutRecommendAuthor.root.setVisibility(View.GONE)
                    shortVideo.setEmptyState(false)
                    shortVideo.setDataSource(tmpData)
                    // The saved RouteNavigator position is applied only once, for example on the
                    // first load after initView; later refreshes stay at the top unless
                    // refreshFromStart is called.
                    if (pendingRefresh == true) {
                        shortVideo.scrollToPosition(
                            RouteNavigator.getPosition() ?: 0
                        )
                        pendingRefresh = false
                    }
                }
                // Load more is re-enabled only on replacing loads, so an append never turns it
                // back on.
                if (getRequestType() != 3) {
                    getRefreshLayout().setEnableLoadMore(isLoadMoreEnabled)
                }
                showStatus(15)
                // Passes the server total so the base class can track paging.
                updatePagination(dataState.data.total)
            }
        }
    }

    internal fun onFollowDataNotified(any: Any?) {
        // getPlayScene returns the type, so only the type 2 feed reacts to this event.
        if (getPlayScene() == 2) {
            onRefresh(requireBinding<FragmentShortVideoPlayBinding>().refreshLayout)
        }
    }

    private fun handleRecommendState(result: UiState<*>) {
        requireBinding<FragmentShortVideoPlayBinding>().run {
            when (result) {
                is Success<*> -> {
                    layoutRecommendAuthor.root.setVisibility(View.VISIBLE)
                    showStatus(15)
                    (result.data as RecommendAuthorBean).let {
                        recommendAuthor = it
                    }
                    bindRecommendAuthor()
                }

                else -> {
                    if (result is Fail) {
                        // Error codes 1007 and 10000 get status 18, and other failures get 14.
                        // States that are neither Success nor Fail change nothing.
                        if (result.code == 1007 || result.code == 10000) {
                            showStatus(18)
                        } else {
                            showStatus(14)
                        }
                    }
                }
            }
        }
    }

    override fun onVideoSelected(videoBean: VideoBean, position: Int) {
        super.onVideoSelected(videoBean, position)
        // Applies only to the type 4 feed when RouteNavigator's comment flag is 1.
        if (type != null && type == 4 && RouteNavigator.getCommentFlag() == 1) {
            // Only requested once, for the first selected video
            if (hasLoadedRecommend != true) {
                hasLoadedRecommend = true
                val id = getCurrentVideo()?.video_id.toString()
                // Asks for page 1 with 20 comments for the video that is current at selection
                // time.
                commentViewModel.requestComments(id, 1, 20)
            }
        }
    }

    override fun requestData() {
        when (type) {
            2 -> {
                getShortVideoViewModel().requestFollowVideos(getPage(), getPageSize())
            }

            3 -> {
                getShortVideoViewModel().requestLikeVideos(getPage(), getPageSize())
            }

            4 -> {
                // Unlike the other branches, this one also passes pendingRefresh.
                getShortVideoViewModel().requestPushVideos(pendingRefresh, getPage(), getPageSize())
            }

            else -> {
                getShortVideoViewModel().requestDefaultVideos(getPage(), getPageSize())
            }
        }
    }

    override val isLoadMoreEnabled: Boolean get() {
        // The type 4 feed pages only when RouteNavigator holds a load-more key; other types defer
        // to the base class.
        return if (type == 4) {
            val preset = RouteNavigator.getLoadMoreKey()
            !preset.isNullOrEmpty()
        } else {
            super.isLoadMoreEnabled
        }
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<VideoBean>>> =
        getShortVideoViewModel().getVideoListState()

    fun refreshFromStart() {
        // Set before autoRefresh, so the load it triggers scrolls back to the RouteNavigator
        // position.
        pendingRefresh = true
        requireBinding<FragmentShortVideoPlayBinding>().let {
            it.refreshLayout.autoRefresh()
        }
    }

    override fun getPlayScene(): Int {
        return type ?: 1
    }

    override fun showStatus(status: Int) {
        // Does nothing when the state layout is null.
        getStateLayout()
            ?.showNightStatus(status)
    }

    override fun createStateProvider(): StateProvider = NightStateConfig()

}
