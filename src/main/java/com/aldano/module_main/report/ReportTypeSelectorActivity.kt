/*
 * Shows a refreshable list where the user picks exactly one report type before going on to the
 * submit page. requestPage loads the list, and the configLiveData result feeds the refresh and
 * state layouts. Taps go to selectPosition, which keeps a single selected index, and the confirm
 * button routes that item, typeId and targetId to the submit page. The activity finishes itself
 * when the "report_submit_success" event is posted.
 */
package com.aldano.module_main.report

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonListActivity
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.ActivityReposrtTypeSelectorBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import app.state.UiState
import ext.click as clickWithThrottle

class ReportTypeSelectorActivity :
    CommonListActivity<ActivityReposrtTypeSelectorBinding, ReportConfigBean>() {
    private val viewModel: ReportViewModel by viewModels()
    @JvmField
    var typeId:Int?=null
    @JvmField
    var targetId:String?=null
    private val adapter: ReportTypeSelectorAdapter=ReportTypeSelectorAdapter()
    /**
     * This is the index of the one selected item, or -1 before any choice.
     */
    private var selectedPosition = -1

    override fun getAdapter(): BaseQuickAdapter<ReportConfigBean, out BaseViewHolder> = adapter

    override fun getDataStateLiveData(): LiveData<UiState<ConditionBean<ReportConfigBean>>> = viewModel.configLiveData

    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun getStateLayout(): StateLayout = binding.stateLayout


    override fun initView() {
        super.initView()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ReportTypeSelectorActivity)
            adapter = this@ReportTypeSelectorActivity.adapter
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        adapter.setOnItemClickListener { _, _, position ->
            selectPosition(position)
        }
        binding.tvConfirm.clickWithThrottle {
            submitReport()
        }
    }
    override fun observeData() {
        super.observeData()
        // Any Int posted on this key finishes the activity, observed with this activity's
        // lifecycle.
        EventBus.get().with("report_submit_success",Int::class.java).observe(this){
            finish()
        }
    }

    private fun selectPosition(position: Int) {
        // Tapping the row that is already selected does nothing, so a selection cannot be cleared
        // by tapping it again.
        if (selectedPosition == position) return
        val item=adapter.getItem(position)
        // With selectedPosition at -1 the range check below fails, so the first tap only marks the
        // new item.
        val max = adapter.data.size - 1
        // 取消之前的选择 (仅当位置在有效范围内时)
        if (selectedPosition in 0..max) {
            adapter.getItem(selectedPosition).isSelected=0
            adapter.notifyItemChanged(selectedPosition)
        }
        // 选择当前项
        item.isSelected= 1
        adapter.notifyItemChanged(position)
        selectedPosition = position
    }

    private fun submitReport() {
        val max = adapter.data.size - 1
        // An empty list gives max = -1, so 0..-1 is an empty range and the toast is shown instead.
        if (selectedPosition in 0..max) {
            val selectedItem = adapter.getItem(selectedPosition)
            // A missing typeId falls back to 1 for key_type, and the selected bean itself travels
            // as a Parcelable.
            TheRouter.build("main/report_submit_page")
                .withInt("key_type",typeId?:1)
                .withString("target_id",targetId)
                .withParcelable("report_config_object",selectedItem)
                .navigation()
        } else {
            ToastUtils.show("请选择举报类型")
        }
    }

    override fun requestPage() {
        // The result reaches the list through configLiveData, which getDataStateLiveData hands to
        // the base class.
        viewModel.loadConditions(typeId)
    }
}
