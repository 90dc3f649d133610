/*
 * Binds each ReplyMineMessageListBean row with the replier's avatar, nickname, reply text, time
 * and video cover. updateLikeStatus sets the like label and icon on a full bind, and again when
 * refreshLikeStatus posts notifyPayload, so a like change redraws only those two views. Taps on
 * avatars, the reply area and the like area are registered as child clicks for the host to handle.
 */
package com.aldano.module_main.message.reply_mine

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.resDrawable
import com.aldano.lib_base.utils.resString
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.ReplyMineMessageListBean
import com.aldano.module_main.databinding.ItemReplyMineMessageListBinding
import app.media.loadAvatar
import app.media.loadThumbnail

class ReplyMineMessageListAdapter : BaseQuickAdapter<ReplyMineMessageListBean, BaseViewBindingHolder<ItemReplyMineMessageListBinding>>(R.layout.item_reply_mine_message_list) {

    /**
     * Payload marker for notifyItemChanged; the payload convert matches it by equality, so both
     * sides must use this same value.
     */
    val notifyPayload = "ReplyMineMessageListAdapter_NotifyCommentLike"

    init {
        // Only these ids reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ivAvatar, R.id.ivAvatarBQ, R.id.llReplyComment, R.id.llLikeComment)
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

    /**
     * Partial rebind: only notifyPayload does anything, and it touches only the like views; any
     * other payload value changes nothing.
     */
    override fun convert(holder: BaseViewBindingHolder<ItemReplyMineMessageListBinding>, item: ReplyMineMessageListBean, payloads: List<Any>) {
        for (it in payloads) {
            when (it) {
                notifyPayload -> {
                    updateLikeStatus(holder, item)
                }
            }
        }
    }

    /**
     * Uses the liked text and icon when is_like passes isOne inside FullScreenChecker's scope,
     * otherwise the not-liked pair; both branches set both views, so a recycled holder never keeps
     * the previous row's state.
     */
    fun updateLikeStatus(holder: BaseViewBindingHolder<ItemReplyMineMessageListBinding>, item: ReplyMineMessageListBean) {
        val binding = holder.binding
        if (FullScreenChecker.run { item.is_like.isOne() }) {
            binding.tvLikeCommentStatus.text = R.string.like_yes.resString()
            binding.ivLikeCommentStatus.setImageDrawable(R.drawable.icon_reply_mine_message_like_yes.resDrawable())
        }else {
            binding.tvLikeCommentStatus.text = R.string.like_no.resString()
            binding.ivLikeCommentStatus.setImageDrawable(R.drawable.icon_reply_mine_message_like_no.resDrawable())
        }
    }

    /**
     * 刷新点赞状态
     */
    fun refreshLikeStatus(position: Int) {
        // The payload makes the payload convert run instead of a full convert, so avatars and
        // cover are not reloaded.
        notifyItemChanged(position, notifyPayload)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemReplyMineMessageListBinding> {
        val binding = ItemReplyMineMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
