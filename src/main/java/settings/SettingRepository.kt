/*
 * Wraps the settings calls (app version check, region list, feedback, profile edit and the
 * destroyAccount call), each as one apiService() call run inside safeApiCall that returns its
 * UiState.
 */
package settings

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.CheckUpdateAppVersionBean
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.bean.LocationBean

/**
 * 设置相关接口：版本更新、地区、意见反馈、修改资料、注销账号
 */
class SettingRepository : BaseRepository() {

    suspend fun checkUpdateAppVersion(): UiState<CheckUpdateAppVersionBean> =
        safeApiCall { apiService().checkUpdateAppVersion() }

    /**
     * 注销账号
     */
    suspend fun clearCache(): UiState<Any> = safeApiCall { apiService().destroyAccount() }

    suspend fun getLocations(): UiState<List<LocationBean>> = safeApiCall { apiService().getSelectLocationList() }

    suspend fun submitFeedback(images: String?, content: String?, contact: String?, appLogUrl: String?): UiState<Any> =
        safeApiCall { apiService().submitFeedback(images, content, contact, appLogUrl) }

    /**
     * Every field is nullable, and nulls pass to the API as they are.
     */
    suspend fun updateUserInfo(
        nickname: String?,
        headimage: String?,
        personalSignature: String?,
        birthday: String?,
        sex: Int?,
        isShowBirthday: Int?,
        area: Int?,
        backgroundImage: String?,
    ): UiState<CurrentUserInfoBean> = safeApiCall {
        // The API takes the fields in a different order from this function's parameters:
        // backgroundImage comes third, then signature, sex, area, birthday and isShowBirthday.
        // Keep this mapping in step if either list changes.
        apiService().updateUserInfo(nickname, headimage, backgroundImage, personalSignature, sex, area, birthday, isShowBirthday)
    }
}
