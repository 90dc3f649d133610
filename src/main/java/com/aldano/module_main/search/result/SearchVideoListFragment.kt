/*
 * Shows the videos found for a search keyword in a two-column grid and opens a video's detail page
 * on tap. The keyword comes from the fragment arguments or from setKeyword, and requestData passes
 * it with the base class's page and pageSize to SearchResultViewModel.searchVideos. The base list
 * fragment is given the adapter, the video LiveData, the refresh layout and the state layout
 * through the overrides.
 */
package com.aldano.module_main.search.result

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.video2.RouteNavigator
import app.search.SearchVideoConverter
import app.state.UiState
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.bean.SearchVideoBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.GridDividerItemDecoration
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.FragmentCommonListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 搜索结果：视频列表部分
 */
class SearchVideoListFragment : CommonListFragment<FragmentCommonListBinding, SearchVideoBean>() {
    /**
     * Nullable keyword, sent unchanged to searchVideos.
     */
    private var keyword: String? = null

    companion object {
        /**
         * [keyword]搜索关键词
         */
        fun newInstance(keyword: String?): SearchVideoListFragment {
            // The keyword is stored under "key_name", the key onBeforeCreateView reads.
            return SearchVideoListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_name", keyword)
                }
            }
        }
    }

    /**
     * The view model belongs to this fragment instance, so its videoLiveData is not shared with
     * the user list fragment.
     */
    private val searchViewModel: SearchResultViewModel by viewModels()
    private val videoAdapter: SearchVideoListAdapter by lazy { SearchVideoListAdapter() }

    /**
     * 更新搜索关键词并刷新列表
     */
    fun setKeyword(keyword: String?) {
        // The keyword is set before onRefresh, so a request started by the refresh uses it.
        this.keyword = keyword
        onRefresh(requireBinding.refreshLayout)
    }

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // Stays null when there are no arguments or no "key_name" entry.
        keyword = arguments?.getString("key_name")
    }

    override fun initListener() {
        super.initListener()
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = videoAdapter.getItem(position)
            // The search result bean is converted into the video bean that the navigator takes; it
            // is set on RouteNavigator first and then the detail page is opened.
            val videoBean = SearchVideoConverter.beanToVideoBean(item)
            RouteNavigator.setVideo(videoBean).openDetailPage()
        }
    }

    override fun initView() {
        val binding = requireBinding
        super.initView()
        // The 1.5 dp gap is converted to pixels for the grid divider.
        binding.recyclerView.addItemDecoration(GridDividerItemDecoration(SizeUtils.dp2px(1.5f)))
        // Two columns, so each row of the grid holds two search results.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = videoAdapter
    }

    override val adapter: BaseQuickAdapter<SearchVideoBean, out BaseViewHolder> get() {
        return videoAdapter
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<SearchVideoBean>>> {
        return searchViewModel.videoLiveData
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return requireBinding.refreshLayout
    }

    override fun getStateLayout(): StateLayout {
        return requireBinding.stateLayout
    }

    override fun requestData() {
        // Uses the base class's page and pageSize with the current keyword.
        searchViewModel.searchVideos(keyword, page, pageSize)
    }
}
