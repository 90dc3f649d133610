/*
 * Loads a user's own, collected and liked videos one page at a time. All three functions pass
 * toUID, page and pageSize unchanged to their API call inside BaseRepository.request, which maps
 * the response to a UiState of ConditionBean<VideoBean>.
 */
package videodata

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean

/**
 * 用户主页的作品、收藏、喜欢列表
 */
class VideoRepository : BaseRepository() {

    suspend fun getUserVideoList(toUID: String?, page: Int, pageSize: Int): UiState<ConditionBean<VideoBean>> =
        request { apiService().getUserVideoList(toUID, page, pageSize) }

    suspend fun getCollectList(toUID: String?, page: Int, pageSize: Int): UiState<ConditionBean<VideoBean>> =
        request { apiService().getCollectVideoList(toUID, page, pageSize) }

    suspend fun getLikeList(toUID: String?, page: Int, pageSize: Int): UiState<ConditionBean<VideoBean>> =
        request { apiService().getLikeVideoList(toUID, page, pageSize) }
}
