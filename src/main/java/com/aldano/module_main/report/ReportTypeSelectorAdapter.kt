/*
 * Renders each report type as a row with a title, a description and a selector icon. The
 * description is shown and the icon switched only when the item's isSelected passes check(). The
 * activity's single-selection logic therefore drives the look through notifyItemChanged.
 */
package com.aldano.module_main.report

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.FullScreenChecker.isOne as check
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_main.databinding.ItemReportTypeSelectorBinding
import app.binding.requireBinding

class ReportTypeSelectorAdapter: BaseQuickAdapter<ReportConfigBean,BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: ReportConfigBean) {
        val binding=holder.requireBinding<ItemReportTypeSelectorBinding>()
        binding.tvReportTitle.text=item.name
        binding.tvReportInfo.text=item.desc
        // Both branches set the visibility and the icon because a recycled row keeps the state of
        // the item it showed last.
        if (item.isSelected.check()){
            binding.tvReportInfo.visibility = View.VISIBLE
            binding.ivSelector.setImageResource(R.drawable.icon_report_select_yes)
        }else{
            binding.tvReportInfo.visibility = View.GONE
            binding.ivSelector.setImageResource(R.drawable.icon_report_select_no)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewBindingHolder(ItemReportTypeSelectorBinding.inflate(LayoutInflater.from(context),parent,false))
    }
}
