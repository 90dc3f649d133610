/*
 * Renders topic search results as rows showing the topic name and its view count. Each holder is a
 * BaseViewBindingHolder built from ItemPublishTopicSearchBinding, which convert reads back through
 * requireBinding.
 */
package com.aldano.module_main.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.requireBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.TopicBean
import com.aldano.module_main.databinding.ItemPublishTopicSearchBinding

/**
 * 话题搜索列表适配器
 */
class TopicSearchAdapter : BaseQuickAdapter<TopicBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.requireBinding<ItemPublishTopicSearchBinding>().apply {
            tvTopicName.text = item.title_text
            // toString turns the view count into text; a null value would show as "null".
            tvViewNum.text = item.view_num_text.toString()
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Declared as BaseViewHolder to match the adapter's type parameter, while the object is a
        // BaseViewBindingHolder; the inflater comes from the adapter's context rather than
        // parent's.
        return BaseViewBindingHolder(
            ItemPublishTopicSearchBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
