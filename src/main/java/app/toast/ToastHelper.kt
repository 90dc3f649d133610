/*
 * Shows short or long toasts from any calling thread by posting a runnable to a handler bound to
 * the main looper, so each toast is built on the UI thread. A single shared helper comes from the
 * companion's instance property, backed by a holder object that is created on first access. Each
 * runnable holds the given context until it runs, then uses that context's application context.
 */
package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastHelper {

    /**
     * 单例持有者
     */
    private object ToastHolder {
        val instance = ToastHelper()
    }


    /**
     * 短时间显示Toast
     * @param context
     * @param message 显示的内容
     */
    fun showShort(context: Context, message: String?) {
        mainHandler.post(ShortToastRunnable(context, message))
    }

    /**
     * 长时间显示Toast
     * @param context
     * @param message 显示的内容
     */
    fun showLong(context: Context, message: String?) {
        mainHandler.post(LongToastRunnable(context, message))
    }


    private class ShortToastRunnable(
        private val context: Context,
        private val message: String?
    ) : Runnable {
        override fun run() {
            Toast.makeText(
                context.applicationContext,
                message,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private class LongToastRunnable(
        private val context: Context,
        private val message: String?
    ) : Runnable {
        override fun run() {
            Toast.makeText(
                context.applicationContext,
                message,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    companion object ToastCompanion {

        @JvmStatic
        val instance: ToastHelper
            get() = ToastHolder.instance

        /**
         * Shared by every post. Binding it to the main looper puts toast creation on the UI thread
         * whatever thread calls showShort or showLong.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }


}
