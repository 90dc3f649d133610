package app.video2

import app.state.UiState
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.ApiService
import network.ServiceLocator

open class VideoRepository : BaseRepository() {

    /**
     * Resolved on first use, then reused for every call.
     */
    @get:JvmName("getVideoService") val service by lazy { ServiceLocator.get(ApiService::class.java) }

    /**
     * Errors come back as UiState.Fail instead of being thrown.
     */
    suspend fun fetchVideoDetail(videoId: String?): UiState<VideoBean> =
        safeCall {
            service.getVideoDetail(videoId)
        }
}
