/*
 * Backs the feedback picture grid. It holds the chosen LocalMedia items plus, while fewer than the
 * maximum are chosen, one trailing placeholder item whose path equals a tag. setList builds that
 * layout, and convert shows the add button for the placeholder or the picture with its delete
 * control otherwise. removeItem and getSelectedPictures keep the placeholder out of the real
 * selection.
 */
package com.aldano.module_main.setting.detail.feedback

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemFeedbackSelectPictureBinding
import app.media.loadImageWithOptions as loadImageWithCallback

//会拼接一个添加按钮的适配器
class FeedbackSelectPictureAdapter(selectPictureMaxCount: Int) :
    BaseQuickAdapter<LocalMedia  , BaseViewBindingHolder<ItemFeedbackSelectPictureBinding>>(R.layout.item_feedback_select_picture) {
    //用户可选择的最大图片数量，不一定等于实际数量（因为多个添加占位符）
    private val maxCount = selectPictureMaxCount
    //添加的按钮标签
    private val addItemTag = "addPicItem"
    override fun setList(list: Collection<LocalMedia>?) {
        // 处理新的图片列表
        val localMediaList = mutableListOf<LocalMedia>()
        if (list != null) {
            localMediaList.addAll(list)
        }
        // E.g. with a limit of 6, five pictures become six items with the placeholder last, while
        // six pictures get none, hiding the add cell.
        if (localMediaList.size < maxCount) {
            //添加了一张空白图片用作添加按钮显示
            localMediaList.add(LocalMedia().apply { setPath(addItemTag) })
        }
        super.setList(localMediaList)
    }

    init {
        //设置子控件点击需要触发点击事件
        addChildClickViewIds(
            R.id.ivAdd,
            R.id.ivPicture, R.id.ivDelete
        )
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemFeedbackSelectPictureBinding>,
        item: LocalMedia,
    ) {
// 判断是否是添加图片的占位符项
        holder.binding.apply {
            // The placeholder is recognised only by its path matching the tag.
            if (item.path == addItemTag) {
                rlPicture.visibility = View.GONE
                ivAdd.visibility = View.VISIBLE
            } else {
                rlPicture.visibility = View.VISIBLE
                ivAdd.visibility = View.GONE
                ivPicture.loadImageWithCallback(item.availablePath)
            }
        }
    }

    fun removeItem(position: Int) {
        // 边界检查
        if (position in 0..<data.size) {
            data.removeAt(position)
            // Rebuilding from the real pictures restores the placeholder once the count drops
            // below the limit; if the placeholder's own position is passed, it is simply re-added.
            setList(getSelectedPictures())
        }
    }

    fun getSelectedPictures(): List<LocalMedia> {
        return data.filterNot { it.path == addItemTag }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewBindingHolder<ItemFeedbackSelectPictureBinding> {
        val itemFeedbackSelectPictureBinding =
            ItemFeedbackSelectPictureBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewBindingHolder(itemFeedbackSelectPictureBinding)
    }
}
