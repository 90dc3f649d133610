/*
 * Loads topic lists, search results, topic details and a topic's videos from TopicRepository and
 * publishes each result as a UiState in its own LiveData. Each call launches a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.aldano.module_main.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.TopicBean
import com.aldano.module_base.bean.TopicDetailBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import app.topic.TopicRepository
import app.state.UiState

/**
 * 话题ViewModel
 */
class TopicViewModel : BaseViewModel() {

    /**
     * One repository instance serves every load for the life of this ViewModel.
     */
    private val repository = TopicRepository()

    // 话题列表状态
    val topicListResult = MutableLiveData<UiState<ConditionBean<TopicBean>>>()

    // 搜索话题状态
    val searchTopicResult = MutableLiveData<UiState<ConditionBean<TopicBean>>>()

    // 话题详情状态
    val topicDetailResult = MutableLiveData<UiState<TopicDetailBean>>()

    // 话题视频列表状态
    val topicVideosResult = MutableLiveData<UiState<ConditionBean<VideoBean>>>()

    /**
     * 加载话题详情
     */
    fun loadTopicDetail(topicId: String?) {
        // Detail and video loads post Loading first and then the repository result, so observers
        // see two updates; the list and search loads below post only the result.
        viewModelScope.launch {
            topicDetailResult.value = UiState.Loading(false)
            topicDetailResult.value = repository.loadTopicDetail(topicId)
        }
    }

    /**
     * 加载话题视频列表
     */
    fun loadTopicVideos(topicId: String?, page: Int, pageSize: Int) {
        viewModelScope.launch {
            topicVideosResult.value = UiState.Loading(false)
            topicVideosResult.value = repository.loadTopicVideos(topicId, page, pageSize)
        }
    }

    /**
     * 加载话题列表
     */
    fun loadTopicList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            topicListResult.value = repository.loadTopics(page, pageSize)
        }
    }

    /**
     * 搜索话题
     */
    fun searchTopics(keyword: String?, page: Int = 1, pageSize: Int = 10) {
        viewModelScope.launch {
            // Each search replaces the previous value; page defaults to 1 and pageSize to 10 when
            // the caller omits them.
            searchTopicResult.value = repository.searchTopics(keyword, page, pageSize)
        }
    }

}
