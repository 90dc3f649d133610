/*
 * Binds rows for the friends, following and fans lists and decides what the single action button
 * on each row shows. Full binds and payload-only rebinds both go through bindItemState.
 * bindItemState also writes item.clickOperationType as a side effect, so a click handler can read
 * which action the button currently stands for. notifyStatusChanged starts the partial path, which
 * repaints only the button and leaves the avatar and text as they are.
 */
package com.aldano.module_main.message.relation

import com.aldano.module_main.R

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.MineUserRelationListBean
import com.aldano.module_main.databinding.ItemMineUserRelationBinding
import app.user.UserSession
import app.media.loadAvatar as loadRoundImage

/**
 * 朋友/关注/粉丝 列表的 Adapter
 */
@SuppressLint("NotifyDataSetChanged")
class MineUserRelationAdapter(private val listType: Int, private val toUID: String) :
    BaseQuickAdapter<MineUserRelationListBean, BaseViewBindingHolder<ItemMineUserRelationBinding>>(
        R.layout.item_mine_user_relation
    ) {


    init {
        addChildClickViewIds(R.id.tvFollowStatus)
    }

    /**
     * Payload token for notifyItemChanged. The payload convert compares each payload to it with
     * equals, so only this exact string triggers a rebind.
     */
    private val notifyStatusKey = "MineUserRelationAdapter_NotifyOperationStatus"

    override fun convert(
        holder: BaseViewBindingHolder<ItemMineUserRelationBinding>,
        item: MineUserRelationListBean
    ) {
        with(holder.binding) {
            ivAvatar.loadRoundImage(item.headimage)
            tvNickname.text = item.nickname
            tvSign.text = item.personal_signature
            bindItemState(holder, item)
        }
    }

    /**
     * Handles partial updates. Payloads other than notifyStatusKey are ignored, so a rebind here
     * never touches the avatar, nickname or signature. If no payload matches, nothing is rebound
     * in this method.
     */
    override fun convert(
        holder: BaseViewBindingHolder<ItemMineUserRelationBinding>,
        item: MineUserRelationListBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            if (notifyStatusKey == it) {
                bindItemState(holder, item)
            }
        }
    }


    /**
     * 检查是否要变成"发私信"
     */
    private fun bindItemState(
        holder: BaseViewBindingHolder<ItemMineUserRelationBinding>,
        item: MineUserRelationListBean,
    ) {
        // When toUID is the current user, the message branch is tried. For any other user's list,
        // the button always shows the follow state.
        if (UserSession.isCurrentUid(toUID)) {
            // 变成发一条消息
            bindMessageAction(holder, item)
        } else {
            // 绑定关注的状态
            bindFollowState(holder, item)
        }
    }


    /**
     * 绑定关注状态
     */
    private fun bindFollowState(
        holder: BaseViewBindingHolder<ItemMineUserRelationBinding>,
        item: MineUserRelationListBean,
    ) {
        with(holder.binding) {
            // follow_type sets the label, the colors and the next action. Values 0 and 2 map to
            // clickOperationType 1, and values 1 and 3 map to 2. Any other value changes nothing,
            // so the button and clickOperationType keep whatever they held before.
            when (item.follow_type) {
                0 -> {
                    // 未关注，点击后为关注
                    item.clickOperationType = 1
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_white))
                    tvFollowStatus
                        .getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_main))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow)
                }

                1 -> {
                    // 已关注，点击后为取消关注
                    item.clickOperationType = 2
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                    tvFollowStatus
                        .getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow_already)
                }

                2 -> {
                    // 已被关注，点击后就是关注
                    item.clickOperationType = 1
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_white))
                    tvFollowStatus
                        .getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_main))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow_return)
                }

                3 -> {
                    // 互相关注，点击后就是取消关注
                    item.clickOperationType = 2
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                    tvFollowStatus
                        .getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow_mutually)
                }
            }
        }
    }


    /**
     * 绑定发送私信的状态
     */
    private fun bindMessageAction(
        holder: BaseViewBindingHolder<ItemMineUserRelationBinding>,
        item: MineUserRelationListBean
    ) {
        with(holder.binding) {
            // Only listType 3 turns the button into a send-message action with clickOperationType
            // 3. Other list types on the current user's own list fall back to the follow state.
            // For example, when toUID is the current user and listType is 1, the row shows follow
            // or unfollow.
            if (listType == 3) {
                // 点击后就是发一条消息
                item.clickOperationType = 3
                tvFollowStatus.text = ResourceUtils.getString(R.string.send_private_message)
                tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                tvFollowStatus
                    .getShapeDrawableBuilder()
                    .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                    .intoBackground()
            } else {
                // 普通的关注/取消关注按钮
                bindFollowState(holder, item)
            }
        }
    }


    /**
     * 刷新指定位置的当前状态
     */
    fun notifyStatusChanged(position: Int) {
        // Passing the key as the payload sends the rebind through the payload convert, which
        // refreshes only the action button.
        notifyItemChanged(position, notifyStatusKey)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemMineUserRelationBinding> {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row view itself.
        val binding = ItemMineUserRelationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewBindingHolder(binding)
    }


}
