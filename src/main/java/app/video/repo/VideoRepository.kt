/*
 * Fetches and changes video data for the video feature. Each method runs one call on the service
 * from getService inside BaseRepository's request wrapper, so the result type and error handling
 * come from that wrapper.
 */
package app.video.repo

import app.video2.BaseRepository

internal class VideoRepository : BaseRepository() {

    /**
     * The nullable videoId is passed to the service as it is, with no check.
     */
    suspend fun deleteVideo(videoId: String?) = request {
        getService().deleteVideo(videoId)
    }

    /**
     * The params map is forwarded to the detail-list call along with the videoId.
     */
    suspend fun loadVideoDetailList(videoId: String, params: Map<String, String>) = request {
        getService().getVideoDetailList(videoId, params)
    }

    suspend fun loadFollowVideos(page: Int, pageSize: Int) = request {
        getService().getFollowVideo(page, pageSize)
    }

    suspend fun loadFriendVideos(page: Int, pageSize: Int) = request {
        getService().getFriendVideo(page, pageSize)
    }

    suspend fun loadRecommendAuthor() = request {
        getService().getRecommendAuthor()
    }

    suspend fun loadRecommendVideos(page: Int, pageSize: Int) = request {
        getService().getRecommendVideoList(page, pageSize)
    }
}
