/*
 * Data access for the message screens. HTTP calls for like and reply notifications, unread totals,
 * mark-all-read and relation lists go through BaseRepository.request, which yields a UiState. The
 * C2C history query instead wraps the IM SDK's callback API in a suspending call, so it returns
 * the same UiState shape as the rest. Callers can treat every method alike, branching on Success
 * or Fail without catching SDK callbacks themselves.
 */
package com.aldano.module_main.message

import app.state.UiState
import app.video2.BaseRepository
import com.aldano.module_base.bean.LikeMineMessageListBean
import com.aldano.module_base.bean.MineUserRelationListBean
import com.aldano.module_base.bean.ReplyMineMessageListBean
import com.aldano.module_base.bean.UnReadMessageTotalBean
import com.aldano.module_base.net.response.ConditionBean
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 消息仓库：通知（赞/评论/未读数）与系统通知的 IM 历史消息
 */
class MessageRepository : BaseRepository() {

    suspend fun getLikeMineMessageList(page: Int, pageSize: Int): UiState<ConditionBean<LikeMineMessageListBean>> =
        request { apiService.getLikeMineMessageList(page, pageSize) }

    suspend fun getReplyMineMessageList(page: Int, pageSize: Int): UiState<ConditionBean<ReplyMineMessageListBean>> =
        request { apiService.getReplyMineMessageList(page, pageSize) }

    suspend fun getUnReadMessageTotal(): UiState<UnReadMessageTotalBean> =
        request { apiService.getUnReadMessageTotal() }

    /**
     * 设置某类通知全部已读：1 赞和收藏，2 评论，3 粉丝
     */
    suspend fun setAllReadStatus(type: Int): UiState<Any> =
        request { apiService.setAllReadStatus(type) }

    /**
     * 与 [userId] 的单聊历史消息，[lastMsg] 之前的 [count] 条（为空时取最新）
     */
    suspend fun getC2CHistoryMessageList(userId: String?, count: Int, lastMsg: V2TIMMessage?): UiState<List<V2TIMMessage>> =
        suspendCoroutine { continuation ->
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count, lastMsg,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    // A null result becomes an empty list, so Success always carries a list.
                    // suspendCoroutine is not cancellable, so a cancelled caller still waits for
                    // this callback.
                    override fun onSuccess(result: List<V2TIMMessage>?) {
                        continuation.resume(UiState.Success(result ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        // Errors resume as Fail with the SDK code, an empty message when desc is
                        // null, and status 14.
                        continuation.resume(UiState.Fail(code, desc ?: "", 14))
                    }
                })
        }

    /**
     * [toUid] 的关系列表，[type] 见 app.message.RelationType
     */
    suspend fun getRelationList(toUid: String?, type: Int, page: Int, pageSize: Int): UiState<ConditionBean<MineUserRelationListBean>> =
        request { apiService.getUserRelationList(toUid, type, page, pageSize) }
}
