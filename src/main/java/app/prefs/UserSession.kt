/*
 * Writes the user id and token into UserUtils and mirrors them to a separate preference store,
 * which clearUserData empties.
 */
package app.prefs

import app.user.UserSession as UserUtils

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
            uid = value
            // Stores whatever getUserId returns after the assignment.
            dataStore.putString("user_id", this.getUserId())
        }
    }

    fun setUserToken(value: String) {
        UserUtils.run {
            token = value
            dataStore.putString("user_token", this.token)
        }
    }
}
