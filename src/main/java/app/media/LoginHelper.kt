/*
 * Checks and requests the notification permission through PermissionHelper, logs the outcome of
 * the request, and opens this app's notification settings screen.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.LogUtils
import permission.PermissionCallback
import permission.PermissionHelper

 object LoginHelper {
    private const val TAG = "CheckNotificationUtils"

    /**
     * 检查是否拥有通知权限
     *
     * @return 是否拥有通知权限
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        // The permission name is passed as a plain string, so the result depends on how
        // PermissionHelper treats it.
        return PermissionHelper.hasPermission(context, "android.permission.NOTIFICATION_SERVICE")
    }

    /**
     * 请求通知权限
     */
    @SuppressLint("ObsoleteSdkInt")
    fun requestNotificationPermission(context: Context) {
        PermissionHelper.requestPermission(
            context,
            "android.permission.NOTIFICATION_SERVICE",
            null,
            NotificationPermissionCallback()
        )
    }

    /**
     * 打开本应用的通知设置页
     */
    fun openNotificationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context such as the
        // application context, which would otherwise throw.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 通知 权限 回调
     */
    class NotificationPermissionCallback : PermissionCallback() {
        /**
         * Both callbacks only log after running the base behavior; the caller gets no result back.
         */
        override fun onDenied() {
            super.onDenied()
            LogUtils.d(TAG, "通知权限已拒绝")
        }

        override fun onGranted() {
            super.onGranted()
            LogUtils.d(TAG, "通知权限已授予")
        }
    }
}
