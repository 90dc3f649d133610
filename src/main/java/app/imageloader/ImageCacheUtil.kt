package app.imageloader

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.cache.key.CacheKeyHasher
import app.cache.key.OriginalKey
import java.io.File
import m0.g_2

internal object ImageCacheUtil {
    const val TAG = "ImageLoader"

    /**
     * Returns the cached image file for the specified URL.
     * Returns null if it is not cached or cannot be read.
     */
    fun getCachedFile(context: Context, url: String?): File? {
        try {
            val glideUrl = g_2(url)
            //OriginalKey 原来的缓存名字
            val originalKey = OriginalKey(glideUrl, b1.c_2.a())
            val safeKey = CacheKeyHasher().hashKey(originalKey)
            Log.d(TAG, "safeKey = $safeKey")
            val diskCacheDirectory =
                File(context.cacheDir, "image_manager_disk_cache")

            // 250 MB
            val diskLruCache = z.a_2.l0(
                diskCacheDirectory, 1,
                1, 262144000
            )
            //查看缓存
            val snapshot = diskLruCache.Y(safeKey)
            return snapshot?.b(0)

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun clearMemory(activity: AppCompatActivity) {
        com.bumptech.glide.c_2.d(activity.applicationContext).c()
    }

    @JvmStatic
    fun clearDiskCacheAsync(context: Context) {
        Thread {
            com.bumptech.glide.c_2.d(context.applicationContext).b()
        }.start()
    }
}
