/*
 * Runs keyword searches through SearchRepository on viewModelScope and publishes each outcome to
 * its own LiveData: one per result kind, plus one for feedback submissions. Every public call
 * first posts a Loading state with no dialog, then replaces it with the repository's state. Only
 * searchAll reshapes the data. It flattens the combined response into one MultiItemEntity list,
 * built by the private to*Item mappers, which swap null fields for empty or zero defaults. The
 * other searches and submitAction pass the repository state through unchanged.
 */
package com.aldano.module_main.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.SearchAllResultBean
import com.aldano.module_base.bean.SearchTopicBean
import com.aldano.module_base.bean.SearchUserBean
import com.aldano.module_base.bean.SearchUserInfoBean
import com.aldano.module_base.bean.SearchVideoBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.search.SearchRepository
import app.search.SearchTopicEntity
import app.search.SearchUserEntity
import app.search.SearchVideoEntity
import app.state.UiState

class SearchResultViewModel : BaseViewModel() {
    /**
     * One repository instance is created per ViewModel and shared by every search and by
     * submitAction.
     */
    private val repository = SearchRepository()
    /**
     * Entries are SearchUserEntity, SearchTopicEntity or SearchVideoEntity, kept grouped by kind.
     */
    val allResultLiveData = MutableLiveData<UiState<ConditionBean<MultiItemEntity>>>()
    val videoLiveData = MutableLiveData<UiState<ConditionBean<SearchVideoBean>>>()
    val userLiveData = MutableLiveData<UiState<ConditionBean<SearchUserBean>>>()
    val topicLiveData = MutableLiveData<UiState<ConditionBean<SearchTopicBean>>>()
    /**
     * Holds the result of submitAction; this class never reads its data.
     */
    val actionLiveData = MutableLiveData<UiState<Any?>>()

    fun searchAll(keyword: String?, page: Int, pageRow: Int) {
        viewModelScope.launch {
            // Posted before the request so observers can show an inline loading state. If
            // searchAll is called again before an earlier call finishes, whichever request
            // completes last sets the final value.
            allResultLiveData.value = UiState.Loading(false)
            // Loading and Fail are rebuilt field by field so they fit this LiveData's type,
            // keeping the dialog flag, code, message and status.
            allResultLiveData.value = when (val uiState = repository.searchAll(keyword, page, pageRow)) {
                is UiState.Loading -> UiState.Loading(uiState.isShowLoadingDialog)
                is UiState.Fail -> UiState.Fail(uiState.code, uiState.msg, uiState.status)
                is UiState.Success -> {
                    // The success payload must be a SearchAllResultBean for this cast to hold.
                    val bean = uiState.data as SearchAllResultBean
                    // Users, then topics, then videos are merged into one mixed list
                    ArrayList<MultiItemEntity>().run {
                        // A null list is skipped rather than failing. Example: 2 users, null tags
                        // and 3 videos give 5 items, with users at indices 0–1 and videos at 2–4.
                        bean.user_list?.forEach { user -> add(toUserItem(user)) }
                        bean.tags_list?.forEach { tag -> add(toTopicItem(tag)) }
                        bean.video_list?.forEach { video -> add(toVideoItem(video)) }
                        // total comes from the server's count, not from the size of this page's
                        // list, and falls back to 0 when absent.
                        UiState.Success(ConditionBean(results = this, total = bean.total ?: 0), uiState.msg)
                    }
                }
            }
        }
    }

    fun searchVideos(keyword: String?, page: Int, pageRow: Int) {
        viewModelScope.launch {
            videoLiveData.value = UiState.Loading(false)
            // The repository state is published as it is, including its own Loading or Fail
            // values.
            videoLiveData.value = repository.searchVideo(keyword, page, pageRow)
        }
    }

    fun searchUsers(keyword: String?, page: Int, pageRow: Int) {
        viewModelScope.launch {
            userLiveData.value = UiState.Loading(false)
            userLiveData.value = repository.searchUser(keyword, page, pageRow)
        }
    }

    fun searchTopics(keyword: String?, page: Int, pageRow: Int) {
        viewModelScope.launch {
            topicLiveData.value = UiState.Loading(false)
            topicLiveData.value = repository.searchTopic(keyword, page, pageRow)
        }
    }

    fun submitAction(action: Int?, objId: String?, content: String?) {
        viewModelScope.launch {
            actionLiveData.value = UiState.Loading(false)
            // action, objId and content reach the repository unchanged, nulls included.
            actionLiveData.value = repository.submitSearchFeedback(action, objId, content)
        }
    }

    private fun toVideoItem(video: SearchVideoBean): SearchVideoEntity {
        // Each nullable field falls back to an empty string, zero or an empty list, so the entity
        // receives non-null values.
        val authorHeadImage = video.author_headimage ?: ""
        val authorId = video.author_id ?: ""
        val authorName = video.author_name ?: ""
        val commentNum = video.comment_num ?: 0
        val describe = video.describe ?: ""
        val highLightDescribe = video.high_light_describe ?: ""
        val gid = video.gid ?: ""
        val imagesList = video.images_list ?: emptyList()
        val isCollect = video.is_collect ?: 0
        val isLike = video.is_like ?: 0
        val likeNum = video.like_num ?: 0
        val playNum = video.play_num ?: 0
        val shareNum = video.share_num ?: 0
        val collectNum = video.collect_num ?: 0
        val publishDate = video.publish_date ?: ""
        val title = video.title ?: ""
        val type = video.type ?: ""
        // A missing user_info becomes a placeholder SearchUserInfoBean built from empty strings
        // and 0.
        val userInfo = video.user_info ?: SearchUserInfoBean("", 0, "", "")
        val videoCover = video.video_cover ?: ""
        val videoFileId = video.video_fileid ?: ""
        val videoId = video.video_id ?: ""
        val videoLength = video.video_length ?: ""
        val videoUrl = video.video_url ?: ""
        val videoWidth = video.video_width ?: 0
        val videoHeight = video.video_height ?: 0
        // shareInfo and hotCommentInfo get no default and are passed on exactly as received.
        val shareInfo = video.share_info
        val hotCommentInfo = video.hot_comment_info
        val isFull = video.is_full ?: 0
        // Arguments are positional, so their order must match SearchVideoEntity's constructor.
        // Many neighbours share a type, so a swap would still compile.
        return SearchVideoEntity(authorHeadImage, authorId, authorName, commentNum, describe,
            highLightDescribe, gid, imagesList, isCollect, isLike, likeNum, playNum, 
            shareNum, collectNum, publishDate, title, type, userInfo, videoCover, 
            videoFileId, videoId, videoLength, videoUrl, videoWidth, videoHeight, 
            shareInfo, hotCommentInfo, isFull)
    }

    /**
     * Follows the same null-default rule as toVideoItem, and the positional order must match
     * SearchUserEntity's constructor.
     */
    private fun toUserItem(user: SearchUserBean) = SearchUserEntity(
        user.headimage ?: "", 
        user.nickname ?: "", 
        user.fans_num ?: 0, 
        user.uid ?: "", 
        user.uid_text ?: "", 
        user.follow_type ?: 0
    )

    /**
     * The positional order must match SearchTopicEntity's constructor. view_num and view_num_text
     * are mapped separately, as the number and its display text.
     */
    private fun toTopicItem(topic: SearchTopicBean) = SearchTopicEntity(
        topic.id ?: "",
        topic.title ?: "",
        topic.content ?: "",
        topic.image ?: "",
        topic.view_num ?: 0,
        topic.view_num_text ?: "",
        topic.is_follow ?: 0
    )
}
