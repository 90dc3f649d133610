/*
 * Builds a discover screen with a short list of recommended users above a two-column grid of
 * related videos, plus pull-to-refresh and load-more. When the user is logged in, initData asks
 * FriendViewModel for up to five recommended users. Once that request succeeds or fails,
 * onRecommendUserStateChanged sends the video request, so videos load only after the user request
 * finishes. The video callbacks read shared state (page, loadMode, isRequesting,
 * hasRecommendUsers, total) that onRefresh, onLoadMore and login events set beforehand. Follow
 * taps go through LikeViewModel, and the result updates the row at the position it reports back.
 */
package com.aldano.module_main.discover

import com.aldano.module_main.R

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.FollowUserResultBean
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.fragment.CommonFragment
import com.aldano.module_base.fragment.LoadStateFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.FragmentDiscoverBinding
import com.aldano.module_main.friend.FriendViewModel
import app.user.UserSession
import ext.click as setSingleClickListener
import app.media.FollowTypeChecker
import app.router.RouterUtils as UserRouter
import com.therouter.TheRouter
import app.state.DataStateHelper
import app.state.UiState
import app.video2.RouteNavigator
import navigation.navigate

class DiscoverFragment : CommonFragment<FragmentDiscoverBinding>() {
    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    private val recommendUserAdapter = RelatedUserListAdapter()
    private val relatedVideoAdapter = RelatedVideoListAdapter()

    /**
     * Guard set by onRefresh and onLoadMore. It is cleared when the video request finishes, or in
     * initData when the user is not logged in. While it is true, another pull is finished at once
     * as failed.
     */
    private var isRequesting = false
    /**
     * Follows the last call to setRecommendUserVisible. handleRelatedVideoSuccess uses it to
     * choose between the full empty status and keeping the user section when no videos come back.
     */
    private var hasRecommendUsers = false
    /**
     * Total from the last successful video response. It is passed with page to RouteNavigator when
     * a video is opened.
     */
    private var total = 0
    /**
     * One-based. It is raised before a load-more request and lowered again if that request fails,
     * so a retry asks for the same page.
     */
    private var page = 1
    private var pageSize = 20
    // 1: initial load, 2: pull-to-refresh, 3: load more
    private var loadMode: Int = 1

    private val friendViewModel: FriendViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()
    private val discoverViewModel: DiscoverViewModel by viewModels()

    override fun initListener() {
        val binding = requireBinding
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        binding.tvRecommendUserListMore.setSingleClickListener {
            TheRouter.build("main/recommend_user_list_page").navigate()
        }

        recommendUserAdapter.setOnItemClickListener(this::onRecommendUserClick)
        recommendUserAdapter.setOnItemChildClickListener(this::onRecommendUserChildClick)
        relatedVideoAdapter.setOnItemClickListener(this::onRelatedVideoClick)
    }

    override fun observeData() {
        // The Boolean value is ignored; any login status change reloads from page 1.
        EventBus.getInstance().getLiveData("user_login_status_change", Boolean::class.java).observe(viewLifecycleOwner, this::onLoginStatusChanged)
        friendViewModel.resultLiveData.observe(viewLifecycleOwner, this::onRecommendUserStateChanged)
        likeViewModel.resultLiveData.observe(viewLifecycleOwner, this::onFollowStateChanged)
        discoverViewModel.getResultLiveData().observe(viewLifecycleOwner, this::onRelatedVideoStateObserved)
    }

