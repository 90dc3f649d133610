/*
 * Holds the message screen's LiveData streams and fills them from MessageRepository. Each load
 * method launches a coroutine in viewModelScope, awaits one repository call and assigns the
 * returned UiState to its LiveData, so a later call replaces the earlier value. The like and reply
 * lists are exposed only through read-only getters, while the unread, read-status and message-list
 * streams are public mutable fields. Only loadMessageList and loadRelationList emit a Loading
 * state before the result.
 */
package com.aldano.module_main.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import com.aldano.module_base.bean.LikeMineMessageListBean
import com.aldano.module_base.bean.MineUserRelationListBean
import com.aldano.module_base.bean.ReplyMineMessageListBean
import com.aldano.module_base.bean.UnReadMessageTotalBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.launch

/**
 * 消息页 ViewModel：未读数、赞和收藏、评论和回复、系统通知
 */
class MessageViewModel : BaseViewModel() {

    /**
     * One repository per ViewModel; every load goes through it.
     */
    private val repository = MessageRepository()

    private val likeMineLiveData = MutableLiveData<UiState<ConditionBean<LikeMineMessageListBean>>>()

    private val replyMineLiveData = MutableLiveData<UiState<ConditionBean<ReplyMineMessageListBean>>>()

    /** 未读通知数 */
    val unReadTotalState = MutableLiveData<UiState<UnReadMessageTotalBean>>()

    /** 设置已读的结果，成功时为通知类型 */
    val readStatusState = MutableLiveData<UiState<Int>>()

    /** 系统通知（IM 消息） */
    val messageListState = MutableLiveData<UiState<List<V2TIMMessage>>>()

    /**
     * Hands out the mutable stream typed as LiveData, so observers cannot post into it.
     */
    fun likeMineState(): LiveData<UiState<ConditionBean<LikeMineMessageListBean>>> = likeMineLiveData

    fun getReplyMineListState(): LiveData<UiState<ConditionBean<ReplyMineMessageListBean>>> = replyMineLiveData

    fun requestLikeMine(page: Int, pageSize: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly rather than
            // through postValue.
            likeMineLiveData.value = repository.getLikeMineMessageList(page, pageSize)
        }
    }

    fun loadReplyMineList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            replyMineLiveData.value = repository.getReplyMineMessageList(page, pageSize)
        }
    }

    fun loadUnReadTotal() {
        viewModelScope.launch {
            unReadTotalState.value = repository.getUnReadMessageTotal()
        }
    }

    /**
     * 设置某类通知全部已读：1 赞和收藏，2 评论，3 粉丝
     */
    fun setAllReadStatus(type: Int) {
        viewModelScope.launch {
            // The lambda returns the requested type as the success payload, so a successful call
            // with 2 yields 2 and the observer knows which kind of notification was cleared.
            readStatusState.value = convertResponse(repository.setAllReadStatus(type)) { type }
        }
    }

    /**
     * 系统通知账号 [systemImUserId] 的消息，[lastMsg] 为空时从最新一条开始
     */
    fun loadMessageList(systemImUserId: String?, lastMsg: V2TIMMessage?) {
        viewModelScope.launch {
            // Only the first page, with no lastMsg anchor, shows Loading; later pages replace the
            // state with just their own batch, so observers must append pages themselves.
            if (lastMsg == null) {
                messageListState.value = UiState.Loading(false)
            }
            // Asks for PAGE_SIZE messages per call, counting back from lastMsg when one is given.
            messageListState.value = repository.getC2CHistoryMessageList(systemImUserId, PAGE_SIZE, lastMsg)
        }
    }

    private val relationListLiveData = MutableLiveData<UiState<ConditionBean<MineUserRelationListBean>>>()

    /** 朋友/关注/粉丝列表 */
    fun getRelationListData(): LiveData<UiState<ConditionBean<MineUserRelationListBean>>> = relationListLiveData

    fun loadRelationList(toUid: String?, type: Int, page: Int, pageSize: Int) {
        viewModelScope.launch {
            // Loading is set on every call, later pages included.
            relationListLiveData.value = UiState.Loading(false)
            relationListLiveData.value = repository.getRelationList(toUid, type, page, pageSize)
        }
    }

    companion object {
        /**
         * Page size for the system notification history.
         */
        const val PAGE_SIZE = 20
    }
}
