/*
 * Adds SharedPreferences persistence on top of the shared in-memory store. Add and remove write
 * through to preferences. Restore first uses memory, then fills a still-incomplete task from its
 * stored record and caches it again. Each record is keyed by the task's hashCode as a string and
 * stores name, save name and path separated by newlines.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.download2.DownloadTask
import zlc.season.claritypotion.ClarityPotion

object PrefsTaskStore : InMemoryTaskStore() {

    /**
     * Opened lazily on first use, through the context that ClarityPotion supplies.
     */
    private val sp: SharedPreferences by lazy {
        ClarityPotion.clarityPotion.getSharedPreferences("rxdownload_simple_storage", Context.MODE_PRIVATE)
    }

    @Synchronized
    override fun remove(task: DownloadTask) {
        super.remove(task)
        deleteRecord(task)
    }

    @Synchronized
    override fun add(task: DownloadTask) {
        super.add(task)
        saveRecord(task)
    }

    @Synchronized
    override fun restore(task: DownloadTask) {
        super.restore(task)

        // 从持久化存储中补全任务信息，并放回内存
        if (task.isIncomplete()) {
            loadRecord(task)
            // Re-adding both caches the completed fields and rewrites the preference record.
            super.add(task)
        }
    }

    fun deleteRecord(task: DownloadTask) {
        val key: String = task.hashCode().toString()
        sp.edit().remove(key).apply()
    }

    fun loadRecord(task: DownloadTask) {
        val key: String = task.hashCode().toString()
        val recordStr: String? = sp.getString(key, "")
        if (!recordStr.isNullOrEmpty()) {
            // 记录格式：任务名\n保存名\n保存路径
            val split = recordStr.split("\n")
            // A missing or empty record changes nothing, and so does any field count other than
            // three (a name containing a newline gives four).
            if (split.size == 3) {
                task.taskName = split[0]
                task.saveName = split[1]
                task.savePath = split[2]

            }

        }
    }

    fun saveRecord(task: DownloadTask) {

        val key = task.hashCode().toString()
        val value = task.taskName + "\n" + task.saveName + "\n" + task.savePath

        // With the default commit=false this edit extension applies the write asynchronously.
        sp.edit(action = { putString(key, value) })

    }

}
