/*
 * Runs the comment panel of the short-video player as a bottom sheet. Loading a video's comments
 * opens the sheet, and hiding the sheet restores the video overlays and the full-screen state.
 * Taps and long presses on rows record an adapter position in replyPosition or deletePosition and
 * then open the create or delete dialog. The view model's results are applied at that saved
 * position, so the field must still point at the right row when the result arrives. Comments with
 * images upload first, holding the text in pendingMessage until the upload LiveData delivers a
 * URL. Sheet height animates between a peek height and the screen height minus the status bar.
 */
package com.aldano.module_main.short_video.function

import com.aldano.module_main.R

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.CommentExpandEntity
import app.comment.CommentFirstEntity
import app.comment.CommentSecondEntity
import app.media.FlagConverter
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.VideoCommentLikeResultBean
import com.aldano.module_base.utils.upload.UploadViewModel
import com.aldano.module_main.report.ReportCommentDialog
import com.aldano.module_main.short_video.comment.CommentAdapter
import com.aldano.module_main.short_video.comment.CommentViewModel
import com.aldano.module_main.short_video.comment.CreateCommentDialog
import com.aldano.module_main.short_video.comment.DeleteCommentDialog
import com.aldano.module_main.databinding.FragmentShortVideoPlayBinding
import ext.click
import ext.ViewClickUtils.click as clickTrigger
import ext.click as singleClick
import app.user.UserSession
import java.io.File
import kotlin.math.abs

// 视图绑定（视图创建后可用）
private val FragmentShortVideoPlayBinding?.layoutComment get() = this!!.layoutComment
/**
 * Each getter asserts the binding with !!, so reading any of these while the binding is null
 * throws a NullPointerException.
 */
private val FragmentShortVideoPlayBinding?.shortVideo get() = this!!.shortVideo
private val FragmentShortVideoPlayBinding?.viewVideoForeground get() = this!!.viewVideoForeground
private val FragmentShortVideoPlayBinding?.viewBottomMargin get() = this!!.viewBottomMargin
private val FragmentShortVideoPlayBinding?.viewHomeBottomMargin get() = this!!.viewHomeBottomMargin

/**
 * Adds the comment sheet on top of the parent's like handling; subclasses may override
 * showCommentSheet and commentViewModel.
 */
abstract class VideoCommentHandlerFragment : VideoLikeHandlerFragment() {



    /**
     * Fully expanded sheet height, which is the screen height minus the status bar. It is computed
     * once on first use and then kept.
     */
    private val maxSheetHeight: Int by lazy {
        ScreenUtils.getScreenHeight() - ImmersionBar.getStatusBarHeight(this)
    }
    /**
     * Height the sheet returns to whenever it is shown, hidden or collapsed; also the start point
     * of the expand animation.
     */
    private val minPeekHeight: Int by lazy {
        CommentPanelHeight.invoke()
    }

    /**
     * STATE_* only describe the height mode used by the expand toggle and are separate from
     * BottomSheetBehavior's states. TARGET_* tell sendComment whether to post on the video or
     * reply to the row at replyPosition.
     */
    companion object {
        const val STATE_COLLAPSED = 1
        const val STATE_EXPANDED = 2

        const val TARGET_VIDEO = 11
        const val TARGET_REPLY = 12

        /**
         * Forwards to submitComment so code holding only the fragment can pass in the dialog's
         * text and picked media.
         */
        internal fun callSubmitComment(fragment: VideoCommentHandlerFragment, content: String?, media: List<LocalMedia>?) =
            fragment.submitComment(content, media)

        /**
         * Forwards to handleMoreAction, which acts on the row saved in deletePosition.
         */
        internal fun callHandleMoreAction(fragment: VideoCommentHandlerFragment) = fragment.handleMoreAction()

    }


    /**
     * Created on first access, with the store supplied by the given store producer.
     */
    private val uploadViewModel: UploadViewModel by createViewModelLazy(
        UploadViewModel::class, CommentStoreLookup(CommentHostFragment(this)), null
    )

