package app.prefs

import m4.UserUtils

/**
 * @desc: 用户数据
 */
object UserSession {
    val dataStore by lazy { PreferenceStore("app_user_data_store") }

    fun clearUserData() {
        dataStore.clear()
    }

    fun setUserId(value: String) {
        UserUtils.run {
            setUserId(value)
            dataStore.putString("user_id", this.getUserId())
        }
    }

    fun setUserToken(value: String) {
        UserUtils.run {
            setUserToken(value)
            dataStore.putString("user_token", this.getUserToken())
        }
    }
}
