/*
 * Static file helpers for copying, creating files and directories, locating the app cache and
 * testing blank strings. copyFile prepares the target directory and file, then streams bytes
 * between NIO channels and closes them on every path. createFileByPath chains getFileByPath, which
 * rejects blank paths, into createFile, which relies on createOrExistsDir for the parent. Failures
 * are printed and reported as false rather than thrown.
 */
package app.files

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class FileUtils {
    companion object {
        /**
         * Copies resourceFile to targetPath plus fileName. The two are joined with no separator,
         * so "/data/out/" plus "a.txt" gives "/data/out/a.txt". Returns false for a null source,
         * an empty path, or a failure while opening or transferring.
         */
        fun copyFile(resourceFile: File?, targetPath: String, fileName: String): Boolean {
            if (resourceFile != null && !TextUtils.isEmpty(targetPath)) {
                var targetDir = File(targetPath)
                if (targetDir.exists() && !targetDir.isDirectory) {
                    targetDir.delete()
                } else {
                    try {
                        targetDir.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val targetFile = File("$targetPath$fileName")
                if (targetFile.exists()) {
                    targetFile.delete()
                } else {
                    try {
                        targetFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                var inChannel: FileChannel? = null
                var outChannel: FileChannel? = null
                try {
                    inChannel = FileInputStream(resourceFile).channel
                    outChannel = FileOutputStream(targetFile).channel
                    // Transfers the whole source in one call, from position 0 to its size.
                    inChannel.transferTo(0, inChannel.size(), outChannel)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    closeChannels(inChannel, outChannel)
                    return false
                } catch (e: IOException) {
                    e.printStackTrace()
                    closeChannels(inChannel, outChannel)
                    return false
                }
                // A close failure after a finished transfer is only printed, and the copy still
                // reports true.
                try {
                    inChannel?.close()
                    outChannel?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return true
            }
            return false
        }

        /**
         * Closes each channel that was opened and logs a failing close before moving on, so the
         * later channels still get closed.
         */
        private fun closeChannels(vararg channels: FileChannel?) {
            for (channel in channels) {
                try {
                    channel?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun createFileByPath(filePath: String?): Boolean {
            return createFile(getFileByPath(filePath))
        }

        /**
         * Replaces any existing file. If the old file can't be deleted it returns false; otherwise
         * it makes sure the parent directory exists and creates an empty file. A file with no
         * parent yields false.
         */
        fun createFile(file: File?): Boolean {
            if (file == null) {
                return false
            } else if (file.exists() && !file.delete()) {
                return false
            } else {
                return if (createOrExistsDir(file.parentFile)) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        false
                    }
                } else {
                    false
                }
            }
        }

        fun createOrExistsDir(file: File?): Boolean {
            // An existing path counts only if it is a directory; otherwise mkdirs creates it along
            // with any missing ancestors.
            return if (file == null) false else if (file.exists()) file.isDirectory else file.mkdirs()
        }

        fun getFileByPath(filePath: String?): File? {
            // isBlank returns true for null, so the non-null assertion is reached only with a real
            // string.
            return if (isBlank(filePath)) null else File(filePath!!)
        }

        /**
         * Uses the external cache when external storage is mounted and the internal cache
         * otherwise. The result is nullable because externalCacheDir can be null.
         */
        fun getCacheDirectory(context: Context): File? {
            val appCacheDir: File?
            appCacheDir = if (isSdCardMounted()) {
                context.externalCacheDir
            } else {
                context.cacheDir
            }
            return appCacheDir
        }

        fun isSdCardMounted(): Boolean {
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        /**
         * Returns true for null, empty or all-whitespace text; for example "  \t" gives true and "
         * a " gives false.
         */
        fun isBlank(text: String?): Boolean {
            if (text == null) return true
            val textLength = text.length
            var index = 0
            while (index < textLength) {
                if (!Character.isWhitespace(text[index]))
                    return false
                index++
            }
            return true
        }
    }

    /**
     * Any attempt to construct this class throws, so the helpers are reached only through the
     * companion.
     */
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }
}
