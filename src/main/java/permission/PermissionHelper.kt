/*
 * Checks and requests permissions, treating NOTIFICATION_SERVICE as a pseudo-permission answered
 * by the notification switch. requestPermissions reports onGranted at once when everything is
 * already held; otherwise it opens notification settings if that switch is off and sends the
 * remaining runtime permissions to PermissionUtils. The callback fires only through that request,
 * and a grant is checked again against the whole list.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.media.LoginHelper
import com.blankj.utilcode.util.PermissionUtils
import com.aldano.lib_base.utils.ToastUtils

/**
 * 权限申请结果回调
 */
open class PermissionCallback {
    /**
     * Empty defaults let callers override only the result they need.
     */
    open fun onGranted() {}

    open fun onDenied() {}
}

/**
 * 运行时权限检查与申请
 */
object PermissionHelper {

    /** 通知开关（不是运行时权限）：是否开启通知，申请时打开本应用的通知设置页 */
    private const val NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE"

    fun hasPermission(context: Context, permission: String): Boolean =
        if (permission == NOTIFICATION_SERVICE) NotificationManagerCompat.from(context).areNotificationsEnabled()
        else ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(context: Context, permission: String, reason: String?, callback: PermissionCallback?) {
        requestPermissions(context, arrayOf(permission), reason, callback)
    }

    fun requestPermissions(context: Context, permissions: Array<String>, reason: String?, callback: PermissionCallback?) {
        // An empty array also passes here, since all is true for no elements.
        if (permissions.all { hasPermission(context, it) }) {
            callback?.onGranted()
            return
        }
        if (NOTIFICATION_SERVICE in permissions && !hasPermission(context, NOTIFICATION_SERVICE)) {
            LoginHelper.openNotificationSettings(context)
        }
        val runtimePermissions = permissions.filter { it != NOTIFICATION_SERVICE }.toTypedArray()
        // When only the notification switch was asked for, the method ends after opening settings
        // and no callback is called.
        if (runtimePermissions.isEmpty()) {
            return
        }
        if (!reason.isNullOrEmpty()) {
            ToastUtils.showToast(reason)
        }
        PermissionUtils.permission(*runtimePermissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The recheck includes the notification switch, so granted runtime permissions
                    // still report onDenied while notifications stay off.
                    if (permissions.all { hasPermission(context, it) }) callback?.onGranted() else callback?.onDenied()
                }

                override fun onDenied() {
                    callback?.onDenied()
                }
            })
            .request()
    }
}
