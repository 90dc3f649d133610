/*
 * Adapts a Glide bitmap load to a uCrop callback. A ready bitmap goes to the listener unchanged.
 */
package com.aldano.module_base.utils.picture

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

internal class GlideBitmapTarget(
    private val callback: UCropImageEngine.OnCallbackListener<Bitmap?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onCall(resource)
    }

    /**
     * When Glide clears the target, the listener receives null, so it must handle a missing
     * bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        callback.onCall(null)
    }
}
