package belridex

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

@GlideModule
class OkHttpGlideModule : w0.d_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        super.b(context, glide, registry)
        registry.y(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(
                ProgressManager.createClient()))
    }
}
