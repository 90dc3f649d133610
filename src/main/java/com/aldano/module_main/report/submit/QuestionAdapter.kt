/*
 * Shows each report question as a bordered text label whose stroke and text colors follow the
 * item's isSelected flag. The layout id passed to the base class is not used, because
 * onCreateDefViewHolder inflates the view binding itself. convert then reads that binding back
 * from the holder. Colors change only when convert runs again, so a change to isSelected needs the
 * item to be rebound.
 */
package com.aldano.module_main.report.submit

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.requireBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.ReportQuestionBean
import com.aldano.module_main.databinding.ItemReportQuestionBinding

class QuestionAdapter : BaseQuickAdapter<ReportQuestionBean, BaseViewHolder>(0) {


    override fun convert(holder: BaseViewHolder, item: ReportQuestionBean) {
        // This works only for holders built by onCreateDefViewHolder, which carry this binding.
        val inlineHolder = holder.requireBinding<ItemReportQuestionBinding>()

        inlineHolder.tvName.text = item.name

        // Both branches set the stroke and the text color, so a recycled view never keeps the
        // previous item's colors.
        if (item.isSelected) {
            inlineHolder.tvName.shapeDrawableBuilder.setStrokeColor(ResourceUtils.getColor(R.color.color_main))
                .intoBackground()
            inlineHolder.tvName.setTextColor(ResourceUtils.getColor(R.color.color_main))
        } else {
            inlineHolder.tvName.shapeDrawableBuilder.setStrokeColor(ResourceUtils.getColor(R.color.color_A2A2A2))
                .intoBackground()
            inlineHolder.tvName.setTextColor(ResourceUtils.getColor(R.color.color_50575E))
        }

    }

    /**
     * The view is inflated with attachToParent false, because the RecyclerView attaches it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewBindingHolder(
            ItemReportQuestionBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
