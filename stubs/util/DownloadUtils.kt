/*
 * Stand-in for RxDownload4's utils (zlc.season.rxdownload4, not served): file and task names.
 */
package util

import okhttp3.Response

object DownloadUtils {

    /** the name the server gives (Content-Disposition), else the last part of the URL */
    fun fileName(res: Response): String {
        val disposition = res.header("Content-Disposition").orEmpty()
        val match = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE).find(disposition)
        val name = match?.groupValues?.get(1)?.trim().orEmpty()
        return name.ifEmpty { defaultTaskName(res.request.url.toString()) }
    }

    fun defaultTaskName(url: String): String {
        return url.substringBefore('?').substringAfterLast('/')
    }
}
