/*
 * Describes a download whose identity is its urlKey. Equality and hashing both use that key, so
 * two tasks with the same key count as one in sets and maps.
 */
package app.download2

import core.Defaults
import util.DownloadUtils

open class DownloadTask(
    /**
     * 请求的URL
     */
    var url: String,
    /**
     * 任务名称
     */
    var taskName: String = DownloadUtils.defaultTaskName(url),
    /**
     * 保存的文件名
     */
    var saveName: String = "",
    /**
     * 保存的路径
     */
    var savePath: String = Defaults.defaultSavePath(),
    /**
     * 扩展信息
     */
    var extraInfo: String = ""
) {
    /**
     * Subclasses may override this to change which tasks count as equal. equals and hashCode both
     * read it, so they stay in agreement.
     */
    open val urlKey: String get() = url
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (other is DownloadTask) return urlKey == other.urlKey
        return false
    }

    open fun isIncomplete(): Boolean {
        return taskName.isEmpty() || saveName.isEmpty() || savePath.isEmpty()
    }

    override fun hashCode(): Int {
        return urlKey.hashCode()
    }
}
