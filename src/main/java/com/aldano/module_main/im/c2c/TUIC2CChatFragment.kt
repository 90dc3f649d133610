package com.aldano.module_main.im.c2c

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.ChatFragmentC2cBinding
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.custom_data.IMConfig
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter

import ext.click as clickDebounced

import app.media.loadImageWithOptions as loadImageWithCenterCrop

import ui.popup.MoreMenuPopup


import app.router.RouterUtils as Router

import app.state.DataStateHelper

import java.util.HashMap

class TUIC2CChatFragment : TUIBaseChatFragment() {
    private lateinit var mBinding: ChatFragmentC2cBinding

    private val viewModel by viewModels<LikeViewModel>()

    private var followed = false

    private lateinit var presenter: C2CChatPresenter

    private var chatInfo: ChatInfo? = null

    private val softInputMode = 50

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ChatFragmentC2cBinding.inflate(inflater, container, false)
        chatInfo = arguments?.getSerializable("chatInfo") as ChatInfo?
        if (arguments == null || chatInfo == null) {
            return mBinding.root
        }
        ImmersionBar.with(this)
            .titleBar(mBinding.clTitleBar)
            .keyboardEnable(true, softInputMode)
            .statusBarDarkFont(true)
            .init()
        initChatView(mBinding.chatLayout)
        updateUnReadCount()
        bindClickListeners()
        observeLiveData()
        loadInitialData()
        return mBinding.root
    }


    override fun initChatView(chatView: ChatView?) {
        super.initChatView(chatView)

        chatView?.setPresenter(presenter)
        //设置聊天的基本信息
        presenter.chatInfo = chatInfo
        chatView?.setChatInfo(chatInfo)
    }

    private fun bindClickListeners() {
        setMessageItemClickListener()
        mBinding.ivBack.clickDebounced { finishActivity() }
        mBinding.ivFromAvatar.clickDebounced { openUserProfile(chatInfo?.id) }
        mBinding.tvFromNickname.clickDebounced { openUserProfile(chatInfo?.id) }
        mBinding.ivMore.clickDebounced {
            MoreMenuPopup(requireContext(), isFollow = followed, reportCallback = {
                Router.openReportPage(
                    2,
                    chatInfo?.id
                )
            }, followCallback = { followOrUnfollow() }).showAsDropDown(
                mBinding.ivMore,
                0,
                -SizeUtils.dp2px(10f)
            )
        }
    }


    private fun observeLiveData() {
        EventBus.instance.toLiveData("im_update_all_un_read_count", Int::class.java).observe(viewLifecycleOwner){
                updateUnReadCount()
        }
        viewModel.checkFollowLiveData.observe(viewLifecycleOwner) { netState ->
            DataStateHelper.dispatchState(netState, false, { successState ->
                followed = FullScreenChecker.run { successState.data.is_follow.isOne() }
            })
        }
        viewModel.followUserLiveData.observe(viewLifecycleOwner) { netState ->
            DataStateHelper.dispatchState(netState, true, { successState ->
                ToastUtils.showToast(successState.msg)
                followed = FullScreenChecker.run { successState.data.follow_type.isOne() }
            })
        }
    }

    private fun loadInitialData() {
        loadChatUserInfo()
        requestFollowStatus()
    }

    private fun requestFollowStatus() {
        viewModel.checkIsFollow(1, chatInfo?.id)
    }

    private fun followOrUnfollow() {
        val type = if (followed) 2 else 1
        viewModel.followUser(type, chatInfo?.id)
    }

    fun setPresenter(presenter: C2CChatPresenter) {
        this.presenter = presenter
    }

    override fun getChatInfo(): ChatInfo? {
        return this.chatInfo
    }

    private fun updateUnReadCount() {
        val count = IMConfig.getAllUnReadCount()
        val tempCount = if (count > 99) "99+" else if(count==0) null else "$count"
        mBinding.tvUnReadCount.text = tempCount
        mBinding.tvUnReadCount.visibility = if (tempCount == null) View.GONE else View.VISIBLE
    }

    /**
     * 加载对方用户的信息
     */
    private fun loadChatUserInfo() {
        presenter.getFromChatUserInfo(
            chatInfo?.id,
            object : IUIKitCallback<V2TIMUserFullInfo?> {
                override fun onSuccess(data: V2TIMUserFullInfo?) {
                    LogUtils.d(TAG, "获取聊天对象的个人资料==" + GsonUtils.toJson(data))
                    chatInfo?.coverV2TIMUserFullInfoToChatInfo(data)
                    mBinding.ivFromAvatar.loadImageWithCenterCrop(chatInfo?.faceUrl)
                    mBinding.tvFromNickname.text = chatInfo?.chatName
                }

                override fun onError(errCode: Int, errMsg: String?, data: V2TIMUserFullInfo?) {
                    ToastUtils.showToastRes(R.string.get_chat_from_user_info_fail)
                    LogUtils.e(TAG, "获取聊天对象的个人资料，失败，errCode:$errCode, errMsg:$errMsg")
                }
            })
    }

    /**
     * 打开对方用户或当前登录用户的个人主页。
     *
     * @param userID 目标用户的 userID
     */
    private fun openUserProfile(userID: String?) {
        Router.openUserHome(userID)
    }

    override fun getPresenter(): C2CChatPresenter {
        return presenter
    }

    private fun setMessageItemClickListener() {
        chatView.messageLayout.onItemClickListener = object : OnItemClickListener() {
            override fun onMessageLongClick(view: View, position: Int, message: TUIMessageBean) {
                chatView.messageLayout.showItemPopMenu(position - 1, message, view)
            }

            override fun onUserIconClick(view: View, position: Int, message: TUIMessageBean?) {
                if (null == message) {
                    return
                }
                val userID =
                    if (message.v2TIMMessage.isSelf) V2TIMManager.getInstance().loginUser else message.userId
                if (userID == null) {
                    LogUtils.e(TAG, "onUserIconClick error userID == null")
                    return
                }
                openUserProfile(userID)
            }

            override fun onTextSelected(view: View, position: Int, messageInfo: TUIMessageBean) {
                chatView.messageLayout.selectedPosition = position
                chatView.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            /**
             * 音视频通话回拨
             */
            override fun onRecallClick(view: View, position: Int, messageInfo: TUIMessageBean?) {
                if (null == messageInfo) {
                    return
                }
                val call = messageInfo as CallingMessageBean
                val callType = call.callType
                val type = when (callType) {
                    1 -> "audio"
                    2 -> "video"
                    else -> ""
                }
                val param: MutableMap<String, Any> = HashMap()
                param["userIDs"] = arrayOf(call.userId)
                param["type"] = type
                TUICore.callService("TUICallingService", "call", param)
            }

            /**
             * 重新编辑
             */
            override fun onReEditRevokeMessage(
                view: View,
                position: Int,
                messageInfo: TUIMessageBean?,
            ) {
                if (null == messageInfo) {
                    return
                }
                val messageType = messageInfo.msgType
                if (messageType == 1) {
                    chatView.inputLayout
                        .appendText(messageInfo.v2TIMMessage.textElem.text)
                } else {
                    LogUtils.e(TAG, "onReEditRevokeMessage error type: $messageType")
                }
            }
        }
    }

    companion object {

        private const val TAG = "TUIC2CChatFragment"
    }
}
