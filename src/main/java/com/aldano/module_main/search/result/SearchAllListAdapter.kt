/*
 * Renders a mixed search-results list in which each row is a video, a user or a topic, chosen by
 * the row's item type. Rows are created as view-binding holders in onCreateDefViewHolder. The full
 * convert then dispatches on view type to a per-type bind method, and each branch binds only when
 * the item's class matches. User rows also have a lighter path: refreshItemStatus posts
 * notifyStatusKey as a change payload, and the payload overload of convert redraws only the follow
 * button through updateFollowButton, the same method the full user bind uses.
 */
package com.aldano.module_main.search.result

import com.aldano.module_main.R

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.requireBinding
import app.media.loadAvatar
import app.media.loadImageWithOptions
import app.media.loadThumbnail
import app.search.SearchTopicEntity
import app.search.SearchUserEntity
import app.search.SearchVideoEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemSearchAllTopicBinding
import com.aldano.module_main.databinding.ItemSearchAllUserBinding
import com.aldano.module_main.databinding.ItemSearchAllVideoBinding

class SearchAllListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * Payload marker matched by equality in the payload convert; any other payload value is
     * ignored there.
     */
    val notifyStatusKey = "SearchResulAdapter_NotifyOperationStatus"

    init {
        // 11: video, 12: user, 13: topic
        addItemType(11, R.layout.item_search_all_video)
        addItemType(12, R.layout.item_search_all_user)
        addItemType(13, R.layout.item_search_all_topic)
        // The join, follow and more views report taps through the adapter's child-click listener,
        // so the owner of the adapter can handle them per row.
        addChildClickViewIds(
            R.id.tvJoinIn,
            R.id.tvFollow,
            R.id.ivMore
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MultiItemEntity,
        payloads: List<Any>
    ) {
        // This overload runs when a row is changed with a payload, and the full convert is not
        // rerun, so only what this loop updates changes on screen.
        super.convert(holder, item, payloads)
        payloads.forEach {
            // All three checks must hold: the key posted to a video or topic row, or to a type-12
            // row whose item is not a SearchUserEntity, does nothing.
            if (notifyStatusKey == it && holder.itemViewType == 12 && item is SearchUserEntity) {
                val binding = holder.requireBinding<ItemSearchAllUserBinding>()
                updateFollowButton(binding, item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Dispatch is by view type first, then by item class; on a type/class mismatch nothing is
        // bound and the recycled row keeps whatever it showed before.
        when (holder.itemViewType) {
            11 -> {
                val binding = holder.requireBinding<ItemSearchAllVideoBinding>()
                if (item is SearchVideoEntity) {
                    bindVideoItem(binding, item)
                }
            }

            12 -> {
                val binding = holder.requireBinding<ItemSearchAllUserBinding>()
                if (item is SearchUserEntity) {
                    bindUserItem(binding, item)
                }
            }

            13 -> {
                val binding = holder.requireBinding<ItemSearchAllTopicBinding>()
                if (item is SearchTopicEntity) {
                    bindTopicItem(binding, item)
                }
            }
        }
    }

    private fun bindTopicItem(
        binding: ItemSearchAllTopicBinding,
        item: SearchTopicEntity
    ) {
        binding.ivThumb.loadImageWithOptions(
            item.image,
            placeholderError = R.drawable.icon_topic_normal
        )
        // The "#" is set as plain text first and the HTML-parsed title is appended, so markup in
        // the title is styled while the prefix stays plain.
        binding.tvName.text = "#"
        binding.tvName.append(Html.fromHtml(item.title))
        binding.tvFansNum.text = item.viewNumText
    }

    private fun bindUserItem(
        binding: ItemSearchAllUserBinding,
        item: SearchUserEntity
    ) {

        binding.ivAvatar.loadAvatar(item.avatar)
        binding.tvNickname.text =
            Html.fromHtml(item.nickname)

        binding.tvFansNum.text = "粉丝：" + NumberFormatUtils.formatCount(item.fansNum)
        // Built like the topic name: a plain prefix, then the HTML-parsed uidText appended to it.
        binding.tvUid.text = "UID："
        binding.tvUid.append(
            Html.fromHtml(
                item.uidText
            )
        )

        // This shares updateFollowButton with the payload path, so a full bind and a follow-status
        // refresh style the button the same way.
        updateFollowButton(binding, item)
    }

    private fun bindVideoItem(
        binding: ItemSearchAllVideoBinding,
        item: SearchVideoEntity
    ) {
        binding.ivAvatar.loadAvatar(item.authorHeadImage)
        binding.ivThumb.loadThumbnail(item.videoCover)

        binding.tvNickname.text = item.authorName
        binding.tvTime.text = item.publishDate
        binding.tvTitle.text =
            Html.fromHtml(item.highLightDescribe)

        binding.tvLike.text = NumberFormatUtils.formatCount(item.likeNum, "点赞")
        binding.tvComment.text = NumberFormatUtils.formatCount(item.commentNum, "评论")
        binding.tvCollect.text = NumberFormatUtils.formatCount(item.collectNum, "收藏")
        binding.tvShare.text = NumberFormatUtils.formatCount(item.shareNum, "分享")

        // The hot comment is optional. When present, its block is shown and filled; when null, the
        // block is hidden. Both branches set visibility because a recycled row may move between
        // videos with and without a comment.
        item.hotCommentInfo?.let {
            setCommentVisible(binding, true)
            // If user_info is null, null is passed to loadThumbnail and to the nickname text.
            binding.ivAvatarComment.loadThumbnail(it.user_info?.headimage)
            binding.tvNicknameComment.text = it.user_info?.nickname
            binding.tvContentComment.text = it.content
            binding.tvLikeComment.text = NumberFormatUtils.formatCount(it.like_num)
        } ?: run {
            setCommentVisible(binding, false)
        }
    }

    /**
     * Toggles the five hot-comment views together; hidden views use GONE so the block takes no
     * layout space.
     */
    private fun setCommentVisible(
        binding: ItemSearchAllVideoBinding,
        isShow: Boolean
    ) {
        binding.ivAvatarComment.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvNicknameComment.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvContentComment.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.ivLikeComment.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvLikeComment.visibility = if (!isShow) View.GONE else View.VISIBLE
    }

    private fun updateFollowButton(
        binding: ItemSearchAllUserBinding,
        item: SearchUserEntity
    ) {
        // followType picks label and colours. Values 0 and 2 share the filled main-colour style,
        // and 1 and 3 share the grey style, each pair differing only in label. Any other value
        // changes nothing, so the button keeps its last drawn state.
        when (item.followType) {
            0 -> {
                binding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_white))
                // The background is rebuilt through the view's shape builder with the new solid
                // colour and applied by intoBackground.
                binding.tvFollow.shapeDrawableBuilder
                    .setSolidColor(ResourceUtils.getColor(R.color.color_main))
                    .intoBackground()
                binding.tvFollow.text = ResourceUtils.getString(R.string.follow)
            }

            1 -> {
                binding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                binding.tvFollow.shapeDrawableBuilder
                    .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                    .intoBackground()
                binding.tvFollow.text = ResourceUtils.getString(R.string.follow_already)
            }

            2 -> {
                binding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_white))
                binding.tvFollow.shapeDrawableBuilder
                    .setSolidColor(ResourceUtils.getColor(R.color.color_main))
                    .intoBackground()
                binding.tvFollow.text = ResourceUtils.getString(R.string.follow_return)
            }

            3 -> {
                binding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                binding.tvFollow.shapeDrawableBuilder
                    .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                    .intoBackground()
                binding.tvFollow.text = ResourceUtils.getString(R.string.follow_mutually)
            }
        }
    }


    // Rebinds only the follow button of the item at position
    fun refreshItemStatus(position: Int) {
        // Passing notifyStatusKey as the payload sends the rebind to the payload convert rather
        // than the full one, so images and texts are not reloaded.
        notifyItemChanged(position, notifyStatusKey)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Types 11 to 13 get holders wrapping their typed binding, which convert later reads back
        // with requireBinding; any other type falls back to the base adapter's creation.
        val holder = when (viewType) {
            11 -> {
                BaseViewBindingHolder(
                    ItemSearchAllVideoBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            12 -> {
                BaseViewBindingHolder(
                    ItemSearchAllUserBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            13 -> {
                BaseViewBindingHolder(
                    ItemSearchAllTopicBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            else -> super.onCreateDefViewHolder(parent, viewType)
        }
        return holder
    }
}
