package com.aldano.module_base.utils.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine as d_2

class GlideImageEngine : d_2 {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: d_2.OnCallbackListener<Bitmap?>) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(GlideBitmapTarget(call))
    }
}
