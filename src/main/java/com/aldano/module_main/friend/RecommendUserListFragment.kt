/*
 * Shows a paged list of recommended users and lets each row follow or unfollow its user in place.
 * The base list fragment drives paging through requestData and renders what the friend view model
 * posts on resultLiveData, using the refresh and state layouts supplied here. A follow tap goes to
 * the like view model together with the row position. The follow-result observer then uses that
 * position to write the new follow_type into the matching row and redraw only that row.
 */
package com.aldano.module_main.friend

import com.aldano.module_main.R

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.FollowTypeChecker
import app.router.RouterUtils as AppNavigator
import app.state.DataStateHelper
import app.state.UiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.FollowUserResultBean
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.FragmentRecommendUserListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * RecommendUserListFragment 页面片段
 *
 * 描述: 推荐用户列表，可在列表中关注或取消关注用户。
 */
class RecommendUserListFragment : CommonListFragment<FragmentRecommendUserListBinding, RecommendUserListBean>() {

    companion object {
        const val ARG_SHOW_TOP_VIEW_HOLDER = "isShowTopViewHolder"
        /**
         * Callers choose whether the top placeholder view is shown, and the flag travels in the
         * arguments bundle so it is still there when the system recreates the fragment.
         */
        fun create(isShowTopViewHolder: Boolean = false): RecommendUserListFragment {
            return RecommendUserListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_TOP_VIEW_HOLDER, isShowTopViewHolder)
                }
            }
        }
    }

    private var showTopViewHolder: Boolean = false

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // Falls back to false both when there are no arguments and when the key is absent;
        // initView reads this field, so it has to be set from the bundle first.
        showTopViewHolder = arguments?.getBoolean(ARG_SHOW_TOP_VIEW_HOLDER) ?: false
    }

    private val friendViewModel: FriendViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()

    /**
     * One adapter instance is exposed to the base list fragment through the override and is also
     * patched directly by the follow-result handler below.
     */
    override val adapter = RecommendUserListAdapter()

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { _, _, position ->
            val userInfo = adapter.getItem(position)
            AppNavigator.instance.openUserHome(userInfo.uid)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvFollow) {
                val userInfo = adapter.getItem(position)
                // The stored follow_type code is translated before the request, and the row
                // position is sent along so the result can be matched back to this row without
                // searching the list by uid.
                val followType = FollowTypeChecker.resolveCode(userInfo.follow_type)
                likeViewModel.follow(followType, userInfo.uid, position)
            }
        }
    }

    override fun observeData() {
        super.observeData()
        likeViewModel.getFollowResult().observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is UiState.Loading -> {
                    if (dataState.isShowLoadingDialog) {
                        loadingDialog?.showIfNotShowing()
                    }
                }

                is UiState.Success<*> -> {
                    // The success payload is treated as a FollowUserResultBean carrying the new
                    // follow_type and the position that was passed to follow().
                    val result = dataState.data as FollowUserResultBean
                    val itemSize = adapter.data.size
                    // The position can be stale: if a refresh reloaded the list to 3 items while a
                    // follow for position 5 was pending, 5 is outside 0 until 3 and the update is
                    // skipped instead of indexing out of bounds.
                    if (result.operationPostion in 0 until itemSize) {
                        adapter.getItem(result.operationPostion).follow_type = result.follow_type
                        adapter.refreshItem(result.operationPostion)
                    }
                    // The dialog is dismissed whether or not the position check passed, so a
                    // Loading state that opened it does not leave it on screen.
                    loadingDialog?.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.show(dataState.msg)
                    loadingDialog?.dismissIfShowing()
                    DataStateHelper.instance.handleError(dataState)
                }
            }
        }


    }

    override fun initView() {
        super.initView()
        // With the default from create(), the placeholder stays hidden.
        requireBinding().viewHolder.isVisible = showTopViewHolder
        requireBinding().layoutList.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The labelled this is needed because inside apply the bare name adapter would resolve
            // to the RecyclerView's own adapter property.
            adapter = this@RecommendUserListFragment.adapter
        }
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<RecommendUserListBean>>> {
        return friendViewModel.resultLiveData
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return requireBinding().layoutList.refreshLayout
    }

    override fun getStateLayout2(): StateLayout {
        return requireBinding().layoutList.stateLayout
    }

    override fun requestData() {
        // page and pageSize are kept by the base list fragment, and the response comes back
        // through getDataLiveData.
        friendViewModel.loadRecommendUsers(page, pageSize)
    }
}
