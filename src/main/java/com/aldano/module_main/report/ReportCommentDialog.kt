/*
 * Dialog that lets the user tick one or more report reasons for a comment and submit them.
 * initWindow attaches ReportCommentAdapter to a three-column grid, gets the view model and starts
 * loading questions. The question observer fills the list, and item taps toggle isSelected in
 * place. The commit button sends the joined ids together with the ids from setParams, and a
 * successful result shows its message and closes the dialog.
 */
package com.aldano.module_main.report

import com.aldano.module_main.R

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.aldano.lib_base.utils.FullScreenChecker.isOne as check
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.ActivityReportBinding
import app.state.DataStateHelper
import app.state.UiState
import ext.click as onClick

/**
 * 举报评论的dialog
 */
class ReportCommentDialog(val activity:FragmentActivity): CommonDialog(activity) {
    val binding=ActivityReportBinding.inflate(layoutInflater)
    private var viewModel: ReportViewModel? = null
    private val adapter=ReportCommentAdapter()
    /**
     * Set through setParams, which returns the dialog so the call can be chained; both ids may
     * stay null.
     */
    private var videoId:String?=null
    private var commentId:String?=null

    override fun initViews() {
        binding.ivBack.onClick {
            dismiss()
        }
        binding.btCommit.onClick {

            // Nothing is sent while no reason is ticked, because the dimmed alpha alone does not
            // disable the button.
            val selectedIds = getSelectedIds()
            if (selectedIds.isNotEmpty()) {
                viewModel?.fetchReportResult(videoId, commentId, selectedIds)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = this.adapter.getItem(position)
            if (item.isSelected.check()) {
                item.isSelected=0
                // After a tick is cleared, the button is dimmed only if no other reason is still
                // selected.
                if (getSelectedIds().isEmpty()){
                    binding.btCommit.alpha = 0.6f
                }else{
                    binding.btCommit.alpha = 1f
                }
            } else {
                item.isSelected=1
                binding.btCommit.alpha = 1f
            }
            this.adapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        params.gravity = Gravity.CENTER
        // The dialog is centred with 40dp free on each side. For example, a 1080px-wide screen at
        // density 3 gives 1080 - 240 = 840px.
        params.width=ScreenUtils.getScreenWidth()-(ConvertUtils.dp2px(80f))
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT
        params.animStyle=R.style.scale_dialog_anim_collect
    }

    override fun initWindow(window: Window) {
        binding.wlList.layoutManager =
            GridLayoutManager(activity, 3)
        binding.wlList.adapter = adapter
        binding.btCommit.alpha = 0.6f
        // Keying by toString() gives each dialog instance its own ReportViewModel in the
        // activity's store instead of the shared default one.
        viewModel = ViewModelProvider(activity).get(toString(), ReportViewModel::class.java)
        observeViewModel()
        viewModel?.loadQuestions()
    }

    /**
     * The ids of ticked items are joined with commas; for example, ticking items 3 and 7 gives
     * "3,7", and no ticks give an empty string.
     */
    private fun getSelectedIds() =
        adapter.data.filter { it.isSelected.check() }.map { it.id }.joinToString(",")

    override fun getLayoutOrView(): Any {
        return binding.root
    }
    private fun observeViewModel() {
        viewModel?.questionLiveData?.observe(activity) { state ->
            when (state) {
                is UiState.Success -> {
                    adapter.setList(state.data.results)
                }

                is UiState.Fail -> ToastUtils.show(state.msg)
                else -> {}
            }
        }
        viewModel?.resultLiveData?.observe(activity){
            DataStateHelper.dispatchState(it,true,{
                ToastUtils.show(it.msg)
                dismiss()
            })
        }
    }
    fun setParams(videoId: String?,commentId: String?):ReportCommentDialog{
        this.videoId=videoId
        this.commentId=commentId
        return this
    }
}
