/*
 * Binds a mixed list of first-level comments, second-level replies and expand/collapse rows, using
 * each item's mode (1, 2 or 3) as its view type. Each type gets a view-binding holder. The bind
 * step casts the item to the matching entity, then fills in the name, avatar, text, time, an
 * optional image thumb and the like state. A like change can be pushed alone as a payload so only
 * the like views redraw. Thumbs of unknown size load as bitmaps into FirstLevelThumbTarget or
 * SecondLevelThumbTarget, which call back into this adapter's sizing rule.
 */
package com.aldano.module_main.short_video.comment

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.requireBinding
import ext.click as setClickListener
import app.comment.CommentExpandEntity
import app.comment.CommentFirstEntity
import app.comment.CommentSecondEntity
import app.media.FlagConverter
import app.media.ImagePreviewHelper
import app.media.ViewSizeHelper
import app.media.loadAvatar
import app.media.loadThumbnail
import app.mode.ModeSource
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import android.util.SparseIntArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemCommentExpandBinding
import com.aldano.module_main.databinding.ItemCommentLevelFirstBinding
import com.aldano.module_main.databinding.ItemCommentLevelSecondBinding

/**
 * Layout id 0 goes to the base class because each view type builds its view in
 * onCreateDefViewHolder.
 */
class CommentAdapter : BaseQuickAdapter<ModeSource, BaseViewHolder>(0) {
    companion object {
        /**
         * Caps thumb width as a fraction of screen width; a 1080 px screen gives 453 px.
         */
        private const val THUMB_SCREEN_WIDTH_RATIO = 0.42f
        /**
         * Portrait images start at this share of the thumb width before the height cap is checked.
         */
        private const val THUMB_WIDTH_SCALE = 0.63
        private const val THUMB_MAX_HEIGHT_DP = 200f

        /**
         * Lets the Glide targets reach the private setThumbSize once a bitmap's real size is
         * known.
         */
        fun applyThumbSize(adapter: CommentAdapter, imageView: ImageView, imageWidth: Int, imageHeight: Int) {
            adapter.setThumbSize(imageView, imageWidth, imageHeight)
        }
    }

    /**
     * Payload marker sent with notifyItemChanged and matched by equality in the payload convert to
     * request a like-only redraw.
     */
    private val notifyLikeStatusKey = "CommentAdapter_NotifyLikeStatus"
    // 条目类型对应的布局（1 一级评论、2 二级评论、3 展开/收起）
    private val layouts = SparseIntArray()
    /**
     * Replaced in init by 42% of the screen width in pixels; every thumb size derives from it.
     */
    private var thumbMaxWidth = 320

    init {
        //增加item
        addItemType(1, R.layout.item_comment_level_first)
        addItemType(2, R.layout.item_comment_level_second)
        addItemType(3, R.layout.item_comment_expand)
        thumbMaxWidth = (ScreenUtils.getScreenWidth() * THUMB_SCREEN_WIDTH_RATIO).toInt()

        // Clicks on these ids go to the adapter's child click listener; the ids span views of the
        // first, second and expand layouts.
        addChildClickViewIds(
            R.id.ivAvatar,
            R.id.ivExpand,
            R.id.tvExpand,
            R.id.ivCollapse,
            R.id.tvCollapse,
            R.id.ivLike, R.id.tvLikeTotal
        )
    }

    private fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * The item's mode is the view type, so only modes 1, 2 and 3 get a binding-backed holder.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].getMode()

    fun notifyLikeStatusChanged(position: Int) {
        if (!isValidPosition(position)) return
        notifyItemChanged(position, notifyLikeStatusKey)
    }

    private fun isValidPosition(position: Int): Boolean {
        return position in 0 until data.size
    }

