package repository

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean

/**
 * 我的页面相关接口：我的信息、观看历史
 */
class MineRepository : BaseRepository() {

    /**
     * 当前登录用户的信息
     */
    suspend fun getUserInfo(): UiState<CurrentUserInfoBean> = safeApiCall { apiService().getUserInfo() }

    /**
     * 视频观看历史（toUID 为空时是自己的）
     */
    suspend fun getTagVideos(toUID: String?, page: Int, pageSize: Int): UiState<ConditionBean<VideoBean>> =
        safeApiCall { apiService().videoWatchHistoryList(toUID, page, pageSize) }

    /**
     * 清除视频观看历史
     */
    suspend fun getDefaultData(): UiState<Any> = safeApiCall { apiService().clearVideoWatchHistoryList() }
}
