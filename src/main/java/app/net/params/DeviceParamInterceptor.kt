/*
 * Supplies the headers for the base interceptor by building a new map of device, app, network and
 * session values on every read. As a result, each request carries the current network type and
 * login state. getDeviceParams returns the same values through copyHeaders, as a fresh mutable
 * map. The companion constants are the literal header names.
 */
package app.net.params

import android.os.Build
import app.prefs.AppConfig
import app.media.ChannelHelper
import app.user.UserSession
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.tencent.smtt.sdk.WebSettings

/**
 * 设备参数拦截器 - 在 Header 中添加设备基本信息
 *
 * ========== 参数说明 ==========
 *
 * Header 参数：
 * - [KEY_DEVICE_NAME]   设备型号
 * - [KEY_DEVICE_OS]     操作系统版本
 * - [KEY_BUNDLE_ID]     应用包名
 * - [KEY_VERSION_NAME]  应用版本名
 * - [KEY_VERSION_CODE]  应用版本号
 * - [KEY_VENDOR]        厂商
 * - [KEY_CHANNEL]       渠道号
 * - [KEY_SUB_CHANNEL]   子渠道号
 * - [KEY_REAL_CHANNEL]  真实渠道
 * - [KEY_OS]            系统类型（固定为 1）
 * - [KEY_CARRIER_TYPE]  运营商类型
 * - [KEY_SCREEN_PX]     屏幕分辨率
 * - [KEY_NET_TYPE]      网络类型（ethernet/wifi/5G/4G/3G/2G/not_net/unknown）
 * - [KEY_LNG]           经度
 * - [KEY_LAT]           纬度
 * - [KEY_MID]           设备ID
 * - [KEY_USER_AGENT]    User-Agent
 * - [KEY_TOKEN]         用户令牌（登录后存在）
 * - [KEY_UID]           用户ID（登录后存在）
 */
class DeviceParamInterceptor : BaseParamInterceptor() {

    /**
     * Recomputed on every access. intercept reads it once per request, through copyHeaders.
     */
    override val headers: Map<String, String>
        get() = buildParams()

    /**
     * Inside apply, set is the map's index operator, so each line puts one header.
     */
    fun buildParams(): Map<String, String> = hashMapOf<String, String>().apply {
        // Channel and subchannel both receive ChannelHelper.getChannelOrDefault(). The screen
        // value has the form "1080 x 2400", with spaces around the x.
        val config = AppConfig
        set(KEY_DEVICE_NAME, config.deviceModel)
        set(KEY_DEVICE_OS, Build.VERSION.RELEASE)
        set(KEY_BUNDLE_ID, AppUtils.getAppPackageName())
        set(KEY_VERSION_NAME, AppUtils.getAppVersionName())
        set(KEY_VERSION_CODE, "${AppUtils.getAppVersionCode()}")
        set(KEY_VENDOR, Build.MANUFACTURER)
        set(KEY_CHANNEL, ChannelHelper.getChannelOrDefault())
        set(KEY_SUB_CHANNEL, ChannelHelper.getChannelOrDefault())
        set(KEY_REAL_CHANNEL, config.activityChannelName)
        set(KEY_OS, OS_ID)
        set(KEY_CARRIER_TYPE, "${NetworkUtils.getNetworkOperatorName()}")
        set(KEY_SCREEN_PX, "${ScreenUtils.getScreenWidth()} x ${ScreenUtils.getScreenHeight()}")
        set(KEY_NET_TYPE, networkType)
        set(KEY_LNG, EMPTY_VALUE)
        set(KEY_LAT, EMPTY_VALUE)
        set(KEY_MID, config.serviceDeviceId)
        set(KEY_USER_AGENT, WebSettings.getDefaultUserAgent(ResourceUtils.getContext()))

        // When the user is logged out, the token and uid keys are absent rather than empty.
        // Longitude and latitude are always sent as EMPTY_VALUE.
        if (UserSession.isLoggedIn()) {
            set(KEY_TOKEN, UserSession.token)
            set(KEY_UID, UserSession.uid)
        }
    }

    /**
     * 设备参数（网页通过 JS 接口获取）
     */
    fun getDeviceParams(): MutableMap<String, String> = copyHeaders()

    /**
     * Maps the connectivity type to the nettype string. For example, NETWORK_WIFI gives "wifi",
     * and any type not listed, such as an unknown mobile type, gives "unknown".
     */
    val networkType: String
        get() = when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ethernet"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "wifi"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_NO -> "not_net"
            else -> "unknown"
        }

    companion object {
        const val KEY_DEVICE_NAME = "devicename"
        const val KEY_DEVICE_OS = "deviceos"
        const val KEY_BUNDLE_ID = "bundleid"
        const val KEY_VERSION_NAME = "versionname"
        const val KEY_VERSION_CODE = "versioncode"
        const val KEY_VENDOR = "vendor"
        const val KEY_CHANNEL = "channel"
        const val KEY_SUB_CHANNEL = "subchannel"
        const val KEY_REAL_CHANNEL = "realchannel"
        const val KEY_OS = "os"
        const val KEY_CARRIER_TYPE = "carriertype"
        const val KEY_SCREEN_PX = "screenpx"
        const val KEY_NET_TYPE = "nettype"
        const val KEY_LNG = "lng"
        const val KEY_LAT = "lat"
        const val KEY_MID = "mid"
        /**
         * The base interceptor appends headers, so a request that already has a User-Agent ends up
         * carrying two.
         */
        const val KEY_USER_AGENT = "User-Agent"
        const val KEY_TOKEN = "token"
        const val KEY_UID = "uid"

        /**
         * Sent as the os header for every request from this class.
         */
        const val OS_ID = "1"
        const val EMPTY_VALUE = ""
    }
}
