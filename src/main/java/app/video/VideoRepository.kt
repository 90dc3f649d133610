/*
 * Fetches a page of related videos through ApiService, with BaseRepository's request turning the
 * call's outcome into a UiState.
 */
package app.video

import app.video2.BaseRepository
import app.state.UiState
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.ApiService
import com.aldano.module_base.net.response.ConditionBean

class VideoRepository: BaseRepository() {

    suspend fun getRelatedVideos(
        pageNum:Int,
        pageSize:Int
    ): UiState<ConditionBean<VideoBean>> {
        return request {
            getService<ApiService>().geRelatedVideoList(pageNum, pageSize)
        }
    }
}