    /**
     * Assigned in initView; every use goes through ?., so uses before then do nothing.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<ShapeConstraintLayout>? = null
    /**
     * Height mode read by animateSheetExpand: COLLAPSED means minPeekHeight and EXPANDED means
     * maxSheetHeight. Showing, hiding, closing and back all reset it to COLLAPSED.
     */
    internal var bottomSheetState: Int = STATE_COLLAPSED
    /**
     * Created once and reused for every expand toggle.
     */
    private var slideAnimator: ValueAnimator? = null
    internal val commentAdapter: CommentAdapter = CommentAdapter()
    open val commentViewModel: CommentViewModel by createViewModelLazy(
        CommentViewModel::class, CommentStoreResolver(CommentParentFragment(this)), null
    )

    /**
     * Built on first access with requireContext, which throws if the fragment is not attached at
     * that moment.
     */
    internal val createCommentDialog: CreateCommentDialog? by lazy {
        CreateCommentDialog(requireContext(), this).setOnSubmitCallback(CommentMediaCallback(this))
    }
    /**
     * Built once. If no context is attached on first access, the value is null and every later
     * call through it is skipped.
     */
    private val deleteCommentDialog: DeleteCommentDialog? by lazy {
        context?.let { DeleteCommentDialog(it).setOnDeleteCallback(CommentRefreshAction(this)) }
    }
    internal val reportCommentDialog: ReportCommentDialog? by lazy {
        activity?.let { ReportCommentDialog(it) }
    }


    /**
     * Receives the image upload result; a Success carries the uploaded image URL that sendComment
     * needs.
     */
    private val dataStateLiveData: MutableLiveData<UiState<String>> = MutableLiveData<UiState<String>>()

    /**
     * Adapter position of the comment being replied to, -1 until a row is tapped. A reply result
     * is inserted at replyPosition + 1.
     */
    internal var replyPosition: Int = -1
    internal var commentTargetType: Int = TARGET_VIDEO
    /**
     * Adapter position of the long-pressed row, read by handleMoreAction and by the delete result
     * observer.
     */
    private var deletePosition: Int = -1
    /**
     * Total comments for the current video, shown in the title and copied back into the video list
     * item.
     */
    private var commentCount: Int = 0
    /**
     * Text held while images upload and read once the URL arrives.
     */
    private var pendingMessage: String? = null
    /**
     * Only the first selected image is kept; its width and height go with replies and are null
     * when the comment has no image.
     */
    private var pendingMedia: LocalMedia? = null


