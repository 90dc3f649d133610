/*
 * Locates app log files under the app's files directory and merges the non-empty ones into one
 * file in the cache directory for upload.
 */
package appcache

import com.aldano.lib_base.utils.ResourceUtils
import java.io.File

/**
 * 应用日志文件（意见反馈时随反馈一起上传）
 */
object AppCache {

    private fun logDir(): File = File(ResourceUtils.getContext().filesDir, "log")

    /**
     * 上次运行的应用日志
     */
    fun appLastLogPath(): String = File(logDir(), "app_last.log").path

    /**
     * 音视频模块的日志
     */
    fun audioFeedbackLogPath(): String = File(logDir(), "audio_feedback.log").path

    /**
     * 把现有的日志合并成一个反馈日志文件，没有日志时返回 null
     */
    fun feedbackLogFile(): File? {
        // Missing, non-file and zero-length logs are skipped, so with neither log present the
        // method returns null.
        val logs = listOf(File(appLastLogPath()), File(audioFeedbackLogPath()))
            .filter { it.isFile && it.length() > 0L }
        if (logs.isEmpty()) return null
        val feedbackLog = File(ResourceUtils.getContext().cacheDir, "feedback_log.txt")
        // The output file is overwritten on every call, and each log is preceded by a header such
        // as "==== app_last.log ====" and followed by a newline.
        feedbackLog.outputStream().use { output ->
            logs.forEach { log ->
                output.write("==== ${log.name} ====\n".toByteArray())
                log.inputStream().use { it.copyTo(output) }
                output.write("\n".toByteArray())
            }
        }
        return feedbackLog
    }
}
