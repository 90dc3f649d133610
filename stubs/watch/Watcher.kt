/*
 * Stand-in for RxDownload4's Watcher (zlc.season.rxdownload4, not served): one download at a time
 * per task and per file.
 */
package watch

import app.download2.DownloadTask
import java.io.File

interface Watcher {
    fun watch(task: DownloadTask)
    fun unwatch(task: DownloadTask)
}

object WatcherImpl : Watcher {
    private val taskMap = mutableMapOf<String, String>()
    private val fileMap = mutableMapOf<String, String>()

    @Synchronized
    override fun watch(task: DownloadTask) {
        val filePath = File(task.savePath, task.saveName).canonicalPath
        check(taskMap[task.urlKey] == null) { "Task [${task.url}] is downloading, please do not repeat the download!" }
        check(fileMap[filePath] == null) { "File [$filePath] is occupied, please change the save path or save name!" }
        taskMap[task.urlKey] = filePath
        fileMap[filePath] = task.urlKey
    }

    @Synchronized
    override fun unwatch(task: DownloadTask) {
        taskMap.remove(task.urlKey)?.let { fileMap.remove(it) }
    }
}
