package app.imageloader

import a1.f_2
import android.graphics.drawable.Drawable
import java.io.File
import y0.d_2
import z0.o_2
import z0.p_2

/**
 * A target that ignores the loaded file and only asks for the original size.
 */
internal open class EmptyTarget : p_2<File> {
    override fun onLoadStarted(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceReady(resource: File, transition: f_2<in File>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun getSize(cb: o_2) {
        // Int.MIN_VALUE requests the original size
        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }
    override fun removeCallback(cb: o_2) {}
    override fun setRequest(request: d_2?) {}
    override fun getRequest(): d_2? {
        return null
    }
    override fun onStart() {}
    override fun onStop() {}
    override fun onDestroy() {}
}
