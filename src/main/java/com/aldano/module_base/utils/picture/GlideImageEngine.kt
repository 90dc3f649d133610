/*
 * Implements uCrop's image loading with Glide in two ways. One is a thumbnail load straight into
 * an ImageView. The other is a bitmap load capped at the requested size, reported through
 * GlideBitmapTarget.
 */
package com.aldano.module_base.utils.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine

class GlideImageEngine : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // The thumbnail load is skipped when the context fails the helper's validity check.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The image is decoded at a fixed 180 by 180 whatever the view's size.
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap?>) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(GlideBitmapTarget(call))
    }
}
