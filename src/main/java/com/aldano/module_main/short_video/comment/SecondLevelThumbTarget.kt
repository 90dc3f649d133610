package com.aldano.module_main.short_video.comment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.comment.CommentSecondEntity
import z0.f_2

class SecondLevelThumbTarget(
    private val ivThumb: ImageView,
    private val adapter: CommentAdapter,
    private val item: CommentSecondEntity
) : f_2<ImageView, Bitmap>(ivThumb) {

    override fun g(placeholder: Drawable?) {
        super.g(placeholder)
        ivThumb.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: a1.f_2<in Bitmap>?) {
        val width = resource.width
        val height = resource.height
        CommentAdapter.applyThumbSize(adapter, ivThumb, width, height)
        item.imageWidth = width
        item.imageHeight = height
        ivThumb.setImageBitmap(resource)
    }

    override fun f(placeholder: Drawable?) {
        ivThumb.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ivThumb.setImageDrawable(errorDrawable)
    }
}
