package com.aldano.module_base.utils.picture

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import r7.d_2

internal class GlideBitmapTarget(
    private val callback: d_2.a_2<Bitmap?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.a(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        callback.a(null)
    }
}
