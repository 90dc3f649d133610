/*
 * Keeps download tasks in one insertion-ordered map that the companion owns and every instance
 * shares, keyed by the task's own equality. Restore copies the stored save name and path onto the
 * caller's task.
 */
package app.download

import app.download2.DownloadTask

/**
 * 任务信息存储类，此类效果为将任务信息存储于HashMap中
 *
 */
open class InMemoryTaskStore : TaskStore {

    companion object TaskStoreCompanion {
        private val tasks = LinkedHashMap<DownloadTask, DownloadTask>()
    }

    /**
     * 删除任务
     * @param task 任务
     */
    @Synchronized
    override fun remove(task: DownloadTask) {
        tasks.remove(task)
    }

    /**
     * 添加任务信息
     * @param task 任务
     */
    @Synchronized
    override fun add(task: DownloadTask) {
        tasks[task] = task
    }

    /**
     * 恢复任务信息
     * @param task 任务
     */
    @Synchronized
    override fun restore(task: DownloadTask) {
        // If no equal task is stored, the given task stays unchanged.
        tasks[task]?.apply {
            task.saveName = this.saveName
            task.savePath = this.savePath
        }
    }

}
