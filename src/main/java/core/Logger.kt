/*
 * Both methods log only while TheRouter.isDebug is true; logTrace also runs its trace lambda only
 * then, so that work is skipped otherwise.
 */
package core

import android.util.Log
import com.therouter.TheRouter

/**
 * 路由调试日志：仅在 TheRouter 调试模式下输出
 */
object Logger {

    /**
     * 输出一条日志，并执行 [trace]（如打印调用堆栈）
     */
    fun logTrace(tag: String, msg: String, trace: () -> Unit) {
        if (TheRouter.isDebug) {
            Log.d(tag, msg)
            trace.invoke()
        }
    }

    fun debug(tag: String, msg: String) {
        if (TheRouter.isDebug) {
            Log.d(tag, msg)
        }
    }
}
