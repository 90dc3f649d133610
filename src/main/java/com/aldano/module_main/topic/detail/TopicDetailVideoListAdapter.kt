/*
 * Binds each VideoBean in the topic grid to one cell: the cover image is loaded through the shared
 * image helper and the like count is shown as formatted by NumberFormatUtils.
 * onCreateDefViewHolder inflates the item's view binding itself, so convert reaches views through
 * helper.binding.
 */
package com.aldano.module_main.topic.detail

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_main.databinding.ItemTopicDetailVideoListBinding
import app.media.loadImageWithOptions as loadImageWithPlaceholderAndCrop

class TopicDetailVideoListAdapter : BaseQuickAdapter<VideoBean, BaseViewBindingHolder<ItemTopicDetailVideoListBinding>>(
    R.layout.item_topic_detail_video_list
) {
    override fun convert(helper: BaseViewBindingHolder<ItemTopicDetailVideoListBinding>, item: VideoBean) {
        val binding = helper.binding
        binding.ivVideoCover.loadImageWithPlaceholderAndCrop(item.video_cover)
        binding.tvLikeNum.text = NumberFormatUtils.formatCount(item.like_num)
    }

    /**
     * Inflated with attachToRoot false; the RecyclerView attaches the view itself.
     */
    override fun onCreateDefViewHolder(p: ViewGroup, vt: Int): BaseViewBindingHolder<ItemTopicDetailVideoListBinding> =
        BaseViewBindingHolder(ItemTopicDetailVideoListBinding.inflate(LayoutInflater.from(p.context), p, false))
}
