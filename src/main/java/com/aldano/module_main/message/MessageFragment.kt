/*
 * Message tab that shows unread badges for fans, likes, replies and system notifications above the
 * IM conversation list. The first three badges come from the view model's unread total and are
 * zeroed when a mark-all-read call succeeds. The system badge is read directly from the IM
 * conversation derived from CustomerServiceState.serviceNote. Tapping an entry marks it read and
 * routes to its list page. refresh reloads the counts and the list on the first lazy load and each
 * time the tab is shown again, but only for a logged-in user. EventBus events also reload the
 * list.
 */
package com.aldano.module_main.message

import com.aldano.module_main.R

import android.view.View
import androidx.fragment.app.viewModels
import app.config.CustomerServiceState
import app.state.UiState
import app.user.UserSession
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.weight.UnreadCountTextView
import com.aldano.module_base.fragment.CommonFragment
import com.aldano.module_main.databinding.FragmentMessageBinding
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.custom_data.IMConfig
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout
import ext.click
import im.ChatNavigator

/**
 * 消息 Tab：新朋友 / 赞和收藏 / 评论和回复 / 系统通知入口（未读数），以及 IM 会话列表
 */
class MessageFragment : CommonFragment<FragmentMessageBinding>() {

    private val viewModel by viewModels<MessageViewModel>()

    /**
     * readStatusState success data is matched against these values to choose which badge to clear.
     */
    companion object {
        /** 通知已读类型：赞和收藏 */
        const val READ_TYPE_LIKE = 1

        /** 通知已读类型：评论和回复 */
        const val READ_TYPE_REPLY = 2

        /** 通知已读类型：新粉丝 */
        const val READ_TYPE_FANS = 3

        fun newInstance(): MessageFragment = MessageFragment()
    }

    override fun initView() {
        requireBinding.titleBar.titleStr = ResourceUtils.getString(R.string.g4_message_title)
    }

    override fun initListener() {
        requireBinding.tvFriendFollow.click {
            // The read call is not awaited before navigating, and the badge clears only when
            // readStatusState reports success.
            viewModel.setAllReadStatus(READ_TYPE_FANS)
            TheRouter.build("main/mine_user_relation_list_page")
                .withString("target_id", UserSession.getUserId())
                .withInt("key_type", 2)
                .navigation(requireContext())
        }
        requireBinding.tvLikeMine.click {
            viewModel.setAllReadStatus(READ_TYPE_LIKE)
            TheRouter.build("main/like_mine_message_list_page").navigation(requireContext())
        }
        requireBinding.tvReplyMine.click {
            viewModel.setAllReadStatus(READ_TYPE_REPLY)
            TheRouter.build("main/reply_mine_message_list_page").navigation(requireContext())
        }
        requireBinding.tvSystemNotification.click {
            // The system entry clears its unread count through the IM layer rather than the view
            // model, using an empty id when serviceNote is null.
            ChatNavigator.clearUnreadCount(CustomerServiceState.serviceNote.orEmpty())
            TheRouter.build("main/system_notification_list_page").navigation(requireContext())
        }
        requireBinding.conversationLayout.conversationList.setOnItemClickListener(
            ConversationListLayout.OnItemClickListener { _, _, conversationInfo ->
                ChatNavigator.openChatPage(conversationInfo)
            })
    }

    override fun observeData() {
        viewModel.unReadTotalState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                showUnreadCount(requireBinding.tvLikeMineUnRead, state.data.like_num)
                showUnreadCount(requireBinding.tvReplyMineUnRead, state.data.reply_num)
                showUnreadCount(requireBinding.tvFriendFollowUnRead, state.data.follow_num)
            }
        }
        viewModel.readStatusState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                when (state.data) {
                    READ_TYPE_LIKE -> showUnreadCount(requireBinding.tvLikeMineUnRead, 0)
                    READ_TYPE_REPLY -> showUnreadCount(requireBinding.tvReplyMineUnRead, 0)
                    READ_TYPE_FANS -> showUnreadCount(requireBinding.tvFriendFollowUnRead, 0)
                }
            }
        }
        EventBus.instance.with("im_connect_status_change", Boolean::class.java).observe(viewLifecycleOwner) { connected ->
            requireBinding.llNetworkUnstableHint.visibility = if (connected == true) View.GONE else View.VISIBLE
        }
        EventBus.instance.with("im_user_login", Any::class.java).observe(viewLifecycleOwner) {
            // A new IM login reloads the conversation list.
            requireBinding.conversationLayout.initDefault()
        }
        EventBus.instance.with("im_update_all_un_read_count", Int::class.java).observe(viewLifecycleOwner) {
            // A change to the overall IM unread count reloads both the conversation list and the
            // system badge.
            requireBinding.conversationLayout.initDefault()
            loadSystemNotificationUnRead()
        }
    }

    override fun initData() {
    }

    override fun onVisible() {
        super.onVisible()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(requireBinding.titleBar.getStatusBarView())
            .navigationBarColor(R.color.color_black)
            .init()
    }

    override fun onVisibleAgain() {
        refresh()
    }

    override fun onLazyLoad() {
        refresh()
    }

    private fun refresh() {
        // Logged-out users trigger no requests, so the badges keep their last shown values.
        if (!UserSession.isLoggedIn()) {
            return
        }
        viewModel.loadUnReadTotal()
        requireBinding.conversationLayout.initDefault()
        loadSystemNotificationUnRead()
    }

    /**
     * 系统通知：系统账号（system_im）会话的未读数
     */
    private fun loadSystemNotificationUnRead() {
        // The id is derived from serviceNote, or from an empty string when it is null.
        val conversationID = ChatNavigator.formatConversationId(false, CustomerServiceState.serviceNote.orEmpty())
        V2TIMManager.getConversationManager().getConversation(conversationID, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                // The callback can arrive after the view is destroyed, so it goes through the
                // nullable binding and skips the update then.
                binding?.let { showUnreadCount(it.tvSystemNotificationUnRead, conversation?.unreadCount) }
            }

            override fun onError(code: Int, desc: String?) {
                // An IM error hides the badge by showing zero.
                binding?.let { showUnreadCount(it.tvSystemNotificationUnRead, 0) }
            }
        })
    }

    private fun showUnreadCount(view: UnreadCountTextView, count: Int?) {
        val number = count ?: 0
        // For example, 150 shows 99+ and 7 shows 7. Zero or null hides the badge, and so does a
        // negative count, although its text is still set.
        view.text = if (number > 99) "99+" else number.toString()
        view.visibility = if (number > 0) View.VISIBLE else View.GONE
    }
}
