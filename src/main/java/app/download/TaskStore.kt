package app.download

import app.download2.DownloadTask

/**
 * 任务信息存储接口，提供添加、删除和恢复任务信息的功能
 *
 */
interface TaskStore {

    /**
     * 删除任务
     * @param task 任务
     */
    fun remove(task: DownloadTask)

    /**
     * 添加任务
     * @param task 任务
     */
    fun add(task: DownloadTask)

    /**
     * 恢复任务
     * @param task 任务
     */
    fun restore(task: DownloadTask)
}
