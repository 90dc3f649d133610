/*
 * Shows recommended users as list rows with nickname, recommendation reason, avatar and a follow
 * button whose clicks reach the adapter's child-click listener. refreshItem sends a payload so
 * that only the follow button is rebound, through the payload convert, instead of rebinding the
 * whole row.
 */
package com.aldano.module_main.discover

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_main.databinding.ItemRelatedUserListBinding
import app.binding.requireBinding
import app.media.loadAvatar

class RelatedUserListAdapter :
        BaseQuickAdapter<RecommendUserListBean, BaseViewHolder>(R.layout.item_related_user_list) {
    /**
     * The payload convert matches this string to mark a partial update that rebinds only the
     * follow status.
     */
    private val followStatusPayload = "RelatedUserListAdapter_NotifyFollowStatus"

    init {
        addChildClickViewIds(R.id.tvFollow)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendUserListBean) {
        val binding = holder.requireBinding<ItemRelatedUserListBinding>()
        binding.tvNickname.text = item.nickname
        binding.tvDesc.text = item.recommend_reason
        binding.ivAvatar.loadAvatar(item.headimage)
        bindFollowButton(binding, item)
    }

    override fun convert(
            holder: BaseViewHolder,
            item: RecommendUserListBean,
            payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            when (payload) {
                followStatusPayload -> {
                    bindFollowButton(holder.requireBinding<ItemRelatedUserListBinding>(), item)
                }
            }
        }
    }

    fun refreshItem(
            position: Int
    ) {
        // An out-of-range position is ignored rather than passed to notifyItemChanged.
        if (!isValidPosition(position)) {
            return
        }
        notifyItemChanged(position, followStatusPayload)
    }

    private fun isValidPosition(position: Int): Boolean {
        return position in 0 until data.size
    }

    /**
     * Inflates the row through view binding so that requireBinding in both convert overloads can
     * fetch it from the holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewBindingHolder(
                ItemRelatedUserListBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    private fun bindFollowButton(
            binding: ItemRelatedUserListBinding,
            item: RecommendUserListBean
    ) {
        // The button state comes only from follow_type, so the item's field must already hold the
        // new value before refreshItem is called.
        binding.tvFollow.setShowStatus(item.follow_type)
    }
}
