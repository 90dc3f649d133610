/*
 * Loads one page of recommended users through BaseRepository.request, which turns the response
 * into a UiState; page and pageSize reach the API unchanged.
 */
package repository

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.RecommendUserListBean
import com.aldano.module_base.net.response.ConditionBean

/**
 * 推荐用户（发现页、推荐用户列表）
 */
class FriendRepository : BaseRepository() {

    suspend fun getRecommendUserList(page: Int, pageSize: Int): UiState<ConditionBean<RecommendUserListBean>> =
        request { apiService().getRecommendUserList(page, pageSize) }
}
