/*
 * Wraps the app's start-up backend calls (config, home dialog data, device activation, splash ad
 * and token refresh), each as a suspend function that runs one apiService() call inside
 * safeApiCall and returns its UiState. The class declares no fields of its own, so callers may
 * make these calls in any order.
 */
package repository

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.ActiveDevicesBean
import com.aldano.module_base.bean.GetAppConfigBean
import com.aldano.module_base.bean.HomeDialogDataBean
import com.aldano.module_base.bean.RefreshTokenBean
import com.aldano.module_base.bean.SplashOpenADBean

/**
 * 应用启动相关接口：配置、设备激活、广告、刷新 token
 */
class AppRepository : BaseRepository() {

    suspend fun getAppConfig(): UiState<GetAppConfigBean> = safeApiCall { apiService().getAppConfig() }

    suspend fun getHomeDialogData(): UiState<HomeDialogDataBean> = safeApiCall { apiService().getHomeDialogData() }

    /**
     * The three device ids go to the API unchanged and in this order, nulls included.
     */
    suspend fun activeDevices(imei: String?, androidId: String?, oaid: String?): UiState<ActiveDevicesBean> =
        safeApiCall { apiService().activeDevices(imei, androidId, oaid) }

    suspend fun getSplashOpenAD(): UiState<SplashOpenADBean> = safeApiCall { apiService().getSplashOpenAD() }

    suspend fun refreshToken(): UiState<RefreshTokenBean> = safeApiCall { apiService().refreshToken() }
}
