/*
 * Base for paged list screens: the subclass supplies the request, adapter, refresh layout,
 * optional state layout and a LiveData of results, and this class drives the paging. Every request
 * goes through load, which sets isLoading, requestType and page before calling requestPage.
 * onDataState then reacts to the emitted UiState using that same requestType. Load-more is off
 * after initView and is switched on only by a successful load that is not a load-more. isLoading
 * blocks overlapping requests and is cleared on Success or Fail.
 */
package com.aldano.module_base.activity

import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.state.DataStateHelper
import app.state.UiState
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @desc 通用列表页：分页请求、下拉刷新、加载更多与状态布局，同 CommonListFragment
 */
abstract class CommonListActivity<VB : ViewBinding, T> : CommonActivity<VB>() {

    /**
     * 1-based page of the request in flight. load sets it before requestPage, and a failed
     * load-more steps it back.
     */
    open var page = 1

    open var pageSize = 20

    /**
     * 请求类型：1 首次加载，2 下拉刷新，3 加载更多，4 重试
     */
    open var requestType = 1

    open var isLoading = false

    /**
     * 请求当前页 [page]
     */
    abstract fun requestPage()

    abstract fun getAdapter(): BaseQuickAdapter<T, out BaseViewHolder>

    abstract fun getDataStateLiveData(): LiveData<UiState<ConditionBean<T>>>

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun getStateLayout(): StateLayout?

    open val isLoadMoreEnabled: Boolean
        get() = true

    override fun initView() {
        getStateLayout()?.let { registerLoad(it) }
        getRefreshLayout().setEnableLoadMore(false)
    }

    override fun bindListeners() {
        getRefreshLayout().setOnRefreshListener { onRefresh() }
        if (isLoadMoreEnabled) getRefreshLayout().setOnLoadMoreListener { loadNextPage() }
    }

    override fun observeData() {
        getDataStateLiveData().observe(this) { onDataState(it) }
    }

    override fun loadData() {
        refreshData()
    }

    override fun onEmptyClick(view: View) {
        // Tapping the empty or error page retries page 1 as type 4, which shows loading status 11
        // like a first load.
        load(4, 1)
    }

    open fun refreshData() {
        load(1, 1)
    }

    open fun onRefresh() {
        // While a request runs, the pull gesture is ended as failed rather than queued.
        if (isLoading) getRefreshLayout().finishRefresh(false) else load(2, 1)
    }

    open fun loadNextPage() {
        if (isLoading) getRefreshLayout().finishLoadMore(false) else load(3, page + 1)
    }

    private fun load(type: Int, nextPage: Int) {
        if (isLoading) return
        isLoading = true
        requestType = type
        page = nextPage
        requestPage()
    }

    open fun onDataState(dataState: UiState<ConditionBean<T>>) {
        when (dataState) {
            is UiState.Success -> {
                getRefreshLayout().finishRefresh()
                handleSuccess(dataState)
                isLoading = false
            }

            is UiState.Fail -> {
                if (requestType == 3) {
                    // A failed load-more keeps the list and rewinds page, e.g. page 3 failing
                    // returns it to 2, so the next loadNextPage asks for 3 again.
                    page -= 1
                    getRefreshLayout().finishLoadMore(false)
                } else {
                    getRefreshLayout().finishRefresh()
                    getAdapter().setList(null)
                    // Codes 1007 and 10000 show status 18, and any other failure shows the status
                    // carried by the Fail.
                    showStatus(if (dataState.code == 1007 || dataState.code == 10000) 18 else dataState.status)
                }
                DataStateHelper.instance.handleError(dataState)
                isLoading = false
            }

            is UiState.Loading -> if (requestType == 1 || requestType == 4) showStatus(11)

            else -> {}
        }
    }

    open fun handleSuccess(dataState: UiState.Success<ConditionBean<T>>) {
        val list = dataState.data.results
        if (list.isNullOrEmpty()) {
            // An empty load-more ends paging with no more data, while an empty first load, refresh
            // or retry shows status 16.
            if (requestType == 3) getRefreshLayout().finishLoadMoreWithNoMoreData() else showStatus(16)
            return
        }
        if (requestType == 3) getAdapter().addData(list) else getAdapter().setList(list)
        if (requestType != 3) getRefreshLayout().setEnableLoadMore(isLoadMoreEnabled)
        showStatus(15)
        val total = dataState.data.total
        // With pageSize 20 and total 45: page 2 gives 40 < 45, so more can load; page 3 gives 60
        // >= 45 and ends paging. A total of 0 or less also ends it.
        if (total <= 0 || page * pageSize >= total) getRefreshLayout().finishLoadMoreWithNoMoreData()
        else getRefreshLayout().finishLoadMore(true)
    }
}
