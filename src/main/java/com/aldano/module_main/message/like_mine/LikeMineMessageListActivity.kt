/*
 * Shows the list of like messages. The base list activity drives paging through requestPage, and
 * page data comes back through the view model's likeMine LiveData into the shared adapter. Taps on
 * a row open its video, and taps on either avatar open that user's home page.
 */
package com.aldano.module_main.message.like_mine

import com.aldano.module_main.R

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonListActivity
import com.aldano.module_base.bean.LikeMineMessageListBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.ActivityCommonListBinding
import com.aldano.module_main.message.MessageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ext.ViewClickUtils.click as runThrottled
import navigation.RouteNavigator
import app.router.RouterUtils as Router
import app.state.UiState

/**
 * 点赞我的消息列表
 */
class LikeMineMessageListActivity : CommonListActivity<ActivityCommonListBinding, LikeMineMessageListBean>() {


    /**
     * Created lazily and shared by getAdapter and initView, so the base class and the RecyclerView
     * hold the same adapter instance.
     */
    private val listAdapter by lazy {
        LikeMineMessageListAdapter()
    }

    private val viewModel: MessageViewModel by viewModels()

    override fun getAdapter(): BaseQuickAdapter<LikeMineMessageListBean, out BaseViewHolder> =
        listAdapter

    /**
     * Handed to the base list class, which receives the page data through this LiveData.
     */
    override fun getDataStateLiveData(): LiveData<UiState<ConditionBean<LikeMineMessageListBean>>> =
        viewModel.likeMineState()

    override fun getRefreshLayout(): SmartRefreshLayout =
        binding.refreshLayout

    override fun getStateLayout(): StateLayout =
        binding.stateLayout

    override fun initView() {
        super.initView()
        binding.titleBar.titleStr = ResourceUtils.getString(R.string.like_mine)
        // Lays the rows out in a vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
    }

    override fun bindListeners() {
        super.bindListeners()
        // Each click runs inside runThrottled, and position indexes the adapter's current data
        // list directly.
        listAdapter.setOnItemClickListener { _, _, position ->
            runThrottled {
                val videoInfo = listAdapter.data[position].video_info
                // A row without video_info shows a toast instead of navigating.
                if (videoInfo != null) {
                    RouteNavigator
                        .openVideo(videoInfo)
                        .withSource(1)
                        .navigate()
                } else {
                    ToastUtils.showToast(R.string.video_is_null)
                }
            }
        }
        // Only the two avatar views registered in the adapter's init deliver child clicks here,
        // and any other view id falls through the when.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            runThrottled {
                val bean = listAdapter.data[position]
                when (view.id) {
                    R.id.ivAvatar, R.id.ivAvatarBQ -> {
                        // uid is null when user_info is missing, and it is passed on unchanged.
                        Router.openUserHome(bean.user_info?.uid)
                    }
                }
            }
        }
    }

    override fun requestPage() {
        // page and pageSize belong to the base list class.
        viewModel.requestLikeMine(page, pageSize)
    }
}
