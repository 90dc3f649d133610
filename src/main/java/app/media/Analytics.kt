/*
 * Sends app usage, share, behavior, watch and push-token reports to the server, each call logging
 * its arguments and launching the request on a shared IO coroutine scope, so the caller never
 * waits and failures are only logged. Use-time reporting is a self-repeating loop:
 * startUseTimeReport raises CustomerServiceState.unreadCount to at least 10, then
 * scheduleNextReport posts reportRunnable on the main handler after that many seconds, and the
 * runnable reports and posts itself again. An app status listener removes the pending runnable
 * when the app goes to the background and posts it again on return to the foreground.
 */
package app.media

import android.app.Activity
import app.config.CustomerServiceState
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.aldano.module_base.net.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ContentType
import network.ServiceLocator

/**
 * 应用 分析 工具
 */
object Analytics {
    private const val tag = "AppUseReportUtils"
    /**
     * All report requests run on this scope with the IO dispatcher, and nothing in this object
     * cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved once, the first time the object is touched, and shared by every report method.
     */
    private val apiService = ServiceLocator.get(ApiService::class.java)

    // 循环上报使用时长Runnable
    private val reportRunnable = Runnable {
        // 使用时长上报消息
        reportUseTime()
        // 发送下一条使用时长上报消息
        scheduleNextReport()
    }

    /**
     * 绑定第三方厂商推送生成的token
     *
     * @param pushToken 第三方厂商tpns推送生成的token
     */
    fun bindPushToken(pushToken: String?) {
        LogUtils.d(tag, "绑定TPNS推送TOKEN，pushToken=$pushToken")
        scope.launch {
            try {
                apiService.bindPushToken(pushToken)
            } catch (e: Exception) {
                LogUtils.e(tag, "绑定TPNS推送TOKEN，出现错误：", e)
            }
        }
    }

    /**
     * 上报使用时长
     */
    fun reportUseTime() {
        LogUtils.d(tag, "上报使用时长给服务器")
        scope.launch {
            try {
                // The value sent is the same unreadCount that scheduleNextReport uses as the
                // interval in seconds.
                apiService.postAppUseTime(CustomerServiceState.unreadCount)
            } catch (e: Exception) {
                LogUtils.e(tag, "上报使用时长给服务器，出现错误：", e)
            }
        }
    }

    /**
     * 发送下一条使用时长上报消息
     */
    fun scheduleNextReport() {
        LogUtils.d(
            tag, "发送下一条使用时长上报消息 间隔时间上报使用时长 10s 兜底，低于10s不上报 间隔时间：" +
                    CustomerServiceState.unreadCount + "s"
        )
        // Below 10 nothing is posted and the loop ends without a log of its own; otherwise the
        // delay is unreadCount times 1000 ms, so 30 gives a 30000 ms wait.
        if (CustomerServiceState.unreadCount >= 10) ThreadUtils.getMainHandler()
            .postDelayed(reportRunnable, (CustomerServiceState.unreadCount * 1000).toLong())
    }

    /**
     * 上报分享记录
     *
     * @param shareContentID    分享内容ID
     * @param shareType         分享类型
     * @param shareContentType  分享内容类型
     * @param shareStatus       分享状态
     */
    fun reportShareRecord(
        shareContentID: String?, shareType: String, shareContentType: Int, shareStatus: Int
    ) {
        LogUtils.d(
            tag, "上报分享记录给服务器，shareContentID=" + shareContentID +
                    "&shareType=" + shareType +
                    "&shareContentType=" + shareContentType +
                    "&shareStatus=" + shareStatus
        )
        scope.launch {
            try {
                apiService.postShareRecord(shareContentID, shareType, shareContentType, shareStatus)
            } catch (e: Exception) {
                LogUtils.e(tag, "上报分享记录给服务器，出现错误：", e)
            }
        }
    }

    /**
     * 上报用户行为
     *
     * @param source           来源
     */
    fun reportUserBehavior(
        source: ContentType,
        sourceParams1: String? = null,
        sourceParams2: String? = null,
        sourceParams3: String? = null
    ) {
        LogUtils.d(
            tag, "上报用户行为给服务器，sourceType=" + source.sourceType +
                    "，sourceParams1=" + sourceParams1 +
                    "，sourceParams2=" + sourceParams2 +
                    "，sourceParams3=" + sourceParams3
        )
        scope.launch {
            try {
                apiService.postUserBehavior(
                    source.sourceType,
                    sourceParams1,
                    sourceParams2,
                    sourceParams3
                )
            } catch (e: Exception) {
                LogUtils.e(tag, "上报用户行为给服务器，出现错误：", e)
            }
        }
    }

    /**
     * 上报观看记录
     *
     * @param videoID 视频ID
     */
    fun reportWatchRecord(videoID: String?) {
        LogUtils.d(tag, "上报观看记录给服务器，videoID=$videoID")
        scope.launch {
            try {
                apiService.postWatchRecord(videoID)
            } catch (e: Exception) {
                LogUtils.e(tag, "上报观看记录给服务器，出现错误：", e)
            }
        }
    }

    /**
     * 开始上报使用时长
     */
    fun startUseTimeReport() {
        // Clamping here lets the first scheduleNextReport pass its 10-second guard, e.g. a value
        // of 5 becomes 10 and the first report fires after 10 s.
        if (CustomerServiceState.unreadCount < 10) {
            LogUtils.d(tag, "开始上报使用时长 小于 10s 兜底 强制修改值为10s")
            CustomerServiceState.unreadCount = 10
        }
        LogUtils.d(
            tag, "开始上报使用时长 间隔时间上报使用时长为：" +
                    CustomerServiceState.unreadCount + "s"
        )
        scheduleNextReport()
        registerAppStatusListener()
    }

    /**
     * 停止上报使用时长
     */
    fun stopUseTimeReport() {
        LogUtils.d(tag, "停止上报使用时长")
        // Only a runnable still waiting in the handler is removed; a request whose coroutine has
        // already launched still completes.
        ThreadUtils.getMainHandler().removeCallbacks(reportRunnable)
    }

    /**
     * App 切换到前台
     */
    private fun onForeground() {
        // Starts a fresh wait of the full interval, not the time that was left when the app went
        // to the background.
        scheduleNextReport()
    }

    /**
     * App 切换到后台
     */
    private fun onBackground() {
        stopUseTimeReport()
    }

    /**
     * 注册App前后台切换的监听器
     */
    fun registerAppStatusListener() {
        // Inside the listener, the no-argument calls onForeground() and onBackground() resolve to
        // this object's private methods, because the overrides take an Activity parameter.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                LogUtils.d(tag, "App 前后台切换，切换到前台")
                onForeground()
            }

            override fun onBackground(activity: Activity?) {
                LogUtils.d(tag, "App 前后台切换，切换到后台")
                onBackground()
            }
        })
    }
}
