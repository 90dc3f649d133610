/*
 * Shows the report form's picked pictures plus one trailing placeholder item, tagged through
 * customData, that renders as the add button while fewer than the maximum are chosen. Callers read
 * the real pictures through getSelectedPictures, which drops the placeholder, and every list
 * change passes through setList so the placeholder is re-added or left off.
 */
package com.aldano.module_main.report.submit

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemReportSubmitSelectPictureBinding
import app.media.loadImageWithOptions

class ReportSubmitSelectPictureAdapter(private val selectPictureMaxCount: Int) :
    BaseQuickAdapter<LocalMedia, BaseViewBindingHolder<ItemReportSubmitSelectPictureBinding>>(
        R.layout.item_report_submit_select_picture
    ) {
    // Marks the trailing placeholder item that is shown as the add button
    private val addPicTag = "addPicItem"

    init {
        addChildClickViewIds(R.id.ivAdd, R.id.ivPicture, R.id.ivDelete)
    }

    /**
     * With a maximum of 4, two pictures give three items (two pictures plus the placeholder),
     * while four pictures give four items and no add button.
     */
    override fun setList(list: Collection<LocalMedia>?) {
        val items = ArrayList<LocalMedia>()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        if (items.size < selectPictureMaxCount) {
            items.add(LocalMedia().apply { customData = addPicTag })
        }
        super.setList(items)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemReportSubmitSelectPictureBinding>,
        item: LocalMedia
    ) {
        val binding = holder.binding
        if (item.customData == addPicTag) {
            binding.rlPicture.visibility = View.GONE
            binding.ivAdd.visibility = View.VISIBLE
        } else {
            binding.rlPicture.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.GONE
            binding.ivPicture.loadImageWithOptions(item.availablePath)
        }
    }

    /**
     * Removing the placeholder's own position is harmless, because rebuilding through setList adds
     * it back.
     */
    fun removePicture(position: Int) {
        if (position !in 0 until data.size) return
        data.removeAt(position)
        setList(getSelectedPictures())
    }

    fun getSelectedPictures(): List<LocalMedia> {
        return data.filterNot { it.customData == addPicTag }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemReportSubmitSelectPictureBinding> {
        val binding =
            ItemReportSubmitSelectPictureBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
