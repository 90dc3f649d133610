/*
 * Measures and clears the app's internal and external cache directories, which are captured once
 * when the object initializes, and formats the measured total with 1024-based KB, MB and GB units.
 * Exceptions are logged, and sizing then falls back to "0KB".
 */
package app.media

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.aldano.lib_base.utils.ResourceUtils
import java.io.File

/**
 * 缓存 管理 工具
 */
object CacheManager {

    private const val TAG = "CacheDataUtils"

    /**
     * File? because Android's externalCacheDir is null when external storage is unavailable.
     */
    private val cacheDirs: MutableList<File?> = mutableListOf(
        ResourceUtils.getContext().cacheDir,
        ResourceUtils.getContext().externalCacheDir
    )

    private const val CACHE_VERSION = 2

    /**
     * 清除所有缓存
     */
    fun clearAllCache() {
        try {
            // An exception in one directory ends the loop, so any later directory is left
            // uncleared.
            for (file in cacheDirs) {
                FileUtils.deleteAllInDir(file)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "clearAllCache Exception : " + e.localizedMessage)
        }
    }

    /**
     * 计算缓存
     *
     * @return UI显示处理好格式的字符串（带单位）
     */
    fun getTotalCacheSize(): String {
        var totalCacheSize: Long
        return try {
            totalCacheSize = 0L
            for (fileDir in cacheDirs) {
                totalCacheSize += getFileSize(fileDir)
            }
            formatSize(totalCacheSize)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getTotalCacheSize Exception : " + e.localizedMessage)
            "0KB"
        }
    }

    /**
     * 格式化单位
     *
     * @param size the size
     * @return the string
     */
    fun formatSize(size: Long): String {
        val kiloByte = 1024.0
        val megaByte = kiloByte * 1024.0
        val gigaByte = megaByte * 1024.0
        if (size < 0) {
            return "0KB"
        }
        val dSize = size * 1.0
        // Anything under 1 MiB is shown in KB: 512 bytes gives "0.50KB", 1536 gives "1.50KB", and
        // 5242880 gives "5.00MB".
        return if (dSize < megaByte) {
            String.format("%.2fKB", dSize / kiloByte)
        } else if (dSize < gigaByte) {
            String.format("%.2fMB", dSize / megaByte)
        } else {
            String.format("%.2fGB", dSize / gigaByte)
        }
    }

    fun getFileSize(cacheFiles: File?): Long {
        return FileUtils.getLength(cacheFiles)
    }
}
