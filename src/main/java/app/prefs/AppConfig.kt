/*
 * Keeps device identifiers, a channel name and two flags in memory and writes several of them to a
 * preference store, which also holds a comma-joined search history capped at 10 entries. Save and
 * update methods assign the field first and then write that same value; load methods only fill
 * fields from device lookups and write nothing. Suspend readers take the first value emitted for a
 * key, falling back to a default when it is absent.
 */
package app.prefs

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DeviceUtils
import com.aldano.lib_base.utils.ResourceUtils
import kotlinx.coroutines.flow.first

/**
 * @desc: 设备唯一标识符
 */
object AppConfig {
    /**
     * Constructed on first access, so the store object is not built until a method touches it.
     */
    val dataStore by lazy { PreferenceStore("app_device_data_store") }

    var serviceDeviceId = ""
    var activityChannelName = ""
    var imei = ""
    var deviceModel = ""
    var androidId = ""
    var oaid = ""
    var reminderShownToday = false
    var personalizedRecommendEnabled = true


    fun updatePersonalizedRecommend(isEnable: Boolean) {
        this.personalizedRecommendEnabled = isEnable
        dataStore.putBoolean("is_enable_personalized_recommend", this.personalizedRecommendEnabled)
    }

    fun refreshReminderShownToday() {
        val now = TimeUtils.date2String(TimeUtils.getNowDate())
        this.reminderShownToday = TimeUtils.isToday(now)
        dataStore.putString("today_show_notification_reminder_dialog", now)
    }

    suspend fun addSearchHistory(searchContent: String) {
        // Newest entry goes first; the history holds at most 10 entries
        getSearchHistory().toMutableList().let { list ->
            list.removeAll { it == searchContent }
            // Any earlier copy of the term is already removed, so when 10 entries remain the
            // oldest one is dropped; for example, 10 stored terms plus a new one still gives 10,
            // with the new one first.
            if (list.size >= 10) list.removeAt(list.size - 1)
            list.add(0, searchContent)
            dataStore.putString("search_local", list.joinToString(","))
        }
    }

    suspend fun removeSearchHistory(searchContent: String) {
        getSearchHistory().toMutableList().let { list ->
            list.removeAll { it == searchContent }
            dataStore.putString("search_local", list.joinToString(","))
        }
    }

    suspend fun getSearchHistory(): List<String> {
        val history = dataStore.observeString("search_local", "").first()
        // Checks for empty because splitting an empty string yields one empty element rather than
        // an empty list.
        return if (history.isNotEmpty()) history.split(",") else emptyList()
    }

    fun clearSearchHistory() {
        dataStore.removeString("search_local")
    }

    fun saveActivityChannelName(value: String) {
        this.activityChannelName = value
        dataStore.putString("activity_channel_name", this.activityChannelName)
    }

    fun saveServiceDeviceId(value: String) {
        this.serviceDeviceId = value
        dataStore.putString("service_device_id", this.serviceDeviceId)
    }

    suspend fun isPrivacyAgreed(): Boolean {
        // Reads false until savePrivacyAgreed has written true; nothing in this object sets it
        // back.
        return dataStore.observeBoolean("is_user_agreed_privacy", false).first()
    }

    fun savePrivacyAgreed() {
        dataStore.putBoolean("is_user_agreed_privacy", true)
    }

    fun loadAndroidId() {
        this.androidId = u1.DeviceIds.getAndroidId(ResourceUtils.getContext())
    }

    fun loadImei() {
        this.imei = u1.DeviceIds.getImei(ResourceUtils.getContext())
    }

    fun loadDeviceModel() {
        this.deviceModel = DeviceUtils.getModel()
    }

    fun loadOaid() {
        this.oaid = u1.DeviceIds.getOaid(ResourceUtils.getContext())
    }
}
