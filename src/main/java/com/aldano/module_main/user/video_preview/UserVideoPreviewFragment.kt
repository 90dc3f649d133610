/*
 * Shows one tab of a user's videos (works, collect or like) as a three-column grid with paged
 * loading and no pull-to-refresh. create stores the tab and target uid in the arguments, and
 * onBeforeCreateView reads them back. requestData then hands them, with the current page, to
 * VideoPreviewViewModel, whose videoList is returned by getDataLiveData. On success, handleSuccess
 * keeps the total count before the base list handling runs. A tapped cell opens the detail page
 * with the loaded items, page, total and the tab's endpoint, and status codes decide which
 * StateLayout state is shown.
 */
package com.aldano.module_main.user.video_preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.state.UiState
import app.state.config.ExtendedStateConfig
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.EventBus
import com.aldano.module_base.app_const.HomeTabType
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.GridDividerItemDecoration
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateProvider
import com.aldano.module_main.databinding.FragmentCommonListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.state.extended.EmptyState
import app.state.extended.ErrorState
import app.state.extended.ExtraErrorState
import app.user.UserSession
import app.video2.RouteNavigator

class UserVideoPreviewFragment : CommonListFragment<FragmentCommonListBinding, VideoBean>(){

    /**
     * Stays WORKS until the arguments are read, and also when they hold no tab.
     */
    private var dataType : UserVideoPreviewData = UserVideoPreviewData.WORKS

    private var toUid : String? = null

    /**
     * Item total from the latest successful page; it is 0 before any success and is passed to the
     * detail page on tap.
     */
    private var total : Int = 0;

    private val viewModel : VideoPreviewViewModel by viewModels()

    override val adapter by lazy {  UserVideoPreviewListAdapter() }

    companion object Factory{
        const val DATA_TYPE_KEY = "data_type"
        const val TO_UID_KEY = "to_uid"

        /**
         * Values go in the arguments Bundle rather than constructor parameters, so they come back
         * when the system recreates the fragment.
         */
        fun create(userVideoPreviewData: UserVideoPreviewData, tagUID: String?) : UserVideoPreviewFragment{
            val fg = UserVideoPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA_TYPE_KEY, userVideoPreviewData)
            bundle.putString(TO_UID_KEY, tagUID)
            fg.arguments = bundle
            return fg
        }
    }

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        dataType = arguments?.getParcelable(DATA_TYPE_KEY) ?: UserVideoPreviewData.WORKS
        toUid = arguments?.getString(TO_UID_KEY)
    }

    override fun initListener() {
        super.initListener()
        // Tapping the empty state posts PUBLISH on the home_select_tab channel; showStatus shows
        // this state only for the current user's own empty works list.
        mBinding.stateLayout.getState(EmptyState::class.java).setOnClick {
            EventBus.get().with("home_select_tab", HomeTabType::class.java).postValue(HomeTabType.PUBLISH)
        }
        adapter.setOnItemClickListener(this::onItemClick)
    }
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // A null uid is sent as an empty string, since the map holds non-null values. Tapping the
        // fourth cell, for example, passes i = 3 along with every item loaded so far.
        RouteNavigator.setVideoList(
            dataType.url,
            mutableMapOf<String, Any>(TO_UID_KEY to (toUid ?: "")),
            i,
            this.adapter.data,
            page,
            total
        ).openDetailPage()
    }


    override fun initView() {
        super.initView()
        mBinding.recyclerView.addItemDecoration(GridDividerItemDecoration(SizeUtils.dp2px(1.5f)))
        // Three columns with 1.5 dp gaps between cells.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = adapter
        // Only load-more stays on; reloading happens through onVisibleAgain instead.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        // 重新显示时，刷新数据
        onRefresh(mBinding.refreshLayout)
    }

    /**
     * Checks run in order. The current user's own WORKS list with status 16 gets the clickable
     * EmptyState, 13 or 14 gets ExtraErrorState, any other 16 gets ErrorState, and every other
     * status shows content. 16 is also the code VideoPreviewViewModel emits when the uid is null
     * or empty.
     */
    override fun showStatus(status: Int) {
        // 自己的作品列表为空时，显示可跳转发布页的空状态
        if(UserSession.isCurrentUid(toUid) && dataType == UserVideoPreviewData.WORKS && status == 16){
            mBinding.stateLayout.showState(EmptyState::class.java)
        }else if(status == 13 || status == 14){
            mBinding.stateLayout.showState(ExtraErrorState::class.java)
        }else if(status == 16){
            mBinding.stateLayout.showState(ErrorState::class.java)
        }else{
            mBinding.stateLayout.showContent()
        }
    }

    override fun handleSuccess(dataState : UiState.Success<ConditionBean<VideoBean>>) {
        // Stored before super runs, so total is already current when the base class updates the
        // list.
        total = dataState.data.total
        super.handleSuccess(dataState)
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return mBinding.refreshLayout
    }

    override fun getStateLayout2(): StateLayout {
        return mBinding.stateLayout
    }

    override fun requestData() {
        // page and pageSize come from the base list fragment; dataType.type decides which
        // repository call VideoPreviewViewModel makes.
        viewModel.loadVideos(dataType.type, toUid, page, pageSize)
    }

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<VideoBean>>> {
        return viewModel.videoList
    }

    override fun createStateProvider(): StateProvider {
        return ExtendedStateConfig()
    }
}

/**
 * Shorthand for the base class's requireBinding, used for all view access in this fragment.
 */
private val UserVideoPreviewFragment.mBinding get() = requireBinding
