/*
 * Stand-in for the device-id helper that the app reaches as `u1.DeviceIds` (the MSA OAID SDK and the
 * phone's IMEI behind it), which is not served. Android id and IMEI come from the platform as the SDK
 * would read them; there is no OAID provider on this host, so the OAID is empty, as on a device
 * without one.
 */
package u1

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

object DeviceIds {

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getImei(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei ?: ""
    } catch (e: SecurityException) {
        ""
    }

    fun getOaid(context: Context): String = ""
}
