/*
 * Logs each uncaught exception, then passes it to the handler that was the default when register
 * ran, or relaunches the app if there was none.
 */
package app.media

import android.util.Log
import com.blankj.utilcode.util.AppUtils

/**
 * 异常崩溃捕捉 工具
 */
class UncaughtCrashReporter : Thread.UncaughtExceptionHandler {
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun register() {
        // Keeps the earlier default handler so that it still receives crashes.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        Log.e("UncaughtCrashReporter", "Uncaught exception in thread ${thread.name}", ex)
        val previous = previousHandler
        // The identity check stops endless recursion if register runs twice and this object saved
        // itself as the previous handler.
        if (previous != null && previous !== this) {
            previous.uncaughtException(thread, ex)
        } else {
            AppUtils.relaunchApp(true)
        }
    }
}
