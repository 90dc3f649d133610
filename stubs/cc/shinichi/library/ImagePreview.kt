/*
 * Stand-in for the image-preview library (cc.shinichi.library, "ImagePreview"), which the registry does not serve.
 * Only the members the app calls: a full-screen dialog that shows the given images with Glide; a tap shows the
 * next one, a tap on the last one closes it.
 */
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImagePreview private constructor() {

    private var context: Context? = null
    private var images: List<String> = emptyList()
    private var index = 0

    /** Options the app sets; the stand-in keeps them. */
    var isShowDownButton = true
        private set
    var isEnableDragClose = false
        private set
    var isShowErrorToast = true
        private set

    fun setContext(context: Context) = apply { this.context = context }

    fun setImageList(images: List<String>) = apply { this.images = images }

    fun setImage(image: String) = apply { this.images = listOf(image) }

    fun setIndex(index: Int) = apply { this.index = index }

    fun setShowDownButton(show: Boolean) = apply { isShowDownButton = show }

    fun setEnableDragClose(enable: Boolean) = apply { isEnableDragClose = enable }

    fun setShowErrorToast(show: Boolean) = apply { isShowErrorToast = show }

    fun start() {
        val context = context ?: return
        if (images.isEmpty()) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(context)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        var current = index.coerceIn(0, images.size - 1)
        Glide.with(context).load(images[current]).into(imageView)
        imageView.setOnClickListener {
            if (current + 1 < images.size) Glide.with(context).load(images[++current]).into(imageView) else dialog.dismiss()
        }
        dialog.setContentView(imageView)
        dialog.show()
        shown = this
    }

    val currentImages: List<String> get() = images

    companion object {
        /** The preview last started (the dialog it opened shows its images). */
        @JvmStatic
        var shown: ImagePreview? = null
            private set

        @JvmStatic
        val instance: ImagePreview
            get() = ImagePreview()
    }
}
