/*
 * Receives the bitmap of a first-level comment image whose size was not known. It sizes the
 * ImageView through the adapter's thumb rule, records the measured width and height on the entity,
 * then shows the bitmap. The placeholder, cleared and failed callbacks just show the drawable
 * Glide supplies.
 */
package com.aldano.module_main.short_video.comment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.comment.CommentFirstEntity
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class FirstLevelThumbTarget(
    private val ivThumb: ImageView,
    private val adapter: CommentAdapter,
    private val item: CommentFirstEntity
) : CustomViewTarget<ImageView, Bitmap>(ivThumb) {

    override fun onResourceLoading(placeholder: Drawable?) {
        super.onResourceLoading(placeholder)
        ivThumb.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val width = resource.width
        val height = resource.height
        // Sizing runs before the bitmap is set, so the view shows it at its final proportions.
        CommentAdapter.applyThumbSize(adapter, ivThumb, width, height)
        item.image_width = width
        item.image_height = height
        ivThumb.setImageBitmap(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        ivThumb.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ivThumb.setImageDrawable(errorDrawable)
    }
}
