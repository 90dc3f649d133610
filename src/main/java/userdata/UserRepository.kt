/*
 * Fetches a user's profile through BaseRepository.request; toUID goes to getUserInfo as given,
 * null included.
 */
package userdata

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.CurrentUserInfoBean

/**
 * 用户信息：toUID 为空时查询当前登录用户
 */
class UserRepository : BaseRepository() {

    suspend fun getUserInfo(toUID: String?): UiState<CurrentUserInfoBean> =
        request { apiService().getUserInfo(toUID) }
}
