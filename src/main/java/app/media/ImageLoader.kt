/*
 * Extension functions that load images into views or the disk cache through Glide, each first
 * returning early when the context is a finishing or destroyed Activity. loadAvatar and
 * loadThumbnail only pick a placeholder drawable and pass it to loadImageWithOptions. That
 * function either binds Glide straight to the ImageView, with or without center crop, or, when a
 * listener is given, uses a custom target that shows placeholder and error drawables itself and
 * hands the loaded bitmap to the caller. downloadImageWithCallbacks fetches a URL into Glide's
 * cache without any view and reports the result on the UI thread.
 */
package app.media

import com.aldano.module_base.R

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

@JvmOverloads
fun downloadImageWithCallbacks(
    context: Context,
    imageUrl: String?,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    // Glide will not start a load for a destroyed Activity, so the request is skipped rather than
    // started.
    if (context.isActivityDestroyed()) return

    Glide.with(context)
        .downloadOnly()
        .load(imageUrl)
        .listener(object : RequestListener<File> {

            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Request listener callbacks are not guaranteed to run on the main thread, so both
                // callbacks are posted to the UI thread before the caller's lambdas run.
                ThreadUtils.runOnUiThread {
                    onSuccess?.invoke()
                }

                // Returning false leaves the event unconsumed, so Glide finishes the submitted
                // request as usual; the failure branch returns false for the same reason.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                ThreadUtils.runOnUiThread {
                    onFailure?.invoke()
                }

                return false
            }

        })
        .submit()
}

private fun Context?.isActivityDestroyed(): Boolean {
    // Only an Activity can count as destroyed; an application context or null gives false, and the
    // load goes ahead.
    return this is Activity && (isFinishing || isDestroyed)
}

fun ImageView.loadFileIntoView(file: File?) {
    if (context.isActivityDestroyed()) return

    Glide.with(this).load(file).into(this)
}

fun ImageView.loadAvatar(url: String?, isCenterCrop: Boolean = true) =
    loadImageWithOptions(url, R.drawable.placeholder_icon_avatar, isCenterCrop = isCenterCrop)

@JvmOverloads
fun ImageView.loadImageWithOptions(
    url: String?,
    @DrawableRes placeholderError: Int = 0,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    isCenterCrop: Boolean = true,
    listener: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    if (context.isActivityDestroyed()) return

    // A listener switches to a custom target that never sets the loaded bitmap itself, so the
    // caller must put it in the view.
    if (listener != null) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .placeholder(placeholderError.takeUnless { it == 0 } ?: placeholder)
            .error(error.takeUnless { placeholderError != 0 } ?: placeholderError)
            .into(object : CustomViewTarget<ImageView, Bitmap>(this) {

                override fun onResourceLoading(placeholder: Drawable?) {
                    super.onResourceLoading(placeholder)
                    // CustomViewTarget does not draw anything on its own, so each state callback
                    // here sets the drawable by hand.
                    setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    setImageDrawable(errorDrawable)
                    // The listener only gets a bitmap if the error drawable is a BitmapDrawable,
                    // otherwise null, and the transition is always null on failure.
                    listener.invoke((errorDrawable as? BitmapDrawable)?.bitmap, null)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    // Putting the placeholder back when the request is cleared drops the view's
                    // reference to the old bitmap.
                    setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    listener.invoke(resource, transition)
                }

            })
    } else {
        // Without a listener Glide binds to the view directly; the two chains differ only in the
        // centerCrop step.
        if (isCenterCrop) Glide.with(this)
            .asBitmap()
            .load(url)
            .placeholder(placeholderError.takeUnless { it == 0 } ?: placeholder)
            .centerCrop()
            .error(error.takeUnless { placeholderError != 0 } ?: placeholderError)
            .into(this) else Glide.with(this)
            .asBitmap()
            .load(url)
            .placeholder(placeholderError.takeUnless { it == 0 } ?: placeholder)
            .error(error.takeUnless { placeholderError != 0 } ?: placeholderError)
            .into(this)
    }
}

fun ImageView.loadGifResource(@DrawableRes @RawRes resourceId: Int) {
    if (context.isActivityDestroyed()) return

    Glide.with(this)
        .asGif()
        .load(resourceId)
        .into(this)
}

fun ImageView.loadResourceImage(@DrawableRes @RawRes resourceId: Int) {
    if (context.isActivityDestroyed()) return

    Glide.with(this)
        .load(resourceId)
        .into(this)
}

fun ImageView.loadThumbnail(url: String?, isCenterCrop: Boolean = true) =
    loadImageWithOptions(url, R.drawable.placeholder_icon_thumb, isCenterCrop = isCenterCrop)
