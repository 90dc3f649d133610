package com.aldano.module_main.short_video.comment

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import binding.requireBinding
import click.setClickListener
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
import com.bumptech.glide.c_2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemCommentExpandBinding
import com.aldano.module_main.databinding.ItemCommentLevelFirstBinding
import com.aldano.module_main.databinding.ItemCommentLevelSecondBinding

class CommentAdapter : BaseMultiItemQuickAdapter<ModeSource, BaseViewHolder>() {
    companion object {
        private const val THUMB_SCREEN_WIDTH_RATIO = 0.42f
        private const val THUMB_WIDTH_SCALE = 0.63
        private const val THUMB_MAX_HEIGHT_DP = 200f

        fun applyThumbSize(adapter: CommentAdapter, imageView: ImageView, imageWidth: Int, imageHeight: Int) {
            adapter.setThumbSize(imageView, imageWidth, imageHeight)
        }
    }

    private val notifyLikeStatusKey = "CommentAdapter_NotifyLikeStatus"
    private var thumbMaxWidth = 320

    init {
        //增加item
        v1(1, R.layout.item_comment_level_first)
        v1(2, R.layout.item_comment_level_second)
        v1(3, R.layout.item_comment_expand)
        thumbMaxWidth = (ScreenUtils.getScreenWidth() * THUMB_SCREEN_WIDTH_RATIO).toInt()

        g(
            R.id.ivAvatar,
            R.id.ivExpand,
            R.id.tvExpand,
            R.id.ivCollapse,
            R.id.tvCollapse,
            R.id.ivLike, R.id.tvLikeTotal
        )
    }

    fun notifyLikeStatusChanged(position: Int) {
        if (!isValidPosition(position)) return
        notifyItemChanged(position, notifyLikeStatusKey)
    }

    private fun isValidPosition(position: Int): Boolean {
        return position in 0 until L().size
    }

    override fun B(holder: BaseViewHolder, item: ModeSource) {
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

    override fun C(holder: BaseViewHolder, item: ModeSource, payloads: List<Any>) {
        super.C(holder, item, payloads)
        payloads.forEach { payload ->
            if (notifyLikeStatusKey == payload) {
                bindLike(holder, item)
            }
        }
    }

    override fun x0(parent: ViewGroup, viewType: Int): BaseViewHolder {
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
            else -> super.x0(parent, viewType)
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
            ImagePreviewHelper.instance.previewImage(K(), b.imageUrl)
        }
        if (FullScreenChecker.instance.isFlagTrue(b.isShowToName) && b.toName.isNotEmpty()) {
            binding.tvReplyNickname.visibility = View.VISIBLE
            binding.tvReplyNickname.text = b.toName
        } else {
            binding.tvReplyNickname.visibility = View.GONE
        }
    }

    private fun bindExpand(holder: BaseViewHolder, item: CommentExpandEntity) {
        val binding = holder.requireBinding<ItemCommentExpandBinding>()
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
            ImagePreviewHelper.instance.previewImage(K(), b.imageUrlText)
        }
    }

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
        if (FlagConverter.instance.isIntTrue(isLike)) {
            tvLikeTotal.setTextColor(ResourceUtils.getColor(R.color.color_main))
            ivLike.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_comment_like_yes))
        } else {
            tvLikeTotal.setTextColor(ResourceUtils.getColor(R.color.color_848D93))
            ivLike.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_comment_like_no))
        }
        tvLikeTotal.text = NumberFormatUtils.instance.formatNumber(likeNum)
    }

    // Landscape images take the full thumb width; portrait ones are narrowed and capped at a maximum height.
    private fun setThumbSize(ivThumb: ImageView, imageWidth: Int, imageHeight: Int) {
        if (imageWidth >= imageHeight) {
            ViewSizeHelper.instance.setViewSize(ivThumb, thumbMaxWidth, (thumbMaxWidth * imageHeight * 1.0f / imageWidth).toInt())
        } else {
            var dpWidth = thumbMaxWidth * THUMB_WIDTH_SCALE
            var dpHeight = dpWidth * imageHeight * 1.0f / imageWidth
            val maxHeightDp = ConvertUtils.dp2px(THUMB_MAX_HEIGHT_DP).toDouble()
            if (dpHeight > maxHeightDp) {
                dpWidth = imageWidth * maxHeightDp / imageHeight
                dpHeight = maxHeightDp
            }
            ViewSizeHelper.instance.setViewSize(ivThumb, dpWidth.toInt(), dpHeight.toInt())
        }
    }

    private fun ImageView.loadFirstLevelThumb(item: CommentFirstEntity) {
        if (item.imageUrlText.isBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val imageWidth = item.imageWidthValue
        val imageHeight = item.imageHeightValue
        if (imageWidth == 0 || imageHeight == 0) {
            c_2.D(K())
                .m()
                .i(item.imageUrlText)
                .w0(R.drawable.placeholder_icon_thumb)
                .x(R.drawable.placeholder_icon_thumb)
                .f1(FirstLevelThumbTarget(this, this@CommentAdapter, item))
        } else {
            this@CommentAdapter.setThumbSize(this, imageWidth, imageHeight)
            loadThumbnail(item.imageUrlText, isGif = false)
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
        if (imageWidth == 0 || imageHeight == 0) {
            c_2.D(K())
                .m()
                .i(item.imageUrl)
                .w0(R.drawable.placeholder_icon_thumb)
                .x(R.drawable.placeholder_icon_thumb)
                .f1(SecondLevelThumbTarget(this, this@CommentAdapter, item))
        } else {
            this@CommentAdapter.setThumbSize(this, imageWidth, imageHeight)
            loadThumbnail(item.imageUrl, isGif = false)
        }
    }
}
