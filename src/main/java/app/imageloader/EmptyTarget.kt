/*
 * Implements Glide's Target for File loads with every lifecycle and result callback left empty, so
 * a request driven through it has no visible effect. Its one behaviour is reporting the original
 * size from getSize. The class is open, so callers can override only the callbacks they need.
 */
package app.imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * A target that ignores the loaded file and only asks for the original size.
 */
internal open class EmptyTarget : Target<File> {
    override fun onLoadStarted(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun getSize(cb: SizeReadyCallback) {
        // Int.MIN_VALUE requests the original size
        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }
    override fun removeCallback(cb: SizeReadyCallback) {}
    /**
     * The request is dropped and getRequest always returns null, so the target never keeps a
     * reference to a running request.
     */
    override fun setRequest(request: Request?) {}
    override fun getRequest(): Request? {
        return null
    }
    override fun onStart() {}
    override fun onStop() {}
    override fun onDestroy() {}
}
