/*
 * Renders each report reason as a grid cell whose background, stroke, text colour and weight show
 * whether it is selected. onCreateDefViewHolder inflates ItemReportBinding into a
 * BaseViewBindingHolder, and convert reads that binding back and styles the cell from
 * item.isSelected. The selection state lives in the bean, so a change only shows once the owner
 * calls notifyItemChanged.
 */
package com.aldano.module_main.report

import com.aldano.module_main.R

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.FullScreenChecker.isOne as check
import com.aldano.lib_base.utils.ResourceUtils.getColor
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_main.databinding.ItemReportBinding
import app.binding.requireBinding

class ReportCommentAdapter: BaseQuickAdapter<ReportConfigBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: ReportConfigBean) {
        val binding=holder.requireBinding<ItemReportBinding>()
        binding.tvName.text=item.name
        // Both branches set all four properties because a recycled view keeps the styling of the
        // item it showed before.
        if (item.isSelected.check()){
            binding.tvName.shapeDrawableBuilder.setSolidColor(getColor(R.color.color_1AFE2C55))
                .setStrokeColor(getColor(R.color.transparent))
                .intoBackground()
            binding.tvName.setTextColor(getColor(R.color.color_main))
            binding.tvName.setTypeface(null, Typeface.BOLD);
        }else{
            binding.tvName.shapeDrawableBuilder.setSolidColor(getColor(R.color.color_white))
                .setStrokeColor(getColor(R.color.color_E3E4E5))
                .intoBackground()
            binding.tvName.setTextColor(getColor(R.color.color_B2B7BD))
            binding.tvName.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * The 0 passed to BaseQuickAdapter is not a layout resource; every view comes from this
     * binding inflate instead.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewBindingHolder(ItemReportBinding.inflate(LayoutInflater.from(context),parent,false))
    }
}