    override fun convert(holder: BaseViewHolder, item: ModeSource) {
        // An item whose class does not match its view type is left unbound.
        when (holder.itemViewType) {
            1 -> {
                if (item is CommentFirstEntity) bindFirstLevel(holder, item)
            }
            2 -> {
                if (item is CommentSecondEntity) convertSecondLevel(holder, item)
            }
            3 -> {
                if (item is CommentExpandEntity) bindExpand(holder, item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ModeSource, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the like marker is handled, so avatar, text and thumb are not reloaded on a like
        // update.
        payloads.forEach { payload ->
            if (notifyLikeStatusKey == payload) {
                bindLike(holder, item)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Types 1 to 3 get BaseViewBindingHolder so the bind methods can fetch their typed binding
        // with requireBinding; any other type reads layouts, where an unregistered key yields 0.
        return when (viewType) {
            1 -> BaseViewBindingHolder(
                ItemCommentLevelFirstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> BaseViewBindingHolder(
                ItemCommentLevelSecondBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> BaseViewBindingHolder(
                ItemCommentExpandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> createBaseViewHolder(parent, layouts.get(viewType))
        }
    }

    private fun convertSecondLevel(holder: BaseViewHolder, b: CommentSecondEntity) {
        val binding = holder.requireBinding<ItemCommentLevelSecondBinding>()
        binding.tvNickname.text = "${b.userInfo.nickname}"

        binding.ivAvatar.loadAvatar(b.userInfo.headimage)
        binding.tvContent.text = b.content
        binding.tvTime.text = b.addTimeValue
        binding.ivThumb.loadSecondLevelThumb(b)
        bindLike(holder, b)
        binding.ivThumb.setClickListener {
            ImagePreviewHelper.previewImage(context, b.imageUrl)
        }
        // The reply target shows only when the flag is set and a name exists; otherwise it is
        // hidden so a recycled row drops an earlier name.
        if (b.isShowToName.isOne() && b.toName.isNotEmpty()) {
            binding.tvReplyNickname.visibility = View.VISIBLE
            binding.tvReplyNickname.text = b.toName
        } else {
            binding.tvReplyNickname.visibility = View.GONE
        }
    }

    private fun bindExpand(holder: BaseViewHolder, item: CommentExpandEntity) {
        val binding = holder.requireBinding<ItemCommentExpandBinding>()
        // Expand and collapse are toggled independently, so a row may show either, both or
        // neither.
        binding.tvExpand.visibility = if (item.isShowExpand) View.VISIBLE else View.GONE
        binding.ivExpand.visibility = if (item.isShowExpand) View.VISIBLE else View.GONE
        binding.tvExpand.text = item.expandTextValue
        binding.tvCollapse.visibility = if (item.isShowCollapse) View.VISIBLE else View.GONE
        binding.ivCollapse.visibility = if (item.isShowCollapse) View.VISIBLE else View.GONE
    }

    private fun bindFirstLevel(holder: BaseViewHolder, b: CommentFirstEntity) {
        val binding = holder.requireBinding<ItemCommentLevelFirstBinding>()
        binding.tvNickname.text = "${b.userInfoValue.nickname}"
        binding.ivAvatar.loadAvatar(b.userInfoValue.headimage)
        binding.tvContent.text = b.contentText
        binding.tvTime.text = b.addTimeText
        binding.ivThumb.loadFirstLevelThumb(b)
        bindLike(holder, b)
        binding.ivThumb.setClickListener {
            ImagePreviewHelper.previewImage(context, b.imageUrlText)
        }
    }

    /**
     * Shared by full binds and like-only payload updates; expand rows and other item types are
     * skipped.
     */
    private fun bindLike(holder: BaseViewHolder, item: ModeSource) {
        when (item) {
            is CommentFirstEntity -> {
                val binding = holder.requireBinding<ItemCommentLevelFirstBinding>()
                bindLikeState(binding.tvLikeTotal, binding.ivLike, item.isLikeValue, item.likeNumValue)
            }
            is CommentSecondEntity -> {
                val binding = holder.requireBinding<ItemCommentLevelSecondBinding>()
                bindLikeState(binding.tvLikeTotal, binding.ivLike, item.isLike, item.likeNum)
            }
        }
    }

    private fun bindLikeState(tvLikeTotal: TextView, ivLike: ImageView, isLike: Int?, likeNum: Int?) {
        // Liked rows get the main color and filled icon, others the gray color and empty icon.
        if (FlagConverter.isIntTrue(isLike)) {
            tvLikeTotal.setTextColor(ResourceUtils.getColor(R.color.color_main))
            ivLike.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_comment_like_yes))
        } else {
            tvLikeTotal.setTextColor(ResourceUtils.getColor(R.color.color_848D93))
            ivLike.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_comment_like_no))
        }
        tvLikeTotal.text = NumberFormatUtils.formatCount(likeNum)
    }

    // Landscape images take the full thumb width; portrait ones are narrowed and capped at a maximum height.
    private fun setThumbSize(ivThumb: ImageView, imageWidth: Int, imageHeight: Int) {
        if (imageWidth >= imageHeight) {
            // With thumbMaxWidth 453, an 800x600 image becomes 453x339; a square image also lands
            // here and becomes 453x453.
            ViewSizeHelper.setViewSize(ivThumb, thumbMaxWidth, (thumbMaxWidth * imageHeight * 1.0f / imageWidth).toInt())
        } else {
            // All sizes here are pixels. With thumbMaxWidth 453, a 600x1200 image gets width 285
            // and height 570, kept if the cap (600 px at density 3) is higher.
            var dpWidth = thumbMaxWidth * THUMB_WIDTH_SCALE
            var dpHeight = dpWidth * imageHeight * 1.0f / imageWidth
            val maxHeightDp = ConvertUtils.dp2px(THUMB_MAX_HEIGHT_DP).toDouble()
            // Over the cap, height becomes the cap and width keeps the image ratio: a 400x2000
            // image under a 600 px cap becomes 120x600.
            if (dpHeight > maxHeightDp) {
                dpWidth = imageWidth * maxHeightDp / imageHeight
                dpHeight = maxHeightDp
            }
            ViewSizeHelper.setViewSize(ivThumb, dpWidth.toInt(), dpHeight.toInt())
        }
    }

    private fun ImageView.loadFirstLevelThumb(item: CommentFirstEntity) {
        // A blank URL hides the thumb and skips loading.
        if (item.imageUrlText.isBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val imageWidth = item.imageWidthValue
        val imageHeight = item.imageHeightValue
        // Either stored dimension being 0 means the size is unknown, so the full bitmap goes to
        // FirstLevelThumbTarget, which sizes the view from it and writes the measured size to the
        // item.
        if (imageWidth == 0 || imageHeight == 0) {
            Glide.with(context)
                .asBitmap()
                .load(item.imageUrlText)
                .placeholder(R.drawable.placeholder_icon_thumb)
                .error(R.drawable.placeholder_icon_thumb)
                .into(FirstLevelThumbTarget(this, this@CommentAdapter, item))
        } else {
            // With a known size the view is sized before loading, so it has its final size when
            // the image arrives.
            this@CommentAdapter.setThumbSize(this, imageWidth, imageHeight)
            loadThumbnail(item.imageUrlText)
        }
    }

    private fun ImageView.loadSecondLevelThumb(item: CommentSecondEntity) {
        if (item.imageUrl.isBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val imageWidth = item.imageWidth
        val imageHeight = item.imageHeight
        // Same unknown-size rule as the first level, using SecondLevelThumbTarget and the
        // second-level fields.
        if (imageWidth == 0 || imageHeight == 0) {
            Glide.with(context)
                .asBitmap()
                .load(item.imageUrl)
                .placeholder(R.drawable.placeholder_icon_thumb)
                .error(R.drawable.placeholder_icon_thumb)
                .into(SecondLevelThumbTarget(this, this@CommentAdapter, item))
        } else {
            this@CommentAdapter.setThumbSize(this, imageWidth, imageHeight)
            loadThumbnail(item.imageUrl)
        }
    }
}