    override fun initListener() {
        super.initListener()
        // Registered only if initView has already assigned bottomSheetBehavior. Any way of hiding
        // the sheet, swipe included, reaches STATE_HIDDEN and so runs hideCommentSheet.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onSheetSlide(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    hideCommentSheet()
                }
            }
        })


        // Closing only requests STATE_HIDDEN; the UI reset happens in the callback above.
        binding.layoutComment.ivClose.click {
            bottomSheetState = STATE_COLLAPSED
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.viewVideoForeground.click {
            bottomSheetState = STATE_COLLAPSED
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The icon shown after the toggle is set when the animation ends in animateSheetExpand.
        binding.layoutComment.ivExpand.click {
            if (bottomSheetState == STATE_COLLAPSED) {
                binding.layoutComment.ivExpand.setImageResource(R.drawable.icon_comment_expand)
            } else {
                binding.layoutComment.ivExpand.setImageResource(R.drawable.icon_comment_expand)
            }
            animateSheetExpand()
        }
        // Top-level comment: the reply hint and the target are cleared so sendComment posts on the
        // video.
        binding.layoutComment.tvGoToComment.singleClick {
            commentTargetType = TARGET_VIDEO
            createCommentDialog?.setReplyHint(null)
            createCommentDialog?.showIfNotShowing()
        }

        // Only first- and second-level comment rows start a reply. The position saved here decides
        // which ids are sent and where the new reply is inserted.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = commentAdapter.getItem(position)
            if (item is CommentFirstEntity || item is CommentSecondEntity) {
                clickTrigger {
                    replyPosition = position
                    commentTargetType = TARGET_REPLY
                    if (item is CommentFirstEntity) {
                        createCommentDialog?.setReplyHint(item.userInfoValue.nickname)
                    } else if (item is CommentSecondEntity) {
                        createCommentDialog?.setReplyHint(item.userInfo.nickname)
                    }
                    createCommentDialog?.showIfNotShowing()
                }
            }
        }
        // Saves the row for handleMoreAction and the delete result, and tells the dialog whether
        // the comment is the user's own. Returning true consumes the long press.
        commentAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = commentAdapter.getItem(position)
            if (item is CommentFirstEntity) {
                deletePosition = position
                deleteCommentDialog?.setIsMe(item.isMeValue)?.showIfNotShowing()
            } else if (item is CommentSecondEntity) {
                deletePosition = position
                deleteCommentDialog?.setIsMe(item.isMe)?.showIfNotShowing()
            }

            true
        }
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = commentAdapter.getItem(position)
            when (view.id) {
                R.id.ivAvatar -> {
                    if (item is CommentFirstEntity) {
                        Router.openUserHome(item.uidText)
                    } else if (item is CommentSecondEntity) {
                        Router.openUserHome(item.uid)
                    }
                }

                R.id.ivExpand, R.id.tvExpand -> {
                    if (item is CommentExpandEntity) {
                        // The position is stored on the entity so the expand result observer knows
                        // where to insert the loaded replies.
                        item.clickPosition = position
                        commentViewModel.expandComment(item)
                    }
                }

                R.id.ivCollapse, R.id.tvCollapse -> {
                    collapseReplies(position)
                }

                R.id.ivLike, R.id.tvLikeTotal -> {
                    // The position travels with the request so updateLikeResult can find the row
                    // when the result returns.
                    requestLike(position)
                }
            }
        }
        //创建评论
        binding.layoutComment.layoutCommentContent.click {
            // Same as the go-to-comment button: a top-level comment on the video.
            commentTargetType = TARGET_VIDEO
            createCommentDialog?.setReplyHint(null)
            createCommentDialog?.showIfNotShowing()
        }


    }

    override fun observeData() {
        super.observeData()
        // showCommentSheet runs after every emission, Loading and Fail included, so the sheet
        // opens as soon as a load starts.
        commentViewModel.commentList.observe(viewLifecycleOwner) { resource ->
            if (resource is UiState.Loading) {
                if (resource.isShowLoadingDialog) loadingDialog?.showIfNotShowing()
            } else if (resource is UiState.Success) {
                val commentListBean = resource.data
                // The server's total replaces the local count.
                commentCount = commentListBean.total
                updateCommentCount()
                commentAdapter.setList(commentListBean.results)
                binding.layoutComment.layoutCommentEmpty.visibility =
                    if (!commentListBean.results.isNullOrEmpty()) View.GONE else View.VISIBLE
                loadingDialog?.dismissIfShowing()
            } else if (resource is UiState.Fail) {
                // On Fail, the message is shown, the loading dialog is closed and the state goes
                // to DataStateHelper; every observer below uses the same pattern.
                ToastUtils.show(resource.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(resource)
            }
            showCommentSheet()
        }
        //回复评论
        commentViewModel.replyItems.observe(
            this
        ) { resource: UiState<CommentFirstEntity> ->
            if (resource is UiState.Loading) {
                if (resource.isShowLoadingDialog) loadingDialog?.showIfNotShowing()
            } else if (resource is UiState.Success) {
                // A new first-level comment goes to the top of the list and raises the count by
                // one.
                val firstCommentItem = resource.data
                binding.layoutComment.layoutCommentEmpty.visibility = View.GONE
                commentAdapter.addData(0, firstCommentItem)
                binding.layoutComment.rvComment.scrollToPosition(0)
                commentCount += 1
                updateCommentCount()
                loadingDialog?.dismissIfShowing()
            } else if (resource is UiState.Fail) {
                ToastUtils.show(resource.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(resource)
            }
        }
        //二级评论
        commentViewModel.createCommentState.observe(viewLifecycleOwner) { resource: UiState<CommentSecondEntity> ->
            if (resource is UiState.Loading) {
                if (resource.isShowLoadingDialog) loadingDialog?.showIfNotShowing()
            } else if (resource is UiState.Success) {
                val secondCommentItem = resource.data
                // The new reply goes directly under the row it answers, so replying to the row at
                // 3 inserts at 4. The comment count is not changed here.
                commentAdapter.addData(replyPosition + 1, secondCommentItem)
                binding.layoutComment.rvComment.scrollToPosition(replyPosition + 1)
                loadingDialog?.dismissIfShowing()
            } else if (resource is UiState.Fail) {
                ToastUtils.show(resource.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(resource)
            }
        }

        dataStateLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is UiState.Loading) {
                if (resource.isShowLoadingDialog) loadingDialog?.showIfNotShowing()
            } else if (resource is UiState.Success) {
                // Upload finished: the URL is paired with the text that was saved before the
                // upload began.
                val imgUrl = resource.data
                sendComment(pendingMessage, imgUrl)
                loadingDialog?.dismissIfShowing()
            } else if (resource is UiState.Fail) {
                ToastUtils.show(resource.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(resource)
            }
        }

        commentViewModel.commentItems.observe(
            this
        ) { resource ->
            if (resource is UiState.Loading) {
                if (resource.isShowLoadingDialog) loadingDialog?.showIfNotShowing()
            } else if (resource is UiState.Success) {
                // Loaded replies are inserted at the expand row's own position, pushing that row
                // below them. An expand row at 7 that receives 3 replies ends at 10, with the
                // replies at 7 to 9.
                val commentNeedRefreshBean: CommentExpandEntity = resource.data
                commentAdapter.notifyItemChanged(commentNeedRefreshBean.clickPositionValue)
                commentAdapter.addData(
                    commentNeedRefreshBean.clickPositionValue, commentNeedRefreshBean.moreSecondEntityValue
                )
                loadingDialog?.dismissIfShowing()
            } else if (resource is UiState.Fail) {
                ToastUtils.show(resource.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(resource)
            }
        }
        // Shows the comment input bar only while logged in.
        EventBus.get().with("user_login_status_change", Boolean::class.javaPrimitiveType).observe(viewLifecycleOwner) {
            binding.layoutComment.layoutCommentBottom.visibility = if (it) View.VISIBLE else View.GONE
        }
        likeViewModel.likeCommentState.observe(viewLifecycleOwner) { resource ->
            if (resource is UiState.Loading) {
                if (resource.isShowLoadingDialog) loadingDialog?.showIfNotShowing()
            } else if (resource is UiState.Success) {
                updateLikeResult(resource.data)
                loadingDialog?.dismissIfShowing()
            } else if (resource is UiState.Fail) {
                ToastUtils.show(resource.msg)
                loadingDialog?.dismissIfShowing()
                DataStateHelper.handleError(resource)
            }
        }
        // The emitted value is not read. Any emission removes the row at deletePosition if it is
        // still in range and lowers the count by one.
        commentViewModel.resultState.observe(viewLifecycleOwner) { resultBean ->
            val count = commentAdapter.itemCount
            if (deletePosition in 0..<count) {
                commentAdapter.data.removeAt(deletePosition)
                commentAdapter.notifyItemRemoved(deletePosition)
                binding.layoutComment.layoutCommentEmpty.visibility =
                    if (commentAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE
                commentCount -= 1
                updateCommentCount()
            }
        }


    }

    override fun initView() {
        super.initView()
        // BottomSheetBehavior.from throws unless the comment layout sits in a CoordinatorLayout
        // with a bottom sheet behavior. The sheet then starts hidden at peek height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutComment.root)
        bottomSheetState = STATE_COLLAPSED
        setSheetHeight(minPeekHeight)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.layoutComment.rvComment.layoutManager = LinearLayoutManager(context)
        binding.layoutComment.rvComment.adapter = commentAdapter
        binding.viewVideoForeground.visibility = View.GONE
    }


    /**
     * Layout height and peek height are kept equal, so the collapsed sheet shows its whole current
     * height. Reassigning layoutParams makes the view lay out again.
     */
    private fun setSheetHeight(value: Int) {
        val root: View = binding.layoutComment.root
        val layoutParams = root.layoutParams
        layoutParams.height = value
        root.layoutParams = layoutParams
        bottomSheetBehavior?.peekHeight = value
    }


    /**
     * Resizes the spacer below the video so it follows the sheet while it slides.
     */
    private fun setBottomMarginHeight(value: Int) {
        val bottomMarginView = binding.viewBottomMargin
        val layoutParams = bottomMarginView.layoutParams
        layoutParams.height = value
        bottomMarginView.layoutParams = layoutParams
    }

    /**
     * Expanded replies sit directly above the expand row, so with the row at 10 holding 4 replies,
     * positions 6 to 9 are removed. startPosition is read before allSecondEntityValue is cleared,
     * because clearing would make its size 0.
     */
    private fun collapseReplies(position: Int) {
        val item = commentAdapter.getItem(position)
        if (item is CommentExpandEntity) {
            item.showExpand = true
            item.showCollapse = false
            item.currentExpandPage = -1
            commentAdapter.notifyItemChanged(position)

            val startPosition = position - item.allSecondEntityValue.size
            val endPosition = position - 1

            val dataList = commentAdapter.data
            if (startPosition >= 0 && endPosition < dataList.size) {
                dataList.subList(startPosition, endPosition + 1).clear()
            }
            item.allSecondEntityValue.clear()
            item.moreSecondEntityValue.clear()
            item.showSecondEntityValue.clear()
            commentAdapter.notifyItemRangeRemoved(startPosition, endPosition - startPosition + 1)
        }
    }


    /**
     * Without images, the comment is sent at once. With images, every file is uploaded and sending
     * waits for dataStateLiveData; pendingMessage is set only on this upload path.
     */
    internal fun submitComment(message: String?, images: List<LocalMedia>?) {
        if (images == null || images.isEmpty()) {
            pendingMedia = null
            sendComment(message, null)
        } else {
            pendingMessage = message
            pendingMedia = images[0]
            val files: MutableList<File> = ArrayList(images.size)
            for (media in images) {
                files.add(File(media.realPath))
            }
            uploadViewModel.uploadImages(files, dataStateLiveData)
        }
    }

    /**
     * Takes the video at currentPosition, then either posts on it or replies to the row at
     * replyPosition. A first-level target sends its own comment id as both ids, while a
     * second-level target sends its videoCommentId followed by its own comment id.
     */
    fun sendComment(message: String?, imageUrl: String?) {
        val currentVideo = binding.shortVideo.mAdapter.getItem(currentPosition)
        if (commentTargetType == TARGET_VIDEO) {
            commentViewModel.sendComment(currentVideo, message, imageUrl)
        } else {
            val item = commentAdapter.getItem(replyPosition)
            if (item is CommentFirstEntity) {
                val firstCommentId = item.commentIdText
                val secondCommentId = item.commentIdText

                val imageWidth = pendingMedia?.width
                val imageHeight = pendingMedia?.height
                commentViewModel.sendReply(
                    currentVideo, firstCommentId, secondCommentId, message, imageUrl, imageWidth, imageHeight
                )
            } else if (item is CommentSecondEntity) {
                val mainCommentId = item.videoCommentId
                val replyCommentId = item.commentIdValue

                val imageWidth = pendingMedia?.width
                val imageHeight = pendingMedia?.height
                commentViewModel.sendReply(
                    currentVideo, mainCommentId, replyCommentId, message, imageUrl, imageWidth, imageHeight
                )
            }
        }
    }

    /**
     * Acts on the row saved by the long press. For the user's own comment it calls requestAction,
     * whose result the resultState observer applies as a removal; for anyone else's it opens the
     * report dialog with the video and comment ids.
     */
    internal fun handleMoreAction() {
        val item = commentAdapter.getItem(deletePosition)
        if (item is CommentFirstEntity) {
            if (FlagConverter.isIntTrue(item.isMeValue)) {
                commentViewModel.requestAction(item.videoIdText, item.commentIdText)
            } else {
                clickTrigger {
                    reportCommentDialog?.setParams(item.videoIdText, item.commentIdText)?.showIfNotShowing()
                }
            }
        } else if (item is CommentSecondEntity) {
            if (FlagConverter.isIntTrue(item.isMe)) {
                commentViewModel.requestAction(item.videoId, item.commentIdValue)
            } else {
                clickTrigger {
                    reportCommentDialog?.setParams(item.videoId, item.commentIdValue)?.showIfNotShowing()
                }
            }
        }
    }

    /**
     * Loads the first page of 20 comments for the current video; the list observer then opens the
     * sheet.
     */
    override fun onCommentClick(view: View, position: Int) {
        val video = currentVideo
        commentViewModel.loadCommentList(video?.video_id.toString(), 1, 20)
    }


    /**
     * operationPostion is the position passed to likeComment in requestLike. Positions outside the
     * current list are ignored, and a missing flag or count falls back to 0.
     */
    fun updateLikeResult(resultBean: VideoCommentLikeResultBean) {
        val position = resultBean.operationPostion
        if (position in 0..<commentAdapter.itemCount) {
            val item = commentAdapter.getItem(position)
            if (item is CommentFirstEntity) {
                item.isLike = resultBean.is_like ?: 0
                item.likeNum = resultBean.like_num ?: 0
            } else if (item is CommentSecondEntity) {
                item.isLike = resultBean.is_like ?: 0
                item.likeNum = resultBean.like_num ?: 0
            }
            commentAdapter.notifyLikeStatusChanged(position)
        }
    }

    /**
     * Undoes showCommentSheet: the foreground is hidden, the height is reset, the video item's
     * other views show again, the seek bar alpha is restored and the full-screen state is left.
     */
    internal fun hideCommentSheet() {
        binding.viewVideoForeground.visibility = View.GONE
        bottomSheetState = STATE_COLLAPSED
        setSheetHeight(minPeekHeight)
        binding.shortVideo.mAdapter.getItem(currentPosition).isGoneOtherView = false
        binding.shortVideo.mAdapter.notifyGoneOtherChanged(currentPosition)
        val itemView = binding.shortVideo.getmBaseItemView()
        itemView?.setSeekBarAlpha(false)

        setFullScreenState(false, false)
    }

    /**
     * Consumes back only while the sheet is expanded, hiding it; otherwise the parent decides.
     */
    override fun onBackPressed(): Boolean {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetState = STATE_COLLAPSED
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return super.onBackPressed()
    }


    /**
     * Stops the animator and drops its listeners so no update touches the binding after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (slideAnimator != null) {
            slideAnimator!!.cancel()
            slideAnimator!!.removeAllUpdateListeners()
            slideAnimator!!.removeAllListeners()
        }
    }

    /**
     * Handles only offsets from 0 (sheet at peek height) down to -1 (hidden). The spacer equals
     * the visible part of the sheet minus a bar height, and never goes below 1dp. With a 1200px
     * sheet at -0.25 and a 153px bar, the spacer is 1200 * 0.75 - 153 = 747px.
     */
    internal fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset <= 0) {
            // When playScene is 4 the bar is 1dp; otherwise the measured height of the home bottom
            // margin view is added.
            val barHeight = if (playScene == 4) {
                ConvertUtils.dp2px(1.0f)
            } else {
                (ConvertUtils.dp2px(1.0f) + binding.viewHomeBottomMargin.measuredHeight)
            }
            val margin =
                bottomSheet.measuredHeight * (1 - abs(slideOffset)) - barHeight
            if (margin > ConvertUtils.dp2px(1.0f)) {
                setBottomMarginHeight(margin.toInt())
            } else {
                setBottomMarginHeight(ConvertUtils.dp2px(1.0f))

            }
        }
    }

    /**
     * The title shows the count with a fixed suffix. The same count is written into the current
     * video item so its comment number stays in step.
     */
    private fun updateCommentCount() {
        val textStr = "${commentCount}条评论"
        binding.layoutComment.tvCommentTitle.text = textStr
        val dataList = binding.shortVideo.mAdapter.data
        val listSize = dataList.size
        if (currentPosition in 0 until listSize) {
            dataList[currentPosition].comment_num = commentCount
            binding.shortVideo.mAdapter.notifyCommentChanged(currentPosition)
        }
    }


    /**
     * Opens the sheet at peek height in full-screen state and shows the foreground view, whose tap
     * closes the sheet. The input bar's visibility follows the login state.
     */
    open fun showCommentSheet() {
        setFullScreenState(true, false)
        bottomSheetState = STATE_COLLAPSED
        setSheetHeight(minPeekHeight)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.viewVideoForeground.visibility = View.VISIBLE
        val isLogin = UserSession.isLoggedIn()
        binding.layoutComment.layoutCommentBottom.visibility = if (isLogin) View.VISIBLE else View.GONE

        // Any exception while hiding the video item's other views is logged, so the sheet still
        // opens.
        try {
            binding.shortVideo.mAdapter.getItem(currentPosition).isGoneOtherView = true
            binding.shortVideo.mAdapter.notifyGoneOtherChanged(currentPosition)
            val itemView = binding.shortVideo.getmBaseItemView()
            itemView?.setSeekBarAlpha(true)
        } catch (e: Exception) {
            LogUtils.e(javaClass.simpleName, "showBottomSheet Exception: ${e.message}")
        }

    }

    /**
     * The direction is read from bottomSheetState when the animation starts, and the state flips
     * only at the end. Height moves linearly with the animated fraction: with max 2200, min 1400
     * and fraction 0.5, the slide is 400, giving 1800 in either direction.
     */
    internal fun animateSheetExpand() {
        if (slideAnimator == null) {
            slideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        }
        // A toggle made while the animation is running is ignored.
        if (slideAnimator!!.isStarted) {
            return
        }
        val isExpanding = (bottomSheetState == STATE_COLLAPSED)
        slideAnimator!!.setDuration(250)
        slideAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                val newState: Int
                if (isExpanding) {
                    binding.layoutComment.ivExpand.setImageResource(R.drawable.icon_comment_collapse)
                    newState = STATE_EXPANDED
                } else {
                    binding.layoutComment.ivExpand.setImageResource(R.drawable.icon_comment_expand)
                    newState = STATE_COLLAPSED
                }
                bottomSheetState = newState
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        slideAnimator!!.addUpdateListener { animation: ValueAnimator ->
            val value = animation.getAnimatedFraction()
            val slideDistance = ((maxSheetHeight - minPeekHeight) * value).toInt()
            if (isExpanding) {
                setSheetHeight(minPeekHeight + slideDistance)
            } else {
                setSheetHeight(maxSheetHeight - slideDistance)
            }
        }
        slideAnimator!!.start()
    }

    /**
     * The like type comes from the item's current like flag through FlagConverter. The position
     * goes along so the result can be matched back to its row.
     */
    private fun requestLike(position: Int) {
        clickTrigger {
            val item = commentAdapter.getItem(position)
            if (item is CommentFirstEntity) {
                val type = FlagConverter.toAltIntFlag(item.isLikeValue)
                likeViewModel.likeComment(item.videoIdText, item.commentIdText, type, position)
            } else if (item is CommentSecondEntity) {
                val type = FlagConverter.toAltIntFlag(item.isLike)
                likeViewModel.likeComment(item.videoId, item.commentIdValue, type, position)
            }
        }
    }


}
