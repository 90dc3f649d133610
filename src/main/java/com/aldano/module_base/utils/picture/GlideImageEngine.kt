package com.aldano.module_base.utils.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import r7.d_2

class GlideImageEngine : d_2 {
    override fun a(context: Context, url: String, imageView: ImageView) {
        if (!r3.a_2.a(context)) {
            return
        }
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun b(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: d_2.a_2<Bitmap?>) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(GlideBitmapTarget(call))
    }
}
