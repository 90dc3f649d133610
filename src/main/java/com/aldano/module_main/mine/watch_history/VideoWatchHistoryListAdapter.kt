/*
 * Binds each VideoBean to one grid cell of the watch-history list: onCreateDefViewHolder inflates
 * the item binding and wraps it in a holder, and convert later reads that same binding to show the
 * cover image and the formatted like count.
 */
package com.aldano.module_main.mine.watch_history

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_main.databinding.ItemVideoWatchHistoryListBinding
import app.media.loadImageWithOptions as loadImageWithCenterCrop

class VideoWatchHistoryListAdapter :
    BaseQuickAdapter<VideoBean, BaseViewBindingHolder<ItemVideoWatchHistoryListBinding>>(R.layout.item_video_watch_history_list) {
    override fun convert(
        holder: BaseViewBindingHolder<ItemVideoWatchHistoryListBinding>,
        item: VideoBean
    ) {
        // The binding is the one the holder was created with, so no view lookups are needed when a
        // cell is rebound.
        var binding = holder.binding
        binding.ivVideoCover.loadImageWithCenterCrop(item.video_cover)
        binding.tvLikeNum.text = NumberFormatUtils.formatCount(item.like_num)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemVideoWatchHistoryListBinding> {
        val binding =
            ItemVideoWatchHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder<ItemVideoWatchHistoryListBinding>(binding)
    }
}
