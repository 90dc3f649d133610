/*
 * Shows a paged list of reply-message items, which CommonListActivity loads by calling requestPage
 * and rendering the state returned by getDataStateLiveData into the adapter. A tap on a row opens
 * that item's video. Taps on child views open a user's home, open a reply dialog or toggle a like.
 * A reply with pictures first uploads them through UploadViewModel, then sends the reply with the
 * returned image URL through CommentViewModel; pendingMedia carries the first picture's size
 * between those two steps. Like and reply results return as LiveData states, observed in
 * observeData, which drive the loading dialog and toasts.
 */
package com.aldano.module_main.message.reply_mine

import com.aldano.module_main.R

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import ext.ViewClickUtils
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonListActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.ReplyMineMessageListBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.utils.upload.UploadViewModel
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.ActivityCommonListBinding
import com.aldano.module_main.message.MessageViewModel
import com.aldano.module_main.short_video.comment.CommentViewModel
import com.aldano.module_main.short_video.comment.CreateCommentDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.state.DataStateHelper
import app.state.UiState
import navigation.RouteNavigator
import app.router.RouterUtils as Router
import java.io.File

class ReplyMineMessageListActivity : CommonListActivity<ActivityCommonListBinding, ReplyMineMessageListBean>() {

    /**
     * A single instance serves getAdapter and the RecyclerView, so click positions index the same
     * adapter.data list the observers update.
     */
    private val adapter = ReplyMineMessageListAdapter()
    override fun getAdapter() = adapter
    private val messageViewModel by viewModels<MessageViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val commentViewModel by viewModels<CommentViewModel>()
    private val likeViewModel by viewModels<LikeViewModel>()

    private var pendingMessage: String? = null
    /**
     * First picture of the current reply. sendComment reads its width and height, and it is reset
     * to null for picture-less replies so an earlier picture's size is not sent.
     */
    private var pendingMedia: LocalMedia? = null

    override fun getDataStateLiveData(): LiveData<UiState<ConditionBean<ReplyMineMessageListBean>>> {
        return messageViewModel.getReplyMineListState()
    }

    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun getStateLayout(): StateLayout = binding.stateLayout


    override fun requestPage() {
        // page and pageSize come from CommonListActivity, which advances them on load-more and
        // resets them on refresh.
        messageViewModel.loadReplyMineList(page, pageSize)
    }

    override fun bindListeners() {
        super.bindListeners()
        adapter.setOnItemClickListener { _, _, position ->
            ViewClickUtils.click {
                val videoInfo = adapter.data[position].video_info
                // Items without video_info only show a toast, so navigation never receives null.
                if (videoInfo != null) {
                    RouteNavigator.buildVideo(videoInfo)
                        .withType(1)
                        .navigate()
                } else {
                    ToastUtils.showToastRes(R.string.video_is_null)
                }
            }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            ViewClickUtils.click {
                val bean = adapter.data[position]
                when (view.id) {
                    R.id.ivAvatar, R.id.ivAvatarBQ -> {
                        Router.openUserHome(bean.user_info?.uid)
                    }
                    R.id.llReplyComment -> {
                        // The bean captured here is the reply target once the dialog submits, even
                        // if the list changes meanwhile.
                        CreateCommentDialog(this, activity = this)
                            .setOnSubmitCallback { msg, picture ->
                                sendReplyWithImages(msg, picture, bean)
                            }
                            .showIfNotShowing()
                    }
                    R.id.llLikeComment -> {
                        toggleLike(position)
                    }
                }
            }
        }
    }

    private fun toggleLike(position: Int) {
        val bean = adapter.data[position]
        // 2 when the comment is already liked, otherwise 1
        val operation = if (FullScreenChecker.run { bean.is_like.isOne() }) {
            2
        } else {
            1
        }
        // The row position travels with the request and comes back as operationPostion, which lets
        // the result update the correct row.
        likeViewModel.likeComment(bean.video_info?.video_id, bean.comment_id, operation, position)
    }

    override fun observeData() {
        super.observeData()
        likeViewModel.getLikeState().observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                    if (state.isShowLoadingDialog == true) {
                        loadingDialog.show()
                    }
                }
                is UiState.Success -> {
                    ToastUtils.showToast(state.msg)
                    val result = state.data
                    // Guards against a list that shrank while the request was in flight. For
                    // example, a result for position 5 after a refresh left 3 items is ignored.
                    if (result.operationPostion in 0..<adapter.data.size) {
                        adapter.data[result.operationPostion].is_like = result.is_like
                        adapter.refreshLikeStatus(result.operationPostion)
                    }
                    loadingDialog.dismiss()
                }
                is UiState.Fail -> {
                    ToastUtils.showToast(state.msg)
                    loadingDialog.dismiss()
                    // The dialog is dismissed before error handling, so a failed like never leaves
                    // it showing.
                    DataStateHelper.handleError(state)
                }
            }
        }
        // A successful reply only shows a toast and dismisses the dialog; the list is not reloaded
        // here.
        commentViewModel.createCommentState.observe(this) { state->
            when (state) {
                is UiState.Success -> {
                    ToastUtils.showToast(state.msg)
                    loadingDialog.dismiss()
                }
                is UiState.Loading -> {
                    if (state.isShowLoadingDialog == true) {
                        loadingDialog.show()
                    }
                }
                is UiState.Fail -> {
                    ToastUtils.showToast(state.msg)
                    loadingDialog.dismiss()
                    DataStateHelper.handleError(state)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.titleBar.titleStr = ResourceUtils.getString(R.string.reply_mine)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun sendReplyWithImages(message: String?, images: List<LocalMedia>?, bean: ReplyMineMessageListBean) {
        // Null or empty picture lists skip the upload and send a text reply with a null image URL.
        if (images.isNullOrEmpty()) {
            pendingMedia = null
            sendComment(message,null,bean)
            return
        }
        pendingMessage = message
        pendingMedia = images[0]
        // Every selected picture is uploaded, but only the first one's dimensions are kept in
        // pendingMedia.
        val files = images.map { File(it.realPath) }
        // Each upload gets a fresh LiveData observed with this activity as owner, so results from
        // different replies do not mix. On success, the string in successState.data becomes the
        // reply's image URL.
        uploadViewModel.uploadImages(files, MutableLiveData<UiState<String>>().apply {
            observe(this@ReplyMineMessageListActivity) { state ->
                DataStateHelper.dispatchState(
                    state = state,
                    isToast = false,
                    onSuccess = { successState ->
                        sendComment(message,successState.data,bean)
                    },
                    onFail = {
                        ToastUtils.showToastRes(R.string.picture_upload_fail_hint)
                    }
                )
            }
        })
    }

    /**
     * The item's comment_pid and comment_id go with the reply. The width and height come from
     * pendingMedia and are null when no picture was attached.
     */
    private fun sendComment(message: String?, imageUrl: String?, bean: ReplyMineMessageListBean) {
        commentViewModel.sendReply(
            bean.video_info,
            bean.comment_pid,
            bean.comment_id,
            message,
            imageUrl,
            pendingMedia?.width,
            pendingMedia?.height
        )
    }

}
