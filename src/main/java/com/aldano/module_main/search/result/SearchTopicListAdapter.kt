/*
 * Binds SearchTopicBean rows of a topic result list into ItemSearchTopicListBinding views. Holders
 * are made in onCreateDefViewHolder by inflating the binding, and convert fills the cover, name
 * and count on each bind. Taps on tvInvolvedImmediately go to the adapter's child-click listener.
 */
package com.aldano.module_main.search.result

import com.aldano.module_main.R

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.SearchTopicBean
import com.aldano.module_main.databinding.ItemSearchTopicListBinding
import app.media.loadImageWithOptions as loadImage

class SearchTopicListAdapter : BaseQuickAdapter<SearchTopicBean, BaseViewBindingHolder<ItemSearchTopicListBinding>>(R.layout.item_search_topic_list) {
    init {
        // Registered once at construction, so every bound row reports taps on this view.
        addChildClickViewIds(R.id.tvInvolvedImmediately)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemSearchTopicListBinding>, item: SearchTopicBean) {
        holder.binding.apply {
            ivCover.loadImage(item.image, R.drawable.icon_topic_normal)
            tvTopicName.setText("#")
            // setText resets the recycled view before append runs. Each bind therefore yields "#"
            // followed by the title, with its HTML markup rendered as styled text.
            tvTopicName.append(Html.fromHtml(item.title))
            tvCount.setText(item.view_num_text)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemSearchTopicListBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ItemSearchTopicListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
