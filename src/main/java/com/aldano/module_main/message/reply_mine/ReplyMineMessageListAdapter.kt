package com.aldano.module_main.message.reply_mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.resDrawable
import com.aldano.lib_base.utils.resString
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.ReplyMineMessageListBean
import com.aldano.module_main.databinding.ItemReplyMineMessageListBinding
import media.loadAvatar
import media.loadThumbnail
import res.AppR
import resources.AppResources

class ReplyMineMessageListAdapter : BaseQuickAdapter<ReplyMineMessageListBean, BaseViewBindingHolder<ItemReplyMineMessageListBinding>>(AppResources.LayoutIds.item_reply_mine_message_list) {

    val notifyPayload = "ReplyMineMessageListAdapter_NotifyCommentLike"

    init {
        addChildClickViewIds(AppResources.ViewIds.ivAvatar, AppResources.ViewIds.ivAvatarBQ, AppResources.ViewIds.llReplyComment, AppResources.ViewIds.llLikeComment)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemReplyMineMessageListBinding>, item: ReplyMineMessageListBean) {
        holder.binding.apply {
            ivAvatar.loadAvatar(item.user_info?.headimage)
            tvNickname.text = item.user_info?.nickname
            tvContent.text = item.show_text
            tvTime.text = item.time_text
            ivReplyCommentAvatar.loadAvatar(item.user_info?.headimage)
            ivCover.loadThumbnail(item.video_info?.video_cover)
            updateLikeStatus(holder, item)
        }
    }

    override fun convert(holder: BaseViewBindingHolder<ItemReplyMineMessageListBinding>, item: ReplyMineMessageListBean, payloads: List<Any>) {
        for (it in payloads) {
            when (it) {
                notifyPayload -> {
                    updateLikeStatus(holder, item)
                }
            }
        }
    }

    fun updateLikeStatus(holder: BaseViewBindingHolder<ItemReplyMineMessageListBinding>, item: ReplyMineMessageListBean) {
        val binding = holder.binding
        if (FullScreenChecker.isLike(item.is_like)) {
            binding.tvLikeCommentStatus.text = AppR.StringResources.like_yes.resString()
            binding.ivLikeCommentStatus.setImageDrawable(AppResources.DrawableResources.icon_reply_mine_message_like_yes.resDrawable())
        }else {
            binding.tvLikeCommentStatus.text = AppR.StringResources.like_no.resString()
            binding.ivLikeCommentStatus.setImageDrawable(AppResources.DrawableResources.icon_reply_mine_message_like_no.resDrawable())
        }
    }

    /**
     * 刷新点赞状态
     */
    fun refreshLikeStatus(position: Int) {
        notifyItemChanged(position, notifyPayload)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemReplyMineMessageListBinding> {
        val binding = ItemReplyMineMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
