/*
 * Binds each VideoBean to a grid cell that shows its cover image and formatted like count. View
 * holders are built from the generated view binding in onCreateDefViewHolder, so convert can reach
 * the cover and count views through holder.binding.
 */
package com.aldano.module_main.user.video_preview

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import app.media.loadImageWithOptions as loadImageWithCenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_main.databinding.ItemVideoPreviewListBinding

class UserVideoPreviewListAdapter : BaseQuickAdapter<VideoBean, BaseViewBindingHolder<ItemVideoPreviewListBinding>>(R.layout.item_video_preview_list){

    override fun convert(holder: BaseViewBindingHolder<ItemVideoPreviewListBinding>, item: VideoBean) {
        val binding = holder.binding
        //视频封面
        binding.ivVideoCover.loadImageWithCenterCrop(item.video_cover)
        //点赞数量
        binding.tvLikeNum.text = NumberFormatUtils.formatCount(item.like_num)
    }

    /**
     * Replaces the base class's default inflation by layout id. Passing attachToRoot false lets
     * the RecyclerView attach the item view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemVideoPreviewListBinding> {
        val binding = ItemVideoPreviewListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewBindingHolder(binding)
    }
}
