/*
 * Runs a paged list that drives a SmartRefreshLayout and a BaseQuickAdapter from one LiveData of
 * UiState results. Each entry point (lazy first load, retry, pull-to-refresh, load-more) sets
 * requestType and page, raises isLoading and calls the subclass's requestData; onDataState routes
 * Loading, Success and Fail back to the refresh layout, adapter and status view. isLoading is
 * cleared only on Success or Fail, so requestData must lead to one of them or later requests are
 * ignored.
 */
package com.aldano.module_base.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.state.DataStateHelper
import app.state.UiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @desc 通用列表
 */
abstract class CommonListFragment<VB : ViewBinding, T> : CommonFragment<VB>() {

    /**
     * One-based; every entry point except load-more resets it to 1, load-more increments it and a
     * failed load-more decrements it back.
     */
    open var page = 1

    open var pageSize = 20

    /**
     * 请求类型：1 首次加载，2 下拉刷新，3 加载更多，4 重试
     */
    open var requestType = 1

    /**
     * While true, every entry point returns early, and pull or load-more gestures are finished at
     * once as failed.
     */
    open var isLoading = false

    /**
     * 请求数据
     */
    abstract fun requestData()

    abstract val adapter: BaseQuickAdapter<T, out BaseViewHolder>

    open fun getStateLayout(): StateLayout? = getStateLayout2()

    open fun getStateLayout2(): StateLayout? = null

    abstract val refreshLayout: SmartRefreshLayout

    open val isLoadMoreEnabled: Boolean
        get() = true

    abstract fun getDataLiveData(): LiveData<UiState<ConditionBean<T>>>


    override fun initView() {
        getStateLayout()?.let {
            bindStateLayout(it)
        }
        // Load-more stays off until a non-empty replacing load succeeds, so an empty or failed
        // list cannot page.
        refreshLayout.setEnableLoadMore(false)
    }


    override fun initListener() {
        refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        if (isLoadMoreEnabled) {
            refreshLayout.setOnLoadMoreListener { loadNextPage() }
        }
    }

    override fun initData() {
    }

    override fun observeData() {
        getDataLiveData().observe(viewLifecycleOwner) {
            onDataState(it)
        }
    }

    override fun onEmptyClick(view: View) {
        onRetry(view)
    }

    override fun onLazyLoad() {
        refreshData()
    }


    open fun onRetry(v: View) {
        if (isLoading) return
        isLoading = true
        requestType = 4
        page = 1
        requestData()
    }

    /**
     * 刷新数据
     */
    open fun refreshData() {
        if (isLoading) return
        isLoading = true
        requestType = 1
        page = 1
        requestData()
    }

    /**
     * 下拉刷新
     */
    open fun onRefresh(refreshLayout: RefreshLayout?) {
        if (isLoading) {
            this.refreshLayout.finishRefresh(false)
            return
        }
        isLoading = true
        requestType = 2
        page = 1
        requestData()
    }

    /**
     * 加载下一页
     */
    open fun loadNextPage() {
        if (isLoading) {
            this.refreshLayout.finishLoadMore(false)
            return
        }
        isLoading = true
        requestType = 3
        page += 1
        requestData()
    }



    open fun onDataState(dataState: UiState<ConditionBean<T>>) {
        when (dataState) {
            is UiState.Success -> {
                refreshLayout.finishRefresh()
                handleSuccess(dataState)
                isLoading = false
            }

            is UiState.Fail -> {
                // A failed load-more keeps the shown rows and rolls page back so the next attempt
                // asks for the same page; any other failure empties the list and shows an error
                // status.
                if (requestType == 3) {
                    page -= 1
                    refreshLayout.finishLoadMore(false)
                } else {
                    refreshLayout.finishRefresh()
                    adapter.data.clear()
                    adapter.setList(null)
                    // Codes 1007 and 10000 map to status 18; other failures use the status carried
                    // in the state.
                    if (dataState.code == 1007 || dataState.code == 10000) {
                        showStatus(18)
                    } else {
                        showStatus(dataState.status)
                    }
                }
                DataStateHelper.instance.handleError(dataState)
                isLoading = false
            }

            is UiState.Loading -> {
                // Only first load and retry show the full loading status; pull and load-more rely
                // on the layout's own indicators.
                if (requestType == 1||requestType==4) {
                    showStatus(LOADING_STATUS)
                }
            }

            else -> {}
        }
    }

    open fun handleSuccess(dataState: UiState.Success<ConditionBean<T>>) {
        val list = dataState.data.results
        if (list.isNullOrEmpty()) {
                // 空数据
            if (requestType == 3) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                showStatus(16)
            }
        } else {
            if (requestType == 3) adapter.addData(list) else adapter.setList(list)
            // Only replacing loads (types 1, 2, 4) re-enable load-more, as isLoadMoreEnabled
            // allows.
            if (requestType != 3) refreshLayout.setEnableLoadMore(isLoadMoreEnabled)
            showStatus(15)
            updatePagination(dataState.data.total)
        }
    }

    /**
     * With pageSize 20 and total 45, page 2 gives 40 < 45 so paging stays open; page 3 gives 60 >=
     * 45 and shows no more data. Total -1 keeps paging open; 0 or other negatives end it.
     */
    open fun updatePagination(total: Int) {
        if (total <= 0) {
            if (total == -1) refreshLayout.finishLoadMore(true) else refreshLayout.finishLoadMoreWithNoMoreData()
        } else if (page * pageSize >= total) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore(true)
    }
}
