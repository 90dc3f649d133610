/*
 * Shows one keyword's mixed search results (videos, topics and users) as a paged list on top of
 * CommonListFragment. The base class calls requestData, which sends the keyword and its own page
 * and pageSize to searchViewModel.searchAll, and it fills the list from allResultLiveData. Row
 * taps and child-button taps are routed by the runtime type of the item. Follow requests go
 * through likeViewModel, and "more" actions go through searchViewModel.submitAction. Both results
 * are observed here, where they drive the shared loading dialog and toasts, and a successful
 * follow updates the row at the position that was sent with the request.
 */
package com.aldano.module_main.search.result

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.R
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.CommonListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.media.FollowTypeChecker
import com.chad.library.adapter.base.entity.MultiItemEntity
import navigation.NavigationHelper
import com.therouter.TheRouter
import app.search.SearchTopicEntity
import app.search.SearchUserEntity
import app.search.SearchVideoConverter
import app.search.SearchVideoEntity
import app.state.DataStateHelper
import app.state.UiState
import app.router.RouterUtils as UserRouter
import app.video2.RouteNavigator

class SearchAllFragment :
    CommonListFragment<CommonListBinding, MultiItemEntity>() {

    /**
     * Both view models are scoped to this fragment, so their state lasts as long as the fragment
     * and is not shared with sibling fragments.
     */
    private val searchViewModel by viewModels<SearchResultViewModel>()
    private val likeViewModel by viewModels<LikeViewModel>()
    override val adapter = SearchAllListAdapter()
    /**
     * Stays null until onBeforeCreateView reads the argument, and may still be null after that,
     * because it is passed to searchAll unchanged.
     */
    private var keyword: String? = null

    override fun onBeforeCreateView(savedInstanceState: Bundle?) {
        super.onBeforeCreateView(savedInstanceState)
        // This key must match the one written in newInstance, or the keyword is lost.
        keyword = arguments?.getString("key_name")
    }

    override fun initListener() {
        super.initListener()
        // Rows whose item is none of the three search entity types are ignored.
        adapter.setOnItemClickListener { _, _, position ->
            when (val item = adapter.getItem(position)) {
                is SearchVideoEntity -> {
                    // The detail page takes a video bean rather than the search entity, so the
                    // item is converted first.
                    val videoBean = SearchVideoConverter.entityToVideoBean(item)
                    RouteNavigator.setVideo(videoBean).openDetailPage()
                }

                is SearchTopicEntity -> {
                    NavigationHelper.navigate(
                        TheRouter.build("main/topic_detail").withString("target_id", item.id)
                    )
                }

                is SearchUserEntity -> {
                    UserRouter.openUserHome(item.uid)
                }
            }
        }
        // Each child view id only acts for the entity type it belongs to; a click on an item of
        // another type does nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvJoinIn -> { //立即参与
                    when (val item = adapter.getItem(position)) {
                        is SearchTopicEntity -> {
                            UserRouter.openTopicPublish(activity, item.title)
                        }
                    }
                }

                R.id.tvFollow -> {
                    when (val item = adapter.getItem(position)) {
                        is SearchUserEntity -> {
                            // The adapter position travels with the request and comes back as
                            // operationPostion, so the result can find its row again.
                            likeViewModel.follow(
                                followType = FollowTypeChecker.resolveCode(item.followType),
                                toUserId = item.uid,
                                position = position
                            )
                        }
                    }
                }

                R.id.ivMore -> {
                    when (val item = adapter.getItem(position)) {
                        is SearchVideoEntity -> {
                            // The type code 1, 2 or 3 tells submitAction whether targetId is a
                            // videoId, a topic id or a uid.
                            showItemMoreDialog(1, item.videoId)
                        }

                        is SearchTopicEntity -> {
                            showItemMoreDialog(2, item.id)
                        }

                        is SearchUserEntity -> {
                            showItemMoreDialog(3, item.uid)
                        }
                    }
                }
            }
        }
    }


    /**
     * The dialog hands back the text of the chosen option, which is sent along with the type and
     * id; showIfNotShowing keeps a second tap from stacking dialogs.
     */
    private fun showItemMoreDialog(type: Int, targetId: String?) {
        SearchAllItemMoreDialog.create(requireContext()) { content ->
            searchViewModel.submitAction(type, targetId, content)
        }.showIfNotShowing()
    }


    override fun observeData() {
        super.observeData()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // late result never touches a dead binding.
        likeViewModel.followState().observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    if (it.isShowLoadingDialog) {
                        loadingDialog?.showIfNotShowing()
                    }
                }

                is UiState.Success -> {
                    ToastUtils.showToast(it.msg)
                    val bean = it.data
                    val operationPostion = bean.operationPostion
                    // The list may have been refreshed since the request was sent, so a stale
                    // position is skipped; for example, position 5 is ignored once the list has
                    // only 3 rows.
                    if (operationPostion >= 0 && operationPostion < adapter.data.size) {
                        val item = adapter.getItem(operationPostion)
                        if (item is SearchUserEntity) {
                            // A null follow_type is stored as 0, and only that one row is redrawn.
                            item.followType = bean.follow_type ?: 0
                            adapter.refreshItemStatus(operationPostion)
                        }
                    }
                    loadingDialog?.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(it.msg)
                    loadingDialog?.dismissIfShowing()
                    DataStateHelper.handleError(it)
                }
            }
        }
        // A report result only shows a toast and closes the loading dialog; the list itself is not
        // changed.
        searchViewModel.actionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    if (it.isShowLoadingDialog) {
                        loadingDialog?.showIfNotShowing()
                    }
                }

                is UiState.Success -> {
                    ToastUtils.showToast(it.msg)
                    loadingDialog?.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(it.msg)
                    loadingDialog?.dismissIfShowing()
                    DataStateHelper.handleError(it)
                }
            }
        }
    }

    override fun initView() {
        val binding = requireBinding
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }


    /**
     * The base class observes this LiveData to fill the adapter and handle paging.
     */
    override fun getDataLiveData(): LiveData<UiState<ConditionBean<MultiItemEntity>>> {
        return searchViewModel.allResultLiveData
    }

    override val refreshLayout: SmartRefreshLayout get() =
        requireBinding.refreshLayout

    override fun getStateLayout2(): StateLayout =
        requireBinding.stateLayout

    override fun requestData() {
        // page and pageSize are kept by the base class, which advances them on load-more and
        // resets them on refresh.
        searchViewModel.searchAll(keyword, page, pageSize)
    }

    /**
     * Replaces the keyword and runs a refresh at once; requireBinding means this may only be
     * called while the view exists.
     */
    fun setKeyword(keyword2: String?) {
        keyword = keyword2
        onRefresh(requireBinding.refreshLayout)
    }

    companion object {
        /**
         * The keyword is stored in the arguments bundle, so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(keyword: String?) = SearchAllFragment().apply {
            val bundle = Bundle()
            bundle.putString("key_name", keyword)
            arguments = bundle
        }
    }

}
