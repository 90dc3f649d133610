/*
 * Shows a paged list of videos for one user id in a three-column grid. The id goes into the
 * arguments in newInstance and is read back in onBeforeCreateView. requestData later sends it,
 * with the base class's page and pageSize, to MineViewModel.loadTagVideos. Results come back
 * through the videoList LiveData handed to the base class. handleSuccess keeps the server total,
 * so an item click can pass the loaded data, current page and total to RouteNavigator for the
 * detail screen. refreshData lets a hosting screen run the base refresh again.
 */
package com.aldano.module_main.mine.watch_history

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.GridDividerItemDecoration
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.FragmentCommonListBinding
import com.aldano.module_main.mine.MineViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import router.RouteNavigator
import app.state.UiState
import app.user.UserSession as UserUtils

private val VideoWatchHistoryListFragment.mBinding get() = requireBinding

class VideoWatchHistoryListFragment : CommonListFragment<FragmentCommonListBinding, VideoBean>() {
    companion object {
        const val TO_UID = "to_uid"
        fun newInstance(tagUID: String?): VideoWatchHistoryListFragment {
            val fragment = VideoWatchHistoryListFragment()
            val args = Bundle().apply {
                putString(TO_UID, tagUID)
            }
            fragment.arguments = args
            return fragment
        }
    }

    var toUid: String? = null
    /**
     * The total from the last successful response; it stays 0 until the first success arrives.
     */
    var total = 0

    private val videoAdapter: VideoWatchHistoryListAdapter by lazy {
        VideoWatchHistoryListAdapter()
    }

    private val mineViewModel: MineViewModel by viewModels()

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // Read before requestData can run, so the first request already carries the id; it stays
        // null if no arguments were set.
        toUid = arguments?.getString(TO_UID)

    }

    override fun initListener() {
        super.initListener()
        videoAdapter.setOnItemClickListener { _, _, position ->
            val extralInfo = mutableMapOf<String, Any?>().apply {
                // Both null and an empty id leave the key out, so in those cases the map is sent
                // empty.
                if (!toUid.isNullOrEmpty()) {
                    put("to_uid", toUid)
                }
            }
            // The whole loaded list goes with the clicked position, page and total, so the detail
            // screen gets the same paging state this grid has.
            RouteNavigator.setVideoList(
                "/video/video/browseHistory",
                extralInfo as Map<String, Any>,
                position,
                videoAdapter.data,
                page,
                total
            )
                .openDetailPage()
        }
    }

    override fun initView() {
        super.initView()
        // The divider width is 1.5dp converted to pixels for the current screen density.
        mBinding.recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                SizeUtils.dp2px(
                    1.5f
                )
            )
        )
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.setAdapter(videoAdapter)
    }

    override fun handleSuccess(dataState: UiState.Success<ConditionBean<VideoBean>>) {
        // Set before super.handleSuccess so the total is already current when the base class
        // updates the list and when a later click reads it.
        total = dataState.data.total
        super.handleSuccess(dataState)
    }

    override val adapter: BaseQuickAdapter<VideoBean, out BaseViewHolder>
        get() = videoAdapter

    override fun getDataLiveData(): LiveData<UiState<ConditionBean<VideoBean>>> {
        return mineViewModel.videoList
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return mBinding.refreshLayout
    }

    override fun getStateLayout(): StateLayout {
        return mBinding.stateLayout
    }

    override fun requestData() {
        mineViewModel.loadTagVideos(toUid, page, pageSize)
    }

    override fun refreshData() {
        // Calls the base class's onRefresh with this fragment's refresh layout, so outside callers
        // such as WatchHistoryActivity can reload the list.
        onRefresh(mBinding.refreshLayout)
    }

}
