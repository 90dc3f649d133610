/*
 * Shows system notification messages, which MessageViewModel loads for
 * CustomerServiceState.serviceNote, in a paged list with pull-to-refresh and load-more. Refresh,
 * the first load and retry call loadMessages with no anchor, and load-more passes the last shown
 * message. isFirstLoad records which kind of request is pending, so observeData and showMessages
 * finish the matching gesture and either replace or append the list. A tapped item's custom data
 * is parsed as a CustomMessageBean and its jump_info is routed.
 */
package com.aldano.module_main.message.system_notification

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ext.ViewClickUtils.click as singleClick
import com.blankj.utilcode.util.GsonUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.view_model.BaseCommonViewModel
import com.aldano.module_main.databinding.ActivitySystemNotificationBinding
import com.aldano.module_main.message.MessageViewModel
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomMessageBean
import app.config.CustomerServiceState
import app.router.RouterUtils as Router
import app.state.UiState
import app.statelayout.EmptyStateAdapter
import app.statelayout.ErrorStateAdapter
import app.statelayout.LoadingStateAdapter

/**
 * 系统通知消息列表
 */
class SystemNotificationListActivity : CommonActivity<ActivitySystemNotificationBinding>() {

    private val messageViewModel: MessageViewModel by viewModels()
    private val baseViewModel: BaseCommonViewModel by viewModels()
    private val adapter = SystemNotificationListAdapter()
    /**
     * True while the pending request is a fresh load with no anchor, false for a load-more;
     * loadMessages resets it on every call.
     */
    private var isFirstLoad = true

    override fun initView() {
        registerLoad(binding.stateLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun bindListeners() {
        // 重试点击监听
        binding.stateLayout.setOnRetryClickListener { _, _ -> loadData() }

        binding.refreshLayout.setOnRefreshListener {
            // 刷新回调
            loadMessages()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // 加载更多回调
            loadMessages(adapter.data.last())
        }

        adapter.setOnItemClickListener { _,_, position ->
            singleClick {
                val item = adapter.data[position]
                // The custom element bytes hold UTF-8 JSON, decoded the same way the adapter
                // decodes it for display.
                val jsonStr = String(item.customElem.data, Charsets.UTF_8)
                val message = GsonUtils.fromJson(jsonStr,
                    CustomMessageBean::class.java
                )
                Router.route(this, message.action_content.jump_info, this, baseViewModel)
            }
        }
    }

    private fun loadMessages(lastMessage: V2TIMMessage? = null) {
        // Example: a refresh passes null, so this becomes true; a load-more passes a message, so
        // it becomes false.
        isFirstLoad = lastMessage == null
        messageViewModel.loadMessageList(CustomerServiceState.serviceNote, lastMessage)
    }

    override fun loadData() {
        loadMessages()
    }

    override fun observeData() {
        messageViewModel.messageListState.observe(this) { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    binding.stateLayout.showState(LoadingStateAdapter::class.java)
                }

                is UiState.Success -> {
                    showMessages(uiState.data)
                }

                is UiState.Fail -> {
                    // Only the gesture that started this request is finished before the error
                    // state is shown.
                    if (isFirstLoad) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    binding.stateLayout.showState(ErrorStateAdapter::class.java)
                }
            }
        }
    }

    /**
     * 展示消息列表
     */
    private fun showMessages(messageList: List<V2TIMMessage>) {
        // An empty first page shows the empty state, while an empty later page only marks that no
        // more data exists and leaves the list as it is.
        if (messageList.isEmpty()) {
            if (isFirstLoad) {
                binding.stateLayout.showState(EmptyStateAdapter::class.java)
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            binding.stateLayout.showContent()

            if (isFirstLoad) {
                binding.refreshLayout.finishRefresh()
                // A fresh load replaces the whole list, so refreshing drops any pages loaded
                // before.
                adapter.setNewInstance(messageList.toMutableList())
            } else {
                binding.refreshLayout.finishLoadMore()
                adapter.addData(messageList)
            }
        }
    }
}
