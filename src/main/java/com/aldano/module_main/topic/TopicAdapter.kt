/*
 * Renders topics as rows showing each title with a leading "# ". Each view holder is built from
 * ItemPublishTopicBinding in onCreateDefViewHolder instead of from the layout id 0 given to the
 * constructor.
 */
package com.aldano.module_main.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.requireBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.TopicBean
import com.aldano.module_main.databinding.ItemPublishTopicBinding

/**
 * 话题列表适配器
 */
class TopicAdapter : BaseQuickAdapter<TopicBean, BaseViewBindingHolder<ItemPublishTopicBinding>>(0) {

    override fun convert(
        holder: BaseViewBindingHolder<ItemPublishTopicBinding>,
        item: TopicBean
    ) {
        // A null title renders as "# null", because string templates print null as text.
        holder.requireBinding<ItemPublishTopicBinding>().apply {
            // 设置话题标题，添加 # 前缀
            tvItemTopic.text = "# ${item.title}"
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemPublishTopicBinding> {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return BaseViewBindingHolder(
            ItemPublishTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
