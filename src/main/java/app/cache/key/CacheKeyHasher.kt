/*
 * Turns a Glide Key into a hex SHA-256 string built from the bytes the key writes into a digest.
 * Results are memoized in a 1000-entry LRU cache, and access to that cache is serialized by
 * locking on it.
 */
package app.cache.key

import com.bumptech.glide.load.Key
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CacheKeyHasher {
    // Remembers the SHA-256 hex digest computed for each key.
    private val cache = LruCache<Key, String>(1000.toLong())
    /**
     * Returns the cached string when present; otherwise it digests the key's disk-cache bytes and
     * stores the result. The lookup and the store each hold the lock, but the digest runs outside
     * it.
     */
    fun hashKey(key: Key): String? {
        val result: String?
        synchronized(cache) { result = cache.get(key) }
        var value: String? = result
        if (value == null) {
            try {
                val sha256 = MessageDigest.getInstance("SHA-256")
                key.updateDiskCacheKey(sha256)
                value = Util.sha256BytesToHex(sha256.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            synchronized(cache) { cache.put(key, value) }
        }

        return value
    }
}
