/*
 * Binds video rows whose cover image is scaled to the list width while keeping the video's aspect
 * ratio. If the bean already has a nonzero width and height, the cover is sized at once and loaded
 * by the thumbnail helper. Otherwise Glide loads the bitmap, and the bitmap's own size sets the
 * view size and is written back into the bean. A later bind of the same item then takes the fast
 * path.
 */
package com.aldano.module_main.discover

import com.aldano.module_main.R

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_main.databinding.ItemRelatedVideoListBinding
import app.media.ViewSizeHelper
import app.media.loadAvatar
import app.media.loadThumbnail

class RelatedVideoListAdapter :
        BaseQuickAdapter<VideoBean, BaseViewBindingHolder<ItemRelatedVideoListBinding>>(R.layout.item_related_video_list) {

    /**
     * This is the width available to the cover: the app screen width minus 30dp, computed once on
     * first use. It is a Float so the ratio below is not cut off by integer division.
     */
    private val thumbWidth by lazy {
        ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30f).toFloat()
    }

    // Stores the given size on the bean and resizes the thumbnail to the list width
    private fun applyThumbSize(
            ivThumb: ImageView,
            bean: VideoBean,
            videoWidth: Int? = 0,
            videoHeight: Int? = 0
    ) {
        // A missing or nonpositive size falls back to 180 by 240 for the layout. The bean still
        // gets the raw values below, so a zero stays zero and the fast path in bindVideoCover
        // stays off.
        val finalWidth = videoWidth.let {
            if (it == null || it <= 0) {
                180
            } else {
                it
            }
        }
        val finalHeight = videoHeight.let {
            if (it == null || it <= 0) {
                240  // 默认图片片的高
            } else {
                it
            }
        }
        bean.video_width = videoWidth
        bean.video_height = videoHeight
        // Height scales by thumbWidth over width. For example, a 1000px list width and a 500 by
        // 800 bitmap give 800 * (1000 / 500) = 1600.
        val desireHeight = finalHeight * (thumbWidth / finalWidth)
        ViewSizeHelper.setViewSize(
                ivThumb,
                thumbWidth.toInt(),
                desireHeight.toInt()
        )
    }

    override fun convert(holder: BaseViewBindingHolder<ItemRelatedVideoListBinding>, item: VideoBean) {
        val binding = holder.binding
        bindVideoCover(binding.ivVideoCover, item)
        binding.tvVideoDesc.text = item.describe
        binding.ivAvatar.loadAvatar(item.author_headimage)
        binding.tvNickname.text = item.author_name
        binding.tvLikeCount.text = NumberFormatUtils.formatCount(item.like_num)
    }

    private fun bindVideoCover(ivThumb: ImageView, item: VideoBean) {
        // The bitmap is measured unless both dimensions are known and nonzero.
        if (item.video_width != null && item.video_height != null &&
                (item.video_width != 0 && item.video_height != 0)
        ) {
            applyThumbSize(ivThumb, item, item.video_width, item.video_height)
            ivThumb.loadThumbnail(item.video_cover, false)
            return
        }
        // Loads the cover as a Bitmap so its pixel size can set the view size before it is shown.
        // The same drawable serves as placeholder and error image.
        Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.placeholder_icon_thumb)
                .error(R.drawable.placeholder_icon_thumb)
                .load(item.video_cover)
                .into(
                        object : CustomViewTarget<ImageView, Bitmap>(ivThumb) {
                            // When Glide clears the request, the view is resized from the bean's
                            // stored sizes, or from the defaults if those are unset.
                            override fun onResourceCleared(placeholder: Drawable?) {
                                applyThumbSize(
                                        ivThumb,
                                        item,
                                        item.video_width,
                                        item.video_height
                                )
                                ivThumb.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                            ) {
                                // The decoded bitmap's size wins here, and applyThumbSize saves it
                                // onto the bean for later binds.
                                applyThumbSize(
                                        ivThumb,
                                        item,
                                        resource.width,
                                        resource.height
                                )
                                ivThumb.setImageBitmap(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // On failure the row still gets a size from the bean or the
                                // defaults, so the error image does not keep a stale height.
                                applyThumbSize(
                                        ivThumb,
                                        item,
                                        item.video_width,
                                        item.video_height
                                )
                                ivThumb.setImageDrawable(errorDrawable)
                            }
                        }
                )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemRelatedVideoListBinding> {
        val binding = ItemRelatedVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
