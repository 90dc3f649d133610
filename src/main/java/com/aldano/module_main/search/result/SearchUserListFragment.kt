/*
 * Shows the users found for a search keyword as a vertical list and lets the viewer open a profile
 * or follow and unfollow from each row. The keyword comes from the fragment arguments or from
 * setKeyword, and requestData passes it with the base class's page and pageSize to
 * SearchResultViewModel. The base list fragment is given the adapter, the user LiveData, the
 * refresh layout and the state layout through the overrides. Follow taps go to LikeViewModel with
 * the row position, and its result LiveData carries that position back so only that row is
 * updated.
 */
package com.aldano.module_main.search.result

import com.aldano.module_main.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.FollowTypeChecker
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.SearchUserBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.FragmentCommonListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 搜索结果：用户列表部分
 */
class SearchUserListFragment : CommonListFragment<FragmentCommonListBinding, SearchUserBean>() {
    /**
     * Nullable search keyword, passed unchanged to searchUsers, so a missing keyword is sent as
     * null.
     */
    private var keyword: String? = null

    companion object {
        /**
         * [keyword]搜索关键词
         */
        fun newInstance(keyword: String?): SearchUserListFragment {
            // The keyword is stored under "key_name", the same key onBeforeCreateView reads back.
            return SearchUserListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_name", keyword)
                }
            }
        }
    }

    /**
     * Both view models use the default viewModels() owner, so they belong to this fragment
     * instance and not to the parent screen.
     */
    private val searchViewModel: SearchResultViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()
    /**
     * One lazily built adapter serves the click listeners, the RecyclerView and the adapter
     * override, so they all see the same data list.
     */
    private val userAdapter: SearchUserListAdapter by lazy { SearchUserListAdapter() }

    /**
     * 更新搜索关键词并刷新列表
     */
    fun setKeyword(keyword: String?) {
        // The keyword is stored before onRefresh runs, so any request started by the refresh uses
        // the new keyword.
        this.keyword = keyword
        onRefresh(requireBinding.refreshLayout)
    }

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // Reads the keyword back from the arguments; it stays null when there are no arguments or
        // no "key_name" entry.
        keyword = arguments?.getString("key_name")
    }

    override fun initListener() {
        super.initListener()
        userAdapter.setOnItemClickListener { adapter, view, position ->
            val item = userAdapter.data[position]
            // A row tap opens the home page of that row's user by uid.
            Router.instance.openUserHome(item.uid)
        }
        // 关注/取关用户
        userAdapter.setOnItemChildClickListener { _, view, position ->
            val item = userAdapter.data[position]
            when (view.id) {
                // Only the follow status view is handled; taps on any other child view do nothing.
                R.id.tvFollowStatus -> {
                    // The row's follow_type is turned into a follow code, and the position is sent
                    // along so the result can find its row.
                    val followType = FollowTypeChecker.resolveCode(item.follow_type)
                    likeViewModel.follow(followType, item.uid, position)
                }

                else -> {}
            }
        }
    }

    override fun observeData() {
        super.observeData()
        likeViewModel.followResult().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    // The loading dialog appears only when the Loading state asks for it.
                    if (uiState.isShowLoadingDialog) {
                        loadingDialog?.showIfNotShowing()
                    }
                }

                is UiState.Success -> {
                    ToastUtils.showToast(uiState.msg)
                    val resultBean = uiState.data
                    val position = resultBean.operationPostion
                    // The returned position may no longer exist, for example after a refresh that
                    // shortened the list. With 3 rows and position 5, the check fails and nothing
                    // is changed.
                    if (position >= 0 && position < userAdapter.data.size) {
                        val bean = userAdapter.data[position]
                        // The server's follow_type is written into the existing bean, and
                        // refreshFollowStatus then redraws just that row.
                        bean.follow_type = resultBean.follow_type
                        userAdapter.refreshFollowStatus(position)
                    }
                    loadingDialog?.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(uiState.msg)
                    loadingDialog?.dismissIfShowing()
                    // A failure shows its message, closes the dialog and then passes the state to
                    // the shared error handler.
                    DataStateHelper.instance.handleError(uiState)
                }
            }
        }
    }

    override fun initView() {
        // The binding is taken before super.initView, and the same binding then gets a vertical
        // layout manager and this adapter.
        val binding = requireBinding
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = userAdapter
    }

    override val adapter: BaseQuickAdapter<SearchUserBean, out BaseViewHolder> get() {
        return userAdapter
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<SearchUserBean>>> {
        return searchViewModel.userLiveData
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return requireBinding.refreshLayout
    }

    override fun getStateLayout(): StateLayout {
        return requireBinding.stateLayout
    }

    override fun requestData() {
        // page and pageSize come from the base list fragment; this override only adds the current
        // keyword.
        searchViewModel.searchUsers(keyword, page, pageSize)
    }
}