    override fun initView() {
        val binding = requireBinding
        bindStateLayout(binding.stateLayout)
        // Load-more stays off until the first non-load-more video success turns it on in
        // handleRelatedVideoSuccess.
        binding.refreshLayout.setEnableLoadMore(false)
        // Hides the user section and clears hasRecommendUsers before any data arrives.
        setRecommendUserVisible(false)

        binding.rvRecommendUserList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recommendUserAdapter
        }
        binding.rvRelatedVideoList.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = relatedVideoAdapter
        }
    }

    override fun initData() {
        if (UserSession.isLoggedIn()) {
            // Page 1, size 5. The result reaches onRecommendUserStateChanged, which then requests
            // the videos.
            friendViewModel.loadRecommendUsers(1, 5)
        } else {
            // 18: not logged in
            showStatus(18)
            // No video request is sent in this branch, so the guard and the refresh indicator are
            // released here; otherwise later pulls would stay blocked.
            isRequesting = false
            requireBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The bar setup runs again each time the fragment becomes visible.
        initImmersionBar()
    }

    private fun onRelatedVideoStateObserved(state: UiState<ConditionBean<VideoBean>>) = onRelatedVideoState(state)

    /**
     * The flag is not read; page and mode are reset so initData behaves as an initial load.
     */
    private fun onLoginStatusChanged(isLogin: Boolean?) {
        page = 1
        loadMode = 1
        initData()
    }

    private fun onRecommendUserClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val recommendUserBean = recommendUserAdapter.getItem(position)
        UserRouter.openUserHome(recommendUserBean.uid)
    }

    private fun onRecommendUserChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (v.id == R.id.tvFollow) {
            val recommendUserBean = recommendUserAdapter.getItem(position)
            // The position is passed so that onFollowStateChanged can find the row the result
            // belongs to.
            val followType = FollowTypeChecker.resolveCode(recommendUserBean.follow_type)
            likeViewModel.followUser(followType, recommendUserBean.uid, position)
        }
    }

    private fun onRelatedVideoClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val videoList = relatedVideoAdapter.data
        // Hands over the current list, the tapped index, page and total.
        RouteNavigator.setVideoList("/video/video/getRelatedVideoList", null, position, videoList, page, total).openDetailPage()
    }

    private fun onRecommendUserStateChanged(state: UiState<ConditionBean<RecommendUserListBean>>) {
        when (state) {
            is UiState.Loading -> if (state.isShowLoadingDialog) loadingDialog?.showIfNotShowing()

            is UiState.Success -> {
                val data = state.data
                // A null or empty result hides the whole user section, including the "more" link.
                if (data.results.isNullOrEmpty()) {
                    setRecommendUserVisible(false)
                } else {
                    recommendUserAdapter.setList(data.results)
                    setRecommendUserVisible(true)
                }
                // The video request follows both success and failure, so the video grid does not
                // depend on recommended users loading.
                requestRelatedVideos()
                loadingDialog?.dismissIfShowing()
            }

            is UiState.Fail -> {
                ToastUtils.showToast(state.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(state)
                setRecommendUserVisible(false)
                requestRelatedVideos()
            }
        }
    }

    private fun onFollowStateChanged(state: UiState<FollowUserResultBean>) {
        when (state) {
            is UiState.Loading -> if (state.isShowLoadingDialog) loadingDialog?.showIfNotShowing()

            is UiState.Success -> {
                val data = state.data
                val listSize = recommendUserAdapter.data.size
                // Results with a position outside the current list are dropped; for example,
                // operationPostion 4 with 3 items is ignored.
                if (data.operationPostion in 0..<listSize) {
                    val itemBean = recommendUserAdapter.getItem(data.operationPostion)
                    // The bean is changed in place, and refreshItem redraws only that row.
                    itemBean.follow_type = data.follow_type
                    recommendUserAdapter.refreshItem(data.operationPostion)
                }
                loadingDialog?.dismissIfShowing()
            }

            is UiState.Fail -> {
                ToastUtils.showToast(state.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(state)
            }
        }
    }

    private fun onRelatedVideoState(state: UiState<ConditionBean<VideoBean>>) {
        val binding = requireBinding
        when (state) {
            is UiState.Success -> {
                binding.refreshLayout.finishRefresh()
                handleRelatedVideoSuccess(state)
                isRequesting = false
            }
            is UiState.Fail -> {
                // A failed load-more keeps the existing list and steps page back by one.
                if (loadMode == 3) {
                    page--
                    binding.refreshLayout.finishLoadMore(false)
                } else {
                    binding.refreshLayout.finishRefresh()
                    // On an initial or refresh failure the grid is emptied. Codes 1007 and 10000
                    // show the same status as not logged in; other codes use the status carried by
                    // the failure.
                    relatedVideoAdapter.data.clear()
                    relatedVideoAdapter.setList(null)
                    when (state.code) {
                        1007, 10000 -> showStatus(18)
                        else -> showStatus(state.status)
                    }
                }
                DataStateHelper.handleError(state)
                isRequesting = false
            }
            is UiState.Loading -> {
                // Only the initial load shows the full-screen loading status; refresh and
                // load-more use the refresh layout's own indicators.
                if (loadMode == 1 || loadMode == 4) {
                    // 11: loading
                    showStatus(LOADING_STATUS)
                }
            }
        }
    }

    private fun handleRelatedVideoSuccess(state: UiState.Success<ConditionBean<VideoBean>>) {
        val binding = requireBinding
        val data = state.data.results
        // Stored before the empty check, so an empty page still updates the total later passed to
        // the detail page.
        total = state.data.total
        if (data.isNullOrEmpty()) {
            // An empty load-more page keeps the list and marks the footer as having no more data.
            if (loadMode == 3) {
                setRelatedVideoVisible(true)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // With no users and no videos, the screen shows the empty status. If users are
                // shown, only the video section is hidden and the content status keeps the users
                // visible.
                if (!hasRecommendUsers) {
                    // 16: empty
                    showStatus(16)
                } else {
                    setRelatedVideoVisible(false)
                    showStatus(15)
                }
            }
        } else {
            setRelatedVideoVisible(true)
            if (loadMode == 3) {
                // Load-more appends; initial load and refresh replace the list.
                relatedVideoAdapter.addData(data)
            } else {
                relatedVideoAdapter.setList(data)
            }

            if (loadMode != 3) {
                binding.refreshLayout.setEnableLoadMore(true)
            }
            // 15: content
            showStatus(15)
            updateLoadMoreState(state.data.total)
        }
    }

    /**
     * The total parameter shadows the field. -1 leaves load-more open, while 0 or any other
     * negative value ends it. Otherwise page*pageSize is compared with total: page 2 with total 35
     * gives 40 ≥ 35, so there is no more data; with total 50, 40 < 50 and more can load.
     */
    private fun updateLoadMoreState(total: Int) {
        val binding = requireBinding
        if (total <= 0) {
            if (total == -1) {
                binding.refreshLayout.finishLoadMore(true)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else if (page * pageSize >= total) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore(true)
        }
    }

    private fun onLoadMore() {
        // Rejects a load-more while a refresh or another load-more is still in flight.
        if (isRequesting) {
            requireBinding.refreshLayout.finishLoadMore(false)
            return
        }
        isRequesting = true
        loadMode = 3
        page++
        requestRelatedVideos()
    }

    private fun onRefresh() {
        if (isRequesting) {
            requireBinding.refreshLayout.finishRefresh(false)
            return
        }
        isRequesting = true
        loadMode = 2
        // A refresh restarts at page 1 and reloads the users first; the videos follow in that
        // callback.
        page = 1
        initData()
    }

    /**
     * Uses the current page and the fixed page size of 20.
     */
    private fun requestRelatedVideos() = discoverViewModel.loadVideos(page, pageSize)

    private fun setRelatedVideoVisible(isShow: Boolean) {
        val binding = requireBinding
        if (isShow) {
            binding.tvRelatedVideoListTitle.visibility = View.VISIBLE
            binding.rvRelatedVideoList.visibility = View.VISIBLE
        } else {
            binding.tvRelatedVideoListTitle.visibility = View.GONE
            binding.rvRelatedVideoList.visibility = View.GONE
        }
    }

    private fun setRecommendUserVisible(isShow: Boolean) {
        val binding = requireBinding
        // Keeps the flag in step with what is on screen, so hiding the section also clears it.
        hasRecommendUsers = isShow
        if (isShow) {
            binding.tvRecommendUserListTitle.visibility = View.VISIBLE
            binding.tvRecommendUserListMore.visibility = View.VISIBLE
            binding.rvRecommendUserList.visibility = View.VISIBLE
        } else {
            binding.tvRecommendUserListTitle.visibility = View.GONE
            binding.tvRecommendUserListMore.visibility = View.GONE
            binding.rvRecommendUserList.visibility = View.GONE
        }
    }

    /**
     * #初始化沉浸式
     */
    private fun initImmersionBar() {
        // Dark status bar text over the statusBarHolder placeholder view, with a fixed navigation
        // bar colour.
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 状态栏字体是深色
            .statusBarView(requireBinding.statusBarHolder)
            .navigationBarColor(R.color.color_161616)
            .init()
    }
}
