/*
 * Fills the app's in-memory settings at startup. readAll first asks AppConfig to load the device
 * identifiers, then reads one snapshot from the device DataStore and one from the user DataStore.
 * It copies their values into AppConfig and UserSession fields, using defaults for missing keys.
 * safeData wraps each store so that read IOExceptions produce empty preferences instead of
 * failing. Callers get onReadFinished once the read ends, whether it succeeded or not.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

import app.user.UserSession
import app.prefs.UserSession as UserConfig

object DataStoreReader {
    const val TAG = "ReadDataUtils"
    
    /**
     * Any exception from either step is logged and swallowed, and onReadFinished still runs from
     * finally, so callers go on even when some fields were never assigned.
     */
    suspend fun readAll(onReadFinished: () -> Unit) {
        try {
            LogUtils.d(TAG, "读取 设备&用户 数据 存取到变量")
            // Device identifiers load first. If this throws, readPreferences is skipped entirely.
            applyStartupSettings()
            readPreferences()
        } catch (e: Exception) {
            LogUtils.e(TAG, "读取 设备&用户 datastore 存取到变量 出现错误：$e")
        } finally {
            LogUtils.d(TAG, "读取 设备&用户 数据 存取到变量，执行完成操作。")
            onReadFinished()
        }
    }
    
    /**
     * 读取 DataStore本地数据
     */
    private suspend fun readPreferences() {
        LogUtils.d(TAG, "读取DataStore存取到变量")
        //读取 APP 配置的数据
        safeData(AppConfig.dataStore.dataStore).first().run{
            LogUtils.d(TAG, "读取 设备 datastore 存取到变量 开始")
            AppConfig.serviceDeviceId = this[stringPreferencesKey("service_device_id")] ?: ""
            AppConfig.activityChannelName = this[stringPreferencesKey("activity_channel_name")] ?: ""
            // A missing key passes an empty string. Otherwise the flag is true only when TimeUtils
            // judges the stored string to be today.
            AppConfig.reminderShownToday = TimeUtils.isToday(this[stringPreferencesKey("today_show_notification_reminder_dialog")] ?: "")
            AppConfig.personalizedRecommendEnabled =
                this[booleanPreferencesKey("is_enable_personalized_recommend")] ?: true
            LogUtils.d(TAG, "读取 设备 datastore 存取到变量 完成")
        }

        //读取 用户 数据
        safeData(UserConfig.dataStore.dataStore).first().run {
            LogUtils.d(TAG, "读取 用户 datastore 存取到变量 开始")
            UserSession.uid = this[stringPreferencesKey("user_id")] ?: ""
            UserSession.token = this[stringPreferencesKey("user_token")] ?: ""
            LogUtils.d(TAG, "读取 用户 datastore 存取到变量 完成")
        }
    }
    
    /**
     * 处理 DataStore 异常
     */
    private fun safeData(dataStore: DataStore<Preferences>): Flow<Preferences> =
        dataStore.data
            .onEach { LogUtils.d(TAG, "DataStore 发出了值：${it.asMap().keys}") }
            .catch { error ->
                LogUtils.e(TAG, "DataStore 发生了错误：$error")
                // On IOException, an empty Preferences is emitted so first() still returns and
                // every field takes its default. Any other error is rethrown and reaches readAll's
                // catch.
                if (error is IOException) {
                    error.printStackTrace()
                    emit(emptyPreferences()) // 发出空 Preferences
                } else {
                    throw error
                }
            }
            
    /**
     * 启动时 获取一次设备信息设置到变量
     */
    private fun applyStartupSettings() {
        LogUtils.d(TAG, "APP 启动 获取一次数据设置到变量")
        AppConfig.loadImei()
        AppConfig.loadDeviceModel()
        AppConfig.loadAndroidId()
        AppConfig.loadOaid()
    }
}
