/*
 * Stand-in for RxDownload4's entry points (zlc.season.rxdownload4, not served): download a URL to a
 * file as a Flowable of its progress, the file of a URL, and its deletion.
 */
package ib

import app.download.PrefsTaskStore
import app.download.TaskStore
import app.download2.DownloadJob
import app.download2.DownloadTask
import core.Defaults
import core.DownloadStatus
import dispatch.DefaultDispatcher
import io.reactivex.rxjava3.core.Flowable
import request.Request
import request.RequestImpl
import util.DownloadUtils
import validation.SimpleValidator
import validation.Validator
import watch.Watcher
import watch.WatcherImpl
import java.io.File

fun String.download(
    header: Map<String, String> = emptyMap(),
    maxConcurrency: Int = Defaults.MAX_CONCURRENCY,
    rangeSize: Long = Defaults.RANGE_SIZE,
    validator: Validator = SimpleValidator,
    storage: TaskStore = PrefsTaskStore,
    request: Request = RequestImpl,
    watcher: Watcher = WatcherImpl
): Flowable<DownloadStatus> {
    return DownloadTask(this).download(header, maxConcurrency, rangeSize, validator, storage, request, watcher)
}

fun DownloadTask.download(
    header: Map<String, String> = emptyMap(),
    maxConcurrency: Int = Defaults.MAX_CONCURRENCY,
    rangeSize: Long = Defaults.RANGE_SIZE,
    validator: Validator = SimpleValidator,
    storage: TaskStore = PrefsTaskStore,
    request: Request = RequestImpl,
    watcher: Watcher = WatcherImpl
): Flowable<DownloadStatus> {
    return DownloadJob(this, header, maxConcurrency, rangeSize, DefaultDispatcher, validator, storage, request, watcher).download()
}

/** the file the URL is (or will be) saved to */
fun String.file(storage: TaskStore = PrefsTaskStore): File = DownloadTask(this).file(storage)

fun DownloadTask.file(storage: TaskStore = PrefsTaskStore): File {
    storage.restore(this)
    val name = saveName.ifEmpty { DownloadUtils.defaultTaskName(url) }
    return File(savePath, name)
}

/** deletes the downloaded file, its unfinished part and the task's record */
fun String.delete(storage: TaskStore = PrefsTaskStore) = DownloadTask(this).delete(storage)

fun DownloadTask.delete(storage: TaskStore = PrefsTaskStore) {
    val file = file(storage)
    if (file.isFile) file.delete()
    File(file.parentFile, file.name + ".download").delete()
    storage.remove(this)
}
