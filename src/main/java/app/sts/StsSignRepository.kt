/*
 * Fetches COS STS signing credentials through the base repository's request wrapper and returns
 * them as a UiState.
 */
package app.sts

import network.ServiceLocator
import app.video2.BaseRepository
import app.state.UiState
import com.aldano.module_base.bean.CosStsSignBean
import com.aldano.module_base.net.ApiService

/**
 * STS签名仓库
 * 负责获取COS的STS签名凭证
 */
class StsSignRepository : BaseRepository() {
    

    /**
     * 获取STS签名凭证
     */
    suspend fun fetchStsSign(sign: String?): UiState<CosStsSignBean> {
        // The sign argument goes to getStsSign unchanged, so a null is passed on as null.
        return request { apiService.getStsSign(sign) }
    }
}
