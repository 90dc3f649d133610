/*
 * Binds user rows for search results: avatar, nickname, fan count, UID and a follow button whose
 * look follows follow_type. A full bind fills every view, while a bind carrying notifyTag as its
 * payload redraws only the follow button. After changing an item's follow_type, the caller calls
 * refreshFollowStatus with its position to trigger that partial bind. Clicks on the follow button
 * reach the adapter's child click listener because its id is registered in init.
 */
package com.aldano.module_main.search.result

import com.aldano.module_main.R

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.SearchUserBean
import com.aldano.module_main.databinding.ItemSearchUserListBinding
import app.media.loadImageWithOptions as loadImage

/**
 * 搜索结果 用户列表
 */
class SearchUserListAdapter :
    BaseQuickAdapter<SearchUserBean, BaseViewBindingHolder<ItemSearchUserListBinding>>(R.layout.item_search_user_list) {

    // 只刷新关注状态时使用的 payload
    private val notifyTag = "SearchUserListAdapter_NotifyOperationStatus"

    init {
        // Without this registration, the child click listener never fires for the follow button.
        addChildClickViewIds(R.id.tvFollowStatus)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemSearchUserListBinding>,
        item: SearchUserBean
    ) {
        holder.binding.run {
            ivAvatar.loadImage(item.headimage)
            // Nickname and uid_text are parsed as HTML, so markup in them is rendered rather than
            // shown as text.
            tvNickname.text = Html.fromHtml(item.nickname)
            tvFansCount.text = "粉丝：${NumberFormatUtils.formatCount(item.fans_num)}"
            // The label is set as plain text first, then the HTML-parsed UID is appended after it.
            tvUID.text = "UID："
            tvUID.append(Html.fromHtml(item.uid_text))
            // 用户关注状态
            bindFollowStatus(holder, item)
        }
    }

    /**
     * BaseQuickAdapter calls this version only when the bind carries payloads. Any payload other
     * than notifyTag leaves the row unchanged, and a notifyTag payload appearing twice rebinds the
     * button twice.
     */
    override fun convert(
        holder: BaseViewBindingHolder<ItemSearchUserListBinding>, item: SearchUserBean,
        payloads: List<Any>
    ) {
        payloads.forEach { payload ->
            if (notifyTag == payload) {
                bindFollowStatus(holder, item)
            }
        }
    }

    private fun bindFollowStatus(
        holder: BaseViewBindingHolder<ItemSearchUserListBinding>,
        item: SearchUserBean
    ) {
        holder.binding.run {
            // 0 and 2 share the main-colour style with white text and 1 and 3 share the grey
            // style. For example, 2 shows the follow_return string on the main colour. Any other
            // value leaves the button as it was last bound.
            when (item.follow_type) {
                0 -> {// 关注
                    tvFollowStatus.run {
                        setTextColor(ResourceUtils.getColor(R.color.color_white))
                        shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_main)).intoBackground()
                        text = ResourceUtils.getString(R.string.follow)
                    }
                }
                1 -> {// 已关注
                    tvFollowStatus.run {
                        setTextColor(ResourceUtils.getColor(R.color.color_202327))
                        shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                            .intoBackground()
                        text = ResourceUtils.getString(R.string.follow_already)
                    }
                }
                2 -> {// 回关
                    tvFollowStatus.run {
                        setTextColor(ResourceUtils.getColor(R.color.color_white))
                        shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_main)).intoBackground()
                        text = ResourceUtils.getString(R.string.follow_return)
                    }
                }
                3 -> {// 互相关注
                    tvFollowStatus.run {
                        setTextColor(ResourceUtils.getColor(R.color.color_202327))
                        shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                            .intoBackground()
                        text = ResourceUtils.getString(R.string.follow_mutually)
                    }
                }
            }
        }
    }

    fun refreshFollowStatus(position: Int) {
        // Passing notifyTag as the payload routes the bind to the payload convert, which redraws
        // only the follow button.
        notifyItemChanged(position, notifyTag)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemSearchUserListBinding> {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val inflate = ItemSearchUserListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(inflate)
    }

}
