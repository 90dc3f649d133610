/*
 * Shows one topic: a header with its image, "#"-prefixed title and view-count text, and a
 * three-column grid of the topic's videos. loadData asks TopicViewModel for the header, whose
 * state handleTopicState applies to the views. CommonListActivity drives paging through
 * requestPage and receives results from topicVideosResult via getDataStateLiveData. handleSuccess
 * keeps the reported total, and tapping a video opens a video detail list with the grid's loaded
 * items, the tapped position, the current page and that total. The publish button uses the header
 * title, which stays null until the detail load succeeds.
 */
package com.aldano.module_main.topic.detail

import com.aldano.module_main.R

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonListActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.TopicDetailBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.GridDividerItemDecoration
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.ActivityTopicDetailBinding
import com.aldano.module_main.topic.TopicViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.media.loadImageWithOptions as loadImageWithPlaceholderAndCrop
import navigation.RouteNavigator
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import ext.click as clickNoRepeat

/**
 * 话题详情页
 */
class TopicDetailActivity : CommonListActivity<ActivityTopicDetailBinding, VideoBean>() {

    companion object {
        /**
         * Key under which topicId goes into the route parameters built in onVideoItemClick.
         */
        const val topicIdKey = "id"
    }

    /**
     * Exposed as a plain field; it is passed unchanged, even when null, to both view-model loads
     * and the route parameters.
     */
    @JvmField
    var topicId: String? = null
    /**
     * Set only on a successful header load; until then the publish button sends a null title.
     */
    private var topicDetail: TopicDetailBean? = null
    /**
     * Total count from the latest successful video page, forwarded to the video detail list.
     */
    private var totalCount = 0

    private val videoAdapter = TopicDetailVideoListAdapter()

    private val viewModel by viewModels<TopicViewModel>()

    override fun getAdapter(): BaseQuickAdapter<VideoBean, out BaseViewHolder> = videoAdapter

    override fun getDataStateLiveData(): LiveData<UiState<ConditionBean<VideoBean>>> = viewModel.topicVideosResult

    override fun getRefreshLayout(): SmartRefreshLayout = binding.layoutList.refreshLayout

    override fun getStateLayout(): StateLayout = binding.layoutList.stateLayout

    override fun bindListeners() {
        super.bindListeners()
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)
        }
        binding.btnGoPublish.clickNoRepeat {
            Router.openTopicPublish(this, topicDetail?.title)
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.topicDetailResult.observe(this) {
            handleTopicState(it)
        }
    }

    override fun initView() {
        super.initView()
        binding.layoutList.recyclerView.addItemDecoration(GridDividerItemDecoration(SizeUtils.dp2px(1.5f)))
        binding.layoutList.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.layoutList.recyclerView.adapter = videoAdapter
        // Pull-to-refresh is turned off for this grid.
        binding.layoutList.refreshLayout.setEnableRefresh(false)
    }

    override fun loadData() {
        super.loadData()
        // The header is requested after the base loading starts and is tracked apart from the
        // video pages.
        viewModel.loadTopicDetail(topicId)
    }

    override fun requestPage() {
        viewModel.loadTopicVideos(topicId, page, pageSize)
    }

    override fun handleSuccess(dataState: UiState.Success<ConditionBean<VideoBean>>) {
        // Recorded before the base class handles the page, so a later tap passes the newest total.
        totalCount = dataState.data.total
        super.handleSuccess(dataState)
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val paramsMap = mutableMapOf<String, Any?>()
        paramsMap.put(topicIdKey, topicId)
        // For a tap on the third cell, position is 2; the whole loaded list, the current page
        // value and totalCount go along with it.
        RouteNavigator.videoDetailList("/video/tags/detailList", paramsMap, position, videoAdapter.data, page, totalCount).navigate()
    }

    private fun handleTopicState(it: UiState<TopicDetailBean>) {
        when (it) {
            is UiState.Loading -> {
                // The dialog appears only when the state asks for it; Success and Fail both
                // dismiss it.
                if (it.isShowLoadingDialog) {
                    loadingDialog.dialogShow()
                }
            }
            is UiState.Success -> {
                val dataBean = it.data
                topicDetail = dataBean
                binding.ivTopic.loadImageWithPlaceholderAndCrop(dataBean.image, R.drawable.icon_topic_normal)
                // A title of "travel" is shown as "#travel".
                binding.tvTopicName.text = "#" + dataBean.title
                binding.tvTopicPlayCount.text = dataBean.view_num_text
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                ToastUtils.showToast(it.msg)
                loadingDialog.dialogDismiss()
                // After the toast and dismissal, the failure is also handed to DataStateHelper.
                DataStateHelper.handleError(it)
            }
        }
    }
}
