/*
 * Binds short-video items to a RecyclerView list, one full-height row per item, showing a cover
 * image, a player view, like/collect/follow state, counts and the author's details. The full
 * convert fills the whole row. The payload-based convert redraws only the part named by the
 * payload string that one of the notify methods sends. The bind helpers are shared by both passes,
 * so a full bind and a partial refresh always draw a piece of state the same way. Rows release
 * their player when they leave the window and drop their cover request when recycled.
 */
package com.aldano.module_main.short_video

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_video.view.TXVideoBaseView
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_main.databinding.ItemVideoBinding

import app.media.FlagConverter
import app.media.FollowTypeChecker
import app.media.loadAvatar

import ext.click as clickThrottle
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.user.UserSession

/**
 * The layout id passed to the base class is 0 because onCreateDefViewHolder inflates each row
 * through view binding instead.
 */
class ShortVideoAdapter : BaseQuickAdapter<VideoBean, ShortVideoAdapter.VideoHolder>(0) {

    /**
     * Receives the adapter position of a row whose full-screen button was tapped; null means taps
     * are ignored.
     */
    private var itemClickListener: ((Int) -> Unit)? = null
    /**
     * Payload keys are matched by equality in the partial convert, so each must stay distinct from
     * the others.
     */
    private val likeStatusPayload = "ShortVideoAdapter_NotifyLikeStatus"
    private val collectStatusPayload = "ShortVideoAdapter_NotifyCollectStatus"
    private val followStatusPayload = "ShortVideoAdapter_NotifyFollowStatus"
    private val commentStatusPayload = "ShortVideoAdapter_NotifyCommentStatus"
    private val allStatusPayload = "ShortVideoAdapter_NotifyAllStatus"
    private val goneOtherPayload = "ShortVideoAdapter_NotifyGoneOther"

    inner class VideoHolder(val mBinding: ItemVideoBinding) : BaseViewHolder(mBinding.root) {
        /**
         * The !! makes a layout without iv_cover fail when the holder is created rather than later
         * during binding.
         */
        val cover: ImageView = itemView.findViewById<ImageView>(R.id.iv_cover)!!
        val videoView: TXVideoBaseView = mBinding.baseItemView
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val binding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoHolder(binding)
    }

    /**
     * Full bind for a row. Besides the counts and icons, it also sets the description, nickname
     * and avatar, which no partial refresh touches.
     */
    override fun convert(holder: VideoHolder, item: VideoBean) {
        //封面
        Glide.with(context).load(item.videoModel?.cover)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .centerCrop()
            .into(holder.cover)
        //视频进度
        holder.videoView.setISeekBarTouchListener { b: Boolean ->
            //按进度条触摸状态切换前景层
            updateForegroundVisibility(holder, b)
        }
        val binding = holder.mBinding
        //前景层
        binding.layoutVideoForeground.isVisible = item.isGoneOtherView != true
        //全屏按钮
        binding.ivFullScreen.apply {
            clickThrottle {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct after rows move.
                itemClickListener?.invoke(holder.bindingAdapterPosition)
            }
            // The button shows only when is_full_screen passes isOne; any other value, including
            // one the check rejects, hides it.
            if (item.is_full_screen.isOne()) {
                isVisible = true
            } else {
                isVisible = false
            }
        }
        val instance = NumberFormatUtils
        //转发
        binding.tvShareTotal.apply {
            setText(instance.formatCount(item.share_num, "分享"))
        }
        //评论
        binding.tvCommentTotal.apply {
            setText(instance.formatCount(item.comment_num, "评论"))
        }
        //用户昵称
        binding.tvNickname.apply {
            setText("@" + item.author_name)
        }
        //用户描述
        binding.tvDescribe.apply {
            bindText(item.describe.toString())
        }
        //用户头像
        binding.ivAvatar.apply {
            loadAvatar(item.author_headimage)
        }
        //喜欢
        bindLike(holder, item)
        //收藏
        bindCollect(holder, item)
        //关注
        bindFollow(holder, item)
    }

