/*
 * Binds RecommendUserListBean items into view-binding rows that show a nickname, recommend reason,
 * avatar and follow button. A full bind fills every field. refreshItem sends a payload that
 * rebinds only the follow status, so the other fields are not bound again when only the follow
 * state changes.
 */
package com.aldano.module_main.friend

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.requireBinding
import app.media.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_main.databinding.ItemRecommendUserListBinding

class RecommendUserListAdapter :
    BaseQuickAdapter<RecommendUserListBean, BaseViewHolder>(R.layout.item_recommend_user_list) {

    /**
     * Compared by equality in the payload convert; any other payload value leaves the follow
     * button untouched.
     */
    private val followStatusPayload = "RecommendUserListAdapter_NotifyFollowStatus"

    init {
        // Registers tvFollow for child clicks, so a follow tap reaches the adapter's child-click
        // listener instead of the row's click listener.
        addChildClickViewIds(R.id.tvFollow)
    }

    override fun convert(helper: BaseViewHolder, item: RecommendUserListBean) {
        val binding = helper.requireBinding<ItemRecommendUserListBinding>()
        binding.tvNickname.text = item.nickname
        binding.tvDesc.text = item.recommend_reason
        binding.ivAvatar.loadAvatar(item.headimage)
        bindFollowStatus(binding, item)
    }


    /**
     * Partial bind: each payload equal to followStatusPayload rebinds the follow button from the
     * current item.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendUserListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if (followStatusPayload == payload) {
                bindFollowStatus(holder.requireBinding<ItemRecommendUserListBinding>(), item)
            }
        }
    }

    /**
     * Out-of-range positions are ignored, so a stale index does nothing.
     */
    fun refreshItem(position: Int) {
        if (isValidPosition(position)) {
            notifyItemChanged(position, followStatusPayload)
        }
    }

    fun isValidPosition(position: Int): Boolean {
        // With 5 items, positions 0 to 4 pass; -1 and 5 fail.
        return position in 0 until data.size
    }

    /**
     * Wraps the inflated binding in BaseViewBindingHolder, which is where both convert methods get
     * it back through requireBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemRecommendUserListBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewBindingHolder(binding)
    }

    private fun bindFollowStatus(binding: ItemRecommendUserListBinding, item: RecommendUserListBean) {
        binding.tvFollow.setShowStatus(item.follow_type)
    }
}
