package app.media

import com.blankj.utilcode.util.AppUtils

/**
 * 异常崩溃捕捉 工具
 */
class UncaughtCrashReporter : Thread.UncaughtExceptionHandler {
    fun register() {
        // Replaces any earlier default handler, which is then never called.
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        AppUtils.relaunchApp(true)
    }
}
