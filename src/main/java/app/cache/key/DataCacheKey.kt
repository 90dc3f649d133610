/*
 * Combines a source key and a signature into one Glide Key, so an entry matches only when both
 * parts match.
 */
package app.cache.key

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class DataCacheKey(
    val sourceKey: Key,
    private val signature: Key
) : Key {

    override fun equals(o: Any?): Boolean {
        if (o is DataCacheKey) {
            return sourceKey == o.sourceKey && signature == o.signature
        }
        return false
    }

    /**
     * Mixes both parts as 31 * source + signature, which stays consistent with equals comparing
     * both fields.
     */
    override fun hashCode(): Int {
        return 31 * sourceKey.hashCode() + signature.hashCode()
    }

    /**
     * The source bytes go in before the signature bytes, so this order shapes the resulting hash.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest)
        signature.updateDiskCacheKey(messageDigest)
    }

    override fun toString(): String {
        return "DataCacheKey{sourceKey=$sourceKey, signature=$signature}"
    }
}
