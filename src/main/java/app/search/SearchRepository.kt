package app.search

import com.aldano.module_base.bean.SearchAllResultBean
import com.aldano.module_base.bean.SearchGuessBean
import com.aldano.module_base.bean.SearchTopicBean
import com.aldano.module_base.bean.SearchUserBean
import com.aldano.module_base.bean.SearchVideoBean
import com.aldano.module_base.net.response.ConditionBean
import app.video2.BaseRepository
import app.state.UiState

/**
 * Description: repository for search requests.
 */
class SearchRepository : BaseRepository() {

    /**
     * Searches across all result types.
     * @param keyword search keyword
     * @param page page number
     * @param pageSize items per page
     * @return search result
     */
    suspend fun searchAll(
        keyword: String?,
        page: Int,
        pageSize: Int
    ): UiState<SearchAllResultBean?> {
        return request { apiService.getSearchAll(keyword, page, pageSize) }
    }
    

    /**
     * Searches topics.
     * @param keyword search keyword
     * @param page page number
     * @param pageSize items per page
     * @return search result
     */
    suspend fun searchTopic(
        keyword: String?,
        page: Int,
        pageSize: Int
    ): UiState<ConditionBean<SearchTopicBean>> {
        return request { apiService.getSearchTopic(keyword, page, pageSize) }
    }
    
    /**
     * Searches users.
     * @param keyword search keyword
     * @param page page number
     * @param pageSize items per page
     * @return search result
     */
    suspend fun searchUser(
        keyword: String?,
        page: Int,
        pageSize: Int
    ): UiState<ConditionBean<SearchUserBean>> {
        return request { apiService.getSearchUser(keyword, page, pageSize) }
    }
    
    /**
     * Searches videos.
     * @param keyword search keyword
     * @param page page number
     * @param pageSize items per page
     * @return search result
     */
    suspend fun searchVideo(
        keyword: String?,
        page: Int,
        pageSize: Int
    ): UiState<ConditionBean<SearchVideoBean>> {
        return request { apiService.getSearchVideo(keyword, page, pageSize) }
    }
    
    /**
     * Submits feedback on a search result.
     * @param type feedback type
     * @param content feedback content
     * @param extraId additional id
     * @return submit result
     */
    suspend fun submitSearchFeedback(type: Int?, content: String?, extraId: String?): UiState<Any> {
        return request { apiService.searchResultFeedback(type, content, extraId) }
    }

    /**
     * 猜你想搜（大家都在搜）
     * @return 推荐的搜索词
     */
    suspend fun fetchGuess(): UiState<List<SearchGuessBean>> {
        return request { apiService.getSearchKeyword() }
    }

}