    /**
     * 处理部分刷新
     */
    override fun convert(
        holder: VideoHolder,
        item: VideoBean,
        payloads: List<Any>
    ) {
        // Each payload in the list is handled in turn, and RecyclerView may merge several
        // notifications into one list. Payloads that match no key are ignored.
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            when (payload) {
                //点击喜欢
                likeStatusPayload -> {
                    bindLike(holder, item)
                }
                //点击收藏
                collectStatusPayload -> {
                    bindCollect(holder, item)
                }
                //点击关注
                followStatusPayload -> {
                    bindFollow(holder, item)
                }
                //点击评论
                commentStatusPayload -> {
                    holder.mBinding.tvCommentTotal.apply {
                        setText(
                            NumberFormatUtils.formatCount(
                                item.comment_num,
                                "评论"
                            )
                        )
                    }
                }
                //隐藏底部的按钮
                goneOtherPayload -> {
                    holder.mBinding.layoutVideoForeground.apply {
                        val invisible = item.isGoneOtherView
                        if (invisible == true) {
                            isVisible = false
                        } else {
                            isVisible = true
                        }
                    }
                }
                //全部更新
                allStatusPayload -> {
                    // Even this refresh leaves the overlay, description, nickname, avatar and
                    // cover as they were.
                    bindLike(holder, item)
                    bindCollect(holder, item)
                    bindFollow(holder, item)
                    //转发
                    holder.mBinding.tvShareTotal.apply {
                        setText(
                            NumberFormatUtils.formatCount(
                                item.share_num,
                                "分享"
                            )
                        )
                    }
                    //评论
                    holder.mBinding.tvCommentTotal.apply {
                        setText(
                            NumberFormatUtils.formatCount(
                                item.comment_num,
                                "评论"
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Releasing the player as soon as a row scrolls out of the window stops playback for rows that
     * can no longer be seen.
     */
    override fun onViewDetachedFromWindow(holder: VideoHolder) {
        super.onViewDetachedFromWindow(holder)

        // 处理视频相关逻辑
        holder.videoView.apply {
            release()
        }

    }

    override fun onViewRecycled(holder: VideoHolder) {
        super.onViewRecycled(holder)
        // Clearing the Glide target stops a pending load for the old item from filling a holder
        // that has been reused for another item.
        Glide.with(context).clear(holder.cover)
    }

    /**
     * 设置收藏状态
     */
    private fun bindCollect(holder: VideoHolder, item: VideoBean) {
        val binding: ItemVideoBinding = holder.mBinding
        val isCollected = FlagConverter.isIntTrue(item.is_collect)
        //收藏
        binding.ivCollect.apply {
            if (isCollected) {
                setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_home_collect_selected)
                )
            } else {
                setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_home_collect)
                )
            }
        }
        //收藏
        binding.tvCollectTotal.apply {
            setText(NumberFormatUtils.formatCount(item.collect_num, "收藏"))
        }
    }

    /**
     * 设置关注状态
     */
    private fun bindFollow(holder: VideoHolder, item: VideoBean) {
        val binding: ItemVideoBinding = holder.mBinding
        val isSelf = UserSession.isCurrentUid(item.author_id)
        //自己的视频不显示关注按钮
        binding.ivFollow.apply {
            if (isSelf) {
                isVisible = false
            } else {
                val followed = FollowTypeChecker.isGranted(item.follow_type)
                if (!followed) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
    }

    /**
     * 设置喜欢的状态
     */
    private fun bindLike(holder: VideoHolder, item: VideoBean) {
        val binding: ItemVideoBinding = holder.mBinding
        val like = FlagConverter.isIntTrue(item.is_like)
        //点赞
        binding.ivLike.apply {
            if (like) {
                setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_home_like_selected)
                )
            } else {
                setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_home_like)
                )
            }
        }
        //点赞
        binding.tvLikeTotal.apply {
            setText(NumberFormatUtils.formatCount(item.like_num, "点赞"))
        }
    }

    //点击事件
    fun setClickListener(click: ((Int) -> Unit)?) {
        this.itemClickListener = click
    }


    //判断位置是否存在
    private fun isValidPosition(position: Int): Boolean {
        return position >= 0 && position < data.size
    }


    //全部更新
    fun notifyAllChanged(position: Int) {
        if (isValidPosition(position)) {
            notifyItemChanged(position, allStatusPayload)
        }
    }

    //点击喜欢
    fun notifyLikeChanged(position: Int) {
        // The item in data must already be updated before this is called, because the row is
        // redrawn from the bean.
        if (isValidPosition(position)) {
            notifyItemChanged(position, likeStatusPayload) // 更新普通点赞数
        }
    }


    //点击评论
    fun notifyCommentChanged(position: Int) {
        // Only the comment count text is redrawn; the rest of the row and the player stay as they
        // are.
        if (isValidPosition(position)) {
            notifyItemChanged(position, commentStatusPayload) // 更新普通评论数
        }
    }


    //点击收藏
    fun notifyCollectChanged(position: Int) {
        if (isValidPosition(position)) {
            notifyItemChanged(position, collectStatusPayload) // 更新普通收藏数
        }
    }

    //点击关注
    fun notifyFollowChanged(position: Int) {
        // Redraws only the follow button's visibility, using the same rules as the full bind.
        if (isValidPosition(position)) {
            notifyItemChanged(position, followStatusPayload)
        }
    }

    //点击隐藏其他按钮
    fun notifyGoneOtherChanged(position: Int) {
        // Shows or hides the overlay from the item's current isGoneOtherView flag.
        if (isValidPosition(position)) {
            notifyItemChanged(position, goneOtherPayload)
        }
    }

    /**
     * 显示/隐藏视频前景层
     */
    companion object {
        /**
         * GONE rather than INVISIBLE also removes the overlay from layout while b is true.
         */
        private fun updateForegroundVisibility(holder: VideoHolder, b: Boolean) {
            if (b) {
                holder.mBinding.layoutVideoForeground.visibility = View.GONE
            } else {
                holder.mBinding.layoutVideoForeground.visibility = View.VISIBLE
            }
        }
    }

}
