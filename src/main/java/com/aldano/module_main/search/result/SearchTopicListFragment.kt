/*
 * Shows topic search results as a paged list for one keyword and opens a topic's detail page or
 * its publish screen from a row. The keyword comes from the fragment arguments before the view is
 * created and can be replaced later through setKeyword. The overrides give the CommonListFragment
 * base class its adapter, refresh layout, state layout and LiveData source. requestData passes the
 * keyword with the base class's page and pageSize to the shared view model.
 */
package com.aldano.module_main.search.result

import com.aldano.module_main.R

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.bean.SearchTopicBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.FragmentCommonListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import navigation.navigate
import app.router.RouterUtils as TopicPublishHelper
import com.therouter.TheRouter
import app.state.UiState

class SearchTopicListFragment :
    CommonListFragment<FragmentCommonListBinding, SearchTopicBean>() {

    private val viewModel by viewModels<SearchResultViewModel>()

    private val topicAdapter by lazy { SearchTopicListAdapter() }

    private var keyword: String? = null

    companion object {
        /**
         * The "key_name" key must match the one read in onBeforeCreateView; a null keyword is
         * stored and read back as null.
         */
        fun newInstance(keyword: String?): SearchTopicListFragment {
            return SearchTopicListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_name", keyword)
                }
            }
        }
    }

    /**
     * Reads the binding through mBinding, so call it only once the view exists; the new keyword
     * takes effect through the refresh.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        onRefresh(mBinding.refreshLayout)
    }

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // Runs before the view is built, so requestData already sees the keyword on the first
        // load.
        keyword = arguments?.getString("key_name")
    }

    override fun initListener() {
        super.initListener()
        topicAdapter.setOnItemClickListener { _, _, position ->
            val item = topicAdapter.data[position]
            TheRouter.build("main/topic_detail").withString("target_id", item.id).navigate()
        }
        topicAdapter.setOnItemChildClickListener { _, view, position ->
            val item = topicAdapter.data[position]
            when (view.id) {
                // Opens the publish screen with this topic's title.
                R.id.tvInvolvedImmediately -> {// 立即参与
                    TopicPublishHelper.openTopicPublish(activity, item.title)
                }
            }

        }
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicAdapter
        }
    }

    override val adapter: BaseQuickAdapter<SearchTopicBean, out BaseViewHolder> get() {
        return topicAdapter
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<SearchTopicBean>>> {
        return viewModel.topicLiveData
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return mBinding.refreshLayout
    }

    override fun getStateLayout2(): StateLayout {
        return mBinding.stateLayout
    }

    override fun requestData() {
        // The keyword may be null here when the fragment was created without one.
        viewModel.searchTopics(keyword, page, pageSize)
    }
}

/**
 * Private to this file, so the other members read the binding through this short name.
 */
private val SearchTopicListFragment.mBinding get() = requireBinding
