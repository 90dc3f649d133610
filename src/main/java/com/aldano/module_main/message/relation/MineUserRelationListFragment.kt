/*
 * Shows a paged list of users related to a target user, as friends, follows or fans, chosen by a
 * relation-type number and a uid that newInstance puts into the fragment arguments. The base list
 * fragment drives paging: requestData asks MessageViewModel for a page, getDataLiveData hands back
 * the results, and handleSuccess sets a title with the total count. Tapping a row opens that
 * user's home page. Tapping its follow-status view follows, unfollows or opens a chat, depending
 * on the row's clickOperationType. Follow changes go through LikeViewModel, whose result carries
 * the row position so that only that row is redrawn.
 */
package com.aldano.module_main.message.relation

import com.aldano.module_main.R

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.MineUserRelationListBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.FragmentUserRelationListBinding
import com.aldano.module_main.message.MessageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.user.UserSession as UserUtils
import im.ChatNavigator
import app.state.DataStateHelper
import app.state.UiState
import app.message.RelationType
import app.router.RouterUtils as Router

/**
 * 关系列表
 */
class MineUserRelationListFragment : CommonListFragment<FragmentUserRelationListBinding, MineUserRelationListBean>() {

    private val messageViewModel: MessageViewModel by viewModels()

    private val likeViewModel: LikeViewModel by viewModels()

    /**
     * The lazy adapter captures dataType and toUid when it is first used. It must not be touched
     * before onBeforeCreateView has set them, or it keeps 0 and an empty uid.
     */
    override val adapter by lazy { MineUserRelationAdapter(dataType, toUid) }

    /**
     * 关系类型
     */
    private var dataType = 0

    /**
     * 目标用户 uid
     */
    private var toUid = ""

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // If arguments are missing, the fragment falls back to type 0 and an empty uid.
        dataType = arguments?.getInt(DATA_TYPE_KEY) ?: 0
        toUid = arguments?.getString(TO_UID_KEY) ?: ""
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            Router.openUserHome(data.uid)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position]
            when (view.id) {
                R.id.tvFollowStatus -> {
                    // A clickOperationType of 1 follows, 2 unfollows and 3 opens a chat with the
                    // row's user. Any other value makes the tap do nothing.
                    when (data.clickOperationType) {
                        1 -> changeFollowState(true, data.uid, position)
                        2 -> changeFollowState(false, data.uid, position)
                        3 -> {
                            ChatNavigator.openChat(data.uid)
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // The loading dialog appears only when the Loading state asks for it. Both Success and
        // Fail dismiss it if it is showing.
        likeViewModel.getFollowState().observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) {
                if (state.isShowLoadingDialog) {
                    loadingDialog?.showIfNotShowing()
                }
            } else if (state is UiState.Success) {
                ToastUtils.show(state.msg)
                val result = state.data
                result.operationPostion.let { index ->
                    if (index in 0 until adapter.data.size) {
                        adapter.data[index].follow_type = result.follow_type
                        adapter.notifyStatusChanged(index)
                    }
                }
                loadingDialog?.dismissIfShowing()
            } else if (state is UiState.Fail) {
                ToastUtils.show(state.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(state)
            }
        }
    }

    override fun initView() {
        val binding = requireBinding
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun handleSuccess(dataState: UiState.Success<ConditionBean<MineUserRelationListBean>>) {
        val binding = requireBinding
        super.handleSuccess(dataState)
        val total = dataState.data.total
        // The title depends on the relation type and on whether toUid is the signed-in user. For
        // example, FANS for another user with total 12 gives "TA的粉丝（12人）". Any other type leaves
        // the title unchanged.
        if(this.dataType==RelationType.GOOD_FRIENDS.value){
            if (UserUtils.isCurrentUid(toUid)) {
                binding.tvListTitle.text = "我的好友（${total}人）"
            } else {
                binding.tvListTitle.text = "TA的好友（${total}人）"
            }
        }else  if(this.dataType==RelationType.Follow.value){
            if (UserUtils.isCurrentUid(toUid)) {
                binding.tvListTitle.text = "我的关注（${total}人）"
            } else {
                binding.tvListTitle.text = "TA的关注（${total}人）"
            }
        }else if(this.dataType==RelationType.FANS.value){
            if (UserUtils.isCurrentUid(toUid)) {
                binding.tvListTitle.text = "我的粉丝（${total}人）"
            } else {
                binding.tvListTitle.text = "TA的粉丝（${total}人）"
            }
        }
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<MineUserRelationListBean>>> {
        return messageViewModel.getRelationListData()
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return requireBinding.refreshLayout
    }

    override fun getStateLayout2(): StateLayout {
        return requireBinding.stateLayout
    }

    override fun requestData() {
        // page and pageSize come from the base list fragment, which advances them on refresh and
        // load-more.
        messageViewModel.loadRelationList(toUid, dataType, page, pageSize)
    }

    /**
     * 改变关注状态
     */
    private fun changeFollowState(isFollow: Boolean, uid: String?, pos: Int) {
        // Type 1 means follow and 2 means unfollow. The row position is passed along so the result
        // in observeData can find the row to update.
        val type = if (isFollow) {
            1
        } else {
            2
        }
        likeViewModel.changeFollow(type, uid, pos)
    }

    companion object {
        // 关系类型参数
        const val DATA_TYPE_KEY = "data_type"

        // 目标用户
        const val TO_UID_KEY = "to_uid"

        /**
         * Only the enum's integer value is stored in the arguments, and onBeforeCreateView reads
         * it back as dataType. A null uid is stored as given, and onBeforeCreateView turns it into
         * an empty string.
         */
        fun newInstance(mineUserRelationData: RelationType, toUID: String?): MineUserRelationListFragment {
            val fragment = MineUserRelationListFragment()
            val args = Bundle()
            args.putInt(DATA_TYPE_KEY, mineUserRelationData.value)
            args.putString(TO_UID_KEY, toUID)
            fragment.arguments = args
            return fragment
        }

    }
}
