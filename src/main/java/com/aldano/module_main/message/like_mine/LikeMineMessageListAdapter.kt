/*
 * Binds like-message rows to their view-binding item layout. Each row shows the sender's avatar,
 * nickname, text, time and video cover, plus a small badge chosen from the message type.
 */
package com.aldano.module_main.message.like_mine

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.LikeMineMessageListBean
import com.aldano.module_main.databinding.ItemLikeMineMessageListBinding
import app.media.loadThumbnail as loadCoverImage
import app.media.loadAvatar as loadRoundImage

/**
 * 点赞我的消息列表的 Adapter
 */
class LikeMineMessageListAdapter :
    BaseQuickAdapter<LikeMineMessageListBean, BaseViewBindingHolder<ItemLikeMineMessageListBinding>>(
        R.layout.item_like_mine_message_list
    ) {

    /**
     * Registers both avatar views for child clicks, so the activity's item-child listener receives
     * taps on them.
     */
    init {
        addChildClickViewIds(R.id.ivAvatar, R.id.ivAvatarBQ)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemLikeMineMessageListBinding>,
        item: LikeMineMessageListBean
    ) {
        with(holder.binding) {
            ivAvatar.loadRoundImage(item.user_info?.headimage)
            tvNickname.text = item.user_info?.nickname
            tvContent.text = item.show_text
            tvTime.text = item.time_text
            ivCover.loadCoverImage(item.video_info?.video_cover)
            // Types 1 and 3 each get their own badge drawable, and any other value clears the
            // badge so a recycled holder does not keep the previous row's badge.
            when (item.type) {
                1 -> ivAvatarBQ.setImageResource(R.drawable.icon_txbq_dz)
                3 -> ivAvatarBQ.setImageResource(R.drawable.icon_txbq_sc)
                else -> ivAvatarBQ.setImageDrawable(null)
            }
        }
    }

    /**
     * Inflates through view binding with attachToRoot false, so the RecyclerView adds the row view
     * itself.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemLikeMineMessageListBinding> {
        val binding = ItemLikeMineMessageListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewBindingHolder(binding)
    }


}
