/*
 * Runs one download as a reactive stream: it restores the task from storage and sends a GET with
 * the given headers. It then fills in a missing save name and path, registers the task with the
 * watcher and the store, and lets the dispatcher's choice turn the response into status updates.
 */
package app.download2

import app.download.TaskStore
import core.Defaults
import core.DownloadStatus
import dispatch.Dispatcher
import request.Request
import util.DownloadUtils
import validation.Validator
import watch.Watcher
import io.reactivex.rxjava3.core.Flowable

internal class DownloadJob(
    internal val task: DownloadTask,
    internal val header: Map<String, String>,
    internal val maxConcurrency: Int,
    internal val rangeSize: Long,
    internal val dispatcher: Dispatcher,
    internal val validator: Validator,
    internal val storage: TaskStore,
    internal val request: Request,
    internal val watcher: Watcher
) {
    fun download(): Flowable<DownloadStatus> {
        storage.restore(task)
        // Set only after watch succeeds, so the final step unwatches only tasks that were really
        // watched.
        var createdMeta = false
        return request.get(task.url, header).doOnNext { res ->
            if (!res.isSuccessful) error("Request failed!")
            if (task.saveName.isEmpty()) {
                task.saveName = DownloadUtils.fileName(res)
            }
            if (task.savePath.isEmpty()) {
                task.savePath = Defaults.defaultSavePath()
            }
            try {
                watcher.watch(task)
                createdMeta = true
            } catch (e: Throwable) {
                throw e
            }
            storage.add(task)
        }.flatMap { res ->
            dispatcher.dispatch(res).download(this, res)
        }.doFinally {
            if (createdMeta) {
                watcher.unwatch(task)
            }
        }
    }

}
