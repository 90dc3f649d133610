/*
 * Stand-in for RxDownload4's defaults (zlc.season.rxdownload4, not served): the save folder of a
 * download (the app's external Download folder, else its files folder), the concurrency and the
 * range size.
 */
package core

import android.os.Environment
import zlc.season.claritypotion.ClarityPotion

object Defaults {
    const val MAX_CONCURRENCY = 3
    const val RANGE_SIZE = 5L * 1024 * 1024

    fun defaultSavePath(): String {
        val app = ClarityPotion.clarityPotion
        return (app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir).path
    }
}
