/*
 * Binds each SearchVideoBean to one item of the search video list through view binding.
 * onCreateDefViewHolder inflates the item binding and wraps it in a holder, and convert fills that
 * binding with the cover, the title, the author's avatar and name, and the like count.
 */
package com.aldano.module_main.search.result

import com.aldano.module_main.R

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.media.loadAvatar
import app.media.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.SearchVideoBean
import com.aldano.module_main.databinding.ItemSearchVideoListBinding

/**
 * 视频列表适配器
 */
class SearchVideoListAdapter :
    BaseQuickAdapter<SearchVideoBean, BaseViewBindingHolder<ItemSearchVideoListBinding>>(
        R.layout.item_search_video_list
    ) {
    override fun convert(
        holder: BaseViewBindingHolder<ItemSearchVideoListBinding>, item: SearchVideoBean
    ) {
        val binding = holder.binding
        binding.ivVideoCover.loadImageWithOptions(item.video_cover)
        // The highlighted description and the author name may contain HTML markup, so
        // Html.fromHtml renders it as styled text instead of raw tags.
        binding.tvVideoTitle.text = Html.fromHtml(item.high_light_describe)
        binding.ivAvatar.loadAvatar(item.author_headimage)
        binding.tvNickname.text = Html.fromHtml(item.author_name)
        // The raw like count is passed through NumberFormatUtils.formatCount before display.
        binding.tvLikeNum.text = NumberFormatUtils.formatCount(item.like_num)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewBindingHolder<ItemSearchVideoListBinding> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = ItemSearchVideoListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewBindingHolder(binding)
    }
}
