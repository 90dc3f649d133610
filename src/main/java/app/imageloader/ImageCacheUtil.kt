/*
 * Looks up Glide's on-disk copy of a URL by rebuilding a cache key from the URL, hashing it, and
 * reading the disk cache directory directly. It also wraps Glide's calls for clearing its memory
 * and disk caches. getCachedFile opens and closes its own DiskLruCache on each call rather than
 * sharing Glide's instance.
 */
package app.imageloader

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.cache.key.CacheKeyHasher
import app.cache.key.DataCacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.signature.EmptySignature
import java.io.File

internal object ImageCacheUtil {
    const val TAG = "ImageLoader"

    /**
     * Returns the cached image file for the specified URL.
     * Returns null if it is not cached or cannot be read.
     */
    fun getCachedFile(context: Context, url: String?): File? {
        try {
            val glideUrl = GlideUrl(url)
            //OriginalKey 原来的缓存名字
            val originalKey = DataCacheKey(glideUrl, EmptySignature.obtain())
            val safeKey = CacheKeyHasher().hashKey(originalKey)
            Log.d(TAG, "safeKey = $safeKey")
            val diskCacheDirectory =
                File(context.cacheDir, "image_manager_disk_cache")

            // 250 MB
            val diskLruCache = DiskLruCache.open(
                diskCacheDirectory, 1,
                1, 262144000
            )
            try {
                //查看缓存
                val snapshot = diskLruCache.get(safeKey)
                // Index 0 is the only value slot because valueCount is 1; a miss gives a null
                // snapshot and so returns null.
                return snapshot?.getFile(0)
            } finally {
                // Runs on both a hit and a miss; the returned File still names a file on disk
                // after the cache is closed.
                diskLruCache.close()
            }

        } catch (e: Exception) {
            // Any failure, such as a bad URL or an unreadable directory, is printed and reported
            // as null, the same result as a miss.
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun clearMemory(activity: AppCompatActivity) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(activity.applicationContext).clearMemory()
    }

    @JvmStatic
    fun clearDiskCacheAsync(context: Context) {
        // Glide's clearDiskCache must not run on the main thread, so it runs on a new thread; this
        // method returns before clearing finishes.
        Thread {
            Glide.get(context.applicationContext).clearDiskCache()
        }.start()
    }
}
