/*
 * Loads topic data as suspend functions returning UiState: one topic's detail, that topic's
 * videos, the topic list and a keyword search. Each passes its arguments to a single apiService
 * call inside the inherited request block, and list results come wrapped in ConditionBean.
 */
package app.topic

import com.aldano.module_base.bean.TopicBean
import com.aldano.module_base.bean.TopicDetailBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import app.video2.BaseRepository
import app.state.UiState

/**
 * 话题仓库。
 */
class TopicRepository : BaseRepository() {

    suspend fun loadTopicDetail(topicName: String?): UiState<TopicDetailBean> = request {
        apiService.getTopicDetail(
            topicName
        )
    }

    suspend fun loadTopicVideos(
        topicName: String?,
        page: Int,
        category: Int
    ): UiState<ConditionBean<VideoBean>> = request {
        apiService.getTopicDetailVideoList(
            topicName, page, category
        )
    }

    suspend fun loadTopics(page: Int, category: Int): UiState<ConditionBean<TopicBean>> =
        request { apiService.getTopicList(page, category) }

    /**
     * Unlike loadTopics, page comes last here and type takes the place of category, so callers
     * must keep this argument order.
     */
    suspend fun searchTopics(
        keyword: String?,
        type: Int,
        page: Int
    ): UiState<ConditionBean<TopicBean>> = request { apiService.topicSearch(keyword, type, page) }
}
