/*
 * Wires the short-video list and its recommended-author panel to like, follow, collect, share and
 * delete requests, then writes each result back into the beans and views. Clicks on list items and
 * panel widgets call into one shared likeViewModel. Because that view model serves both areas,
 * likeTag and followTag record which area sent the latest request, and applyLikeResult and
 * applyFollowResult route each response by that tag. Tags this class does not know go to open
 * hooks that subclasses can fill. observeData registers the result observers, and subclasses must
 * supply onCommentClick.
 */
package com.aldano.module_main.short_video.function

import com.aldano.module_main.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.lib_base.utils.NumberFormatUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.FollowUserResultBean
import com.aldano.module_base.bean.LikeResultBean
import com.aldano.module_base.bean.RecommendAuthorBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.share.BottomShareDialog
import com.aldano.module_base.view_model.BaseCommonViewModel
import com.aldano.module_main.common_data.CollectSuccessDialog
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.FragmentShortVideoPlayBinding
import com.aldano.module_main.short_video.ShortVideoViewModel
import ext.click
import ext.ViewClickUtils.click as singleClick
import app.user.UserSession
import app.state.DataStateHelper
import app.state.UiState
import app.router.RouterUtils as Router
import app.share.OtherOperationListener
import app.share.ShareManager
import app.media.FlagConverter
import app.media.FollowTypeChecker
import app.media.loadAvatar
import app.media.loadThumbnail

/**
 * @Description: 视频点赞逻辑
 */
abstract class VideoLikeHandlerFragment : VideoPlayHandlerFragment() {

    /**
     * The store producer passed here decides which ViewModelStore owns this instance, and so which
     * other screens share it. The instance is created on first access, so that access must come
     * after the fragment can reach its host.
     */
    open val shortVideoViewModel by createViewModelLazy(
        ShortVideoViewModel::class,
        LikeStoreProvider(LikeHostFragment(this)),
        null
    )

    /**
     * The JvmName moves this getter to a different JVM name, because the property's own generated
     * getter already uses the default get-name and the two would clash.
     */
    @JvmName("shortVideoViewModelOf") fun getShortVideoViewModel() = shortVideoViewModel

    //点赞
    open val likeViewModel by createViewModelLazy(
        LikeViewModel::class,
        LikeStoreLookup(LikeFragmentProvider(this)),
        null
    )

    //baseViewModel
    open val baseCommonViewModel by createViewModelLazy(
        BaseCommonViewModel::class,
        LikeStoreResolver(LikeParentFragment(this)),
        null
    )

    //推荐作者
    open var recommendAuthor: RecommendAuthorBean? = null

    /**
     * Only the latest tag is kept. Each follow response is routed by whatever value is current
     * when it arrives, not by the value at the time of the request.
     */
    private var followTag = TAG_VIDEO_FOLLOW
    /**
     * Set by requestLike just before each like call and read by applyLikeResult. The default sends
     * a response to the list-item path.
     */
    private var likeTag = TAG_VIDEO_LIKE

    //推荐作者区域点赞按钮 TextView
    val likeTextViews by lazy {
        // The order left, center, right gives indexes 0, 1 and 2, which match video_list indexes
        // in updateLikeItem. The lazy block reads the binding, so the first access must come after
        // the view exists.
        val list: MutableList<TextView> = mutableListOf()
        list.add(requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor.tvLikeLeft)
        list.add(requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor.tvLikeCenter)
        list.add(requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor.tvLikeRight)
        list
    }

    //推荐作者区域点赞按钮 ImageView
    val likeImageViews by lazy {
        // These follow the same index order as likeTextViews, and updateLikeItem uses both lists
        // with one index.
        val list: MutableList<ImageView> = mutableListOf()
        list.add(requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor.ivLikeLeft)
        list.add(requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor.ivLikeCenter)
        list.add(requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor.ivLikeRight)
        list
    }

    /**
     * If context is null at first access, the lazy caches that null for good and no collect dialog
     * is ever shown.
     */
    open val collectSuccessDialog by lazy {
        context?.let { CollectSuccessDialog(it, this) }
    }


    override fun initListener() {
        super.initListener()
        // BaseQuickAdapter delivers child clicks only for view ids registered through
        // addChildClickViewIds. Every id handled in the when below must appear in this list.
        requireBinding<FragmentShortVideoPlayBinding>().shortVideo.mAdapter.run {
            addChildClickViewIds(
                R.id.ivAvatar,
                R.id.ivFollow,
                R.id.ivLike,
                R.id.ivComment,
                R.id.ivCollect,
                R.id.ivShare
            )
            // The bean is read from adapter data at click time, so it reflects any edits that
            // earlier results made to the list.
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val videoBean: VideoBean =
                    requireBinding<FragmentShortVideoPlayBinding>().shortVideo.mAdapter.data[position]
                val videoId = "${videoBean.video_id}"
                when (view.id) {
                    R.id.ivAvatar -> {
                        // Avatar taps navigate straight away and are not wrapped in singleClick,
                        // unlike follow, like and collect.
                        Router.instance.openUserHome(videoBean.author_id)
                    }
                    R.id.ivFollow -> {
                        singleClick {
                            // The TAG_VIDEO_FOLLOW tag makes applyFollowResult write the new
                            // follow_type into currentVideo and refresh that row.
                            requestFollow(
                                TAG_VIDEO_FOLLOW,
                                FollowTypeChecker.resolveCode(videoBean.follow_type),
                                videoBean.author_id
                            )
                        }
                    }
                    R.id.ivLike -> {
                        singleClick {
                            // The current is_like value is converted and sent as the option, and
                            // the view model works out the change from it. The response is applied
                            // to currentVideo at currentPosition.
                            requestLike(
                                TAG_VIDEO_LIKE,
                                videoId,
                                FlagConverter.toAltIntFlag(videoBean.is_like),
                            )
                        }
                    }
                    R.id.ivComment -> {
                        onCommentClick(view, position)
                    }
                    R.id.ivCollect -> {
                        singleClick {
                            // Collect calls do not set any tag. Their result always goes to the
                            // collectLiveData observer, which updates currentVideo.
                            likeViewModel.collect(
                                videoId,
                                FlagConverter.toAltIntFlag(videoBean.is_collect)
                            )
                        }
                    }
                    R.id.ivShare -> {
                        // isMe is true when the author id matches the signed-in user. The dialog
                        // may be null, hence the safe call below.
                        val dialog = BottomShareDialog.create(
                            context = this@VideoLikeHandlerFragment.requireContext(),
                            shareContentID = videoBean.video_id,
                            shareInfo = videoBean.share_info,
                            shareContentType = ShareManager.ShareContentType.VIDEO,
                            isOnlyShare = false,
                            isMe = UserSession.isCurrentUid(videoBean.author_id),
                            otherOperation = object : OtherOperationListener {
                                override fun onReport() {
                                    Router.instance.openReportPage(1, videoId);
                                }

                                override fun onDelete() {
                                    // The delete result is handled by the deleteLiveData observer,
                                    // which removes the row at currentPosition, not a row chosen
                                    // from this click.
                                    shortVideoViewModel.deleteVideo(videoId)

                                }

                            }
                        )
                        dialog?.showIfNotShowing()
                    }
                }
            }
            // The recommended-author listeners are set once for each initListener call, next to
            // the list listeners.
            initRecommendAuthorClicks()
        }

    }

    override fun observeData() {
        super.observeData()

        // All four observers follow one pattern. Loading shows the dialog only when the state asks
        // for it. Success applies the data and dismisses the dialog. Fail shows the message,
        // dismisses the dialog and passes the state to DataStateHelper. Binding to
        // viewLifecycleOwner drops the observers when the view is destroyed.
        likeViewModel.likeLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is UiState.Loading -> {
                    if (response.isShowLoadingDialog)
                        setLoadingDialog()?.showIfNotShowing()
                }
                is UiState.Success -> {
                    applyLikeResult(response.data)
                    setLoadingDialog()?.dismissIfShowing()
                }
                is UiState.Fail -> {
                    ToastUtils.show(response.msg)
                    setLoadingDialog()?.dismissIfShowing()
                    DataStateHelper.instance.handleError(response)
                }
                else -> {}
            }
        }
        likeViewModel.collectLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is UiState.Loading -> {
                    if (response.isShowLoadingDialog)
                        setLoadingDialog()?.showIfNotShowing()
                }
                is UiState.Success -> {
                    val data = response.data
                    // The success dialog appears only when the new state is collected and
                    // playScene is not 4. For example, playScene 1 with a true is_collect shows
                    // it, and any un-collect result never does.
                    if (playScene != 4 && FlagConverter.isIntTrue(data.is_collect)) {
                        collectSuccessDialog?.showIfNotShowing()
                    }
                    // Collect results are written to currentVideo and currentPosition, so they
                    // assume the tap came from the item now on screen.
                    val videoBean = currentVideo
                    videoBean?.is_collect = data.is_collect
                    videoBean?.collect_num = data.collect_num
                    // The adapter is told only that the collect part of this row changed, not that
                    // the whole row did.
                    requireBinding<FragmentShortVideoPlayBinding>().shortVideo.mAdapter.notifyCollectChanged(
                        currentPosition
                    )
                    setLoadingDialog()?.dismissIfShowing()
                }
                is UiState.Fail -> {
                    ToastUtils.show(response.msg)
                    setLoadingDialog()?.dismissIfShowing()
                    DataStateHelper.instance.handleError(response)
                }
                else -> {}
            }
        }

        likeViewModel.followLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is UiState.Loading -> {
                    if (response.isShowLoadingDialog)
                        setLoadingDialog()?.showIfNotShowing()
                }
                is UiState.Success -> {
                    applyFollowResult(response.data)
                    setLoadingDialog()?.dismissIfShowing()
                }
                is UiState.Fail -> {
                    ToastUtils.show(response.msg)
                    setLoadingDialog()?.dismissIfShowing()
                    DataStateHelper.instance.handleError(response)
                }
                else -> {}
            }
        }

        shortVideoViewModel.deleteLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is UiState.Loading -> {
                    if (response.isShowLoadingDialog)
                        setLoadingDialog()?.showIfNotShowing()
                }
                is UiState.Success -> {
                    ToastUtils.show(response.msg)
                    response.data
                    val adapter =
                        requireBinding<FragmentShortVideoPlayBinding>().shortVideo.mAdapter
                    val size = adapter.data.size
                    // The bounds check skips removal when currentPosition is stale. For example,
                    // size 5 with position 4 removes the last row and leaves 4, while position 5
                    // removes nothing.
                    if (currentPosition >= 0 && currentPosition < size) {
                        adapter.data.removeAt(
                            currentPosition,
                        )
                        // The data list and the adapter notice must change together, or the
                        // RecyclerView goes out of step with its data.
                        adapter.notifyItemRemoved(currentPosition)
                        requireBinding<FragmentShortVideoPlayBinding>().shortVideo.settleAfterLayout()
                        // When the last video is removed, playScene 4 closes the host activity and
                        // other scenes show status 16 in place of the list.
                        if (adapter.data.isEmpty()) {
                            if (playScene == 4) {
                                this@VideoLikeHandlerFragment.activity?.finish()
                            } else {
                                showStatus(16)
                            }
                        }
                    }
                    setLoadingDialog()?.dismissIfShowing()
                }
                is UiState.Fail -> {
                    ToastUtils.show(response.msg)
                    setLoadingDialog()?.dismissIfShowing()
                    DataStateHelper.instance.handleError(response)
                }
                else -> {}
            }
        }

    }

    private fun initRecommendAuthorClicks() {
        val layoutRecommendAuthor =
            requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor
        layoutRecommendAuthor.ivAvatar.click {
            // With no author bound yet, avatar taps do nothing.
            if (recommendAuthor != null) {
                Router.instance.openUserHome(recommendAuthor?.uid)
            }
        }
        layoutRecommendAuthor.tvChangeIt.click {
            shortVideoViewModel.changeRecommendAuthor()
        }
        layoutRecommendAuthor.layoutFollow.click {
            // The follow type always comes from resolveCode(0), whatever the button now shows. On
            // success, the TAG_AUTHOR_FOLLOW branch redraws the button and reloads the screen.
            requestFollow(
                TAG_AUTHOR_FOLLOW,
                FollowTypeChecker.resolveCode(0),
                recommendAuthor?.uid
            )
        }
        // Each button passes the tag that applyLikeResult maps back to the same index, 0, 1 or 2.
        layoutRecommendAuthor.layoutLikeLeft.click {
            requestLikeByIndex(TAG_AUTHOR_LIKE_LEFT, 0)
        }
        layoutRecommendAuthor.layoutLikeCenter.click {
            requestLikeByIndex(TAG_AUTHOR_LIKE_CENTER, 1)
        }
        layoutRecommendAuthor.layoutLikeRight.click {
            requestLikeByIndex(TAG_AUTHOR_LIKE_RIGHT, 2)

        }
    }

    /**
     * The tag is set before the call so the response can be routed. An override that skips this
     * line sends results down the wrong path.
     */
    open fun requestLike(tag: Int, videoId: String?, option: Int) {
        likeTag = tag
        likeViewModel.like(videoId, option)
    }

    /**
     * Requests are skipped when the author has fewer videos than index plus one. For example, two
     * videos and index 2 send nothing.
     */
    internal fun requestLikeByIndex(tag: Int, index: Int) {
        recommendAuthor?.video_list?.let {
            if (it.size > index) {
                // The current is_like of that video is passed, as on the list path.
                requestLike(tag, it[index].video_id, FlagConverter.toAltIntFlag(it[index].is_like))
            }
        }
    }

    /**
     * Like requestLike, it stores the tag first so applyFollowResult can route the response.
     */
    internal fun requestFollow(tag: Int, followType: Int, authorId: String?) {
        followTag = tag
        likeViewModel.follow(followType, authorId)
    }

    /**
     * Nothing changes unless both video_list and likeTextViews have an entry at index. The bean is
     * updated first, so a later tap sends the new is_like. A true-ish isLike selects the liked
     * icon, and anything else selects the unliked one.
     */
    fun updateLikeItem(isLike: Int?, likeNum: Int?, index: Int) {
        recommendAuthor?.video_list?.let {
            if (it.size > index && likeTextViews.size > index) {
                it[index].is_like = isLike
                it[index].like_num = likeNum
                likeTextViews[index].setText(
                    NumberFormatUtils.formatCount(
                        it[index].like_num
                    )
                )
                if (FlagConverter.isIntTrue(isLike)) {
                    likeImageViews[index].setImageResource(R.drawable.icon_comment_like_yes)
                } else {
                    likeImageViews[index].setImageResource(R.drawable.icon_video_recommend_like)
                }
            }
        }
    }

    /**
     * TAG_VIDEO_FOLLOW updates the list row. TAG_AUTHOR_FOLLOW redraws the panel button and
     * reloads. Any other tag goes to onFollowResultReceived.
     */
    private fun applyFollowResult(resultBean: FollowUserResultBean) {
        when (followTag) {
            TAG_VIDEO_FOLLOW -> {
                currentVideo?.follow_type = resultBean.follow_type
                requireBinding<FragmentShortVideoPlayBinding>().shortVideo.mAdapter.notifyFollowChanged(
                    currentPosition
                )
            }
            TAG_AUTHOR_FOLLOW -> {
                updateFollowButton(resultBean.follow_type)
                // onRefresh is given the refresh layout and runs the reload that follows a follow
                // from the panel.
                onRefresh(requireBinding<FragmentShortVideoPlayBinding>().refreshLayout)
            }
            else -> {
                onFollowResultReceived(resultBean)
            }
        }
    }

    /**
     * Video likes update currentVideo and refresh the like part of its row. The three panel tags
     * map to indexes 0 to 2. Any other tag goes to onLikeResultReceived.
     */
    private fun applyLikeResult(resultBean: LikeResultBean) {
        when (likeTag) {
            //视频区域点击
            TAG_VIDEO_LIKE -> {
                val videoBean = currentVideo
                videoBean?.is_like = resultBean.is_like
                videoBean?.like_num = resultBean.like_num
                requireBinding<FragmentShortVideoPlayBinding>().shortVideo.mAdapter.notifyLikeChanged(
                    currentPosition
                )
            }
            //推荐作者区域点击
            TAG_AUTHOR_LIKE_LEFT -> {
                updateLikeItem(resultBean.is_like, resultBean.like_num, 0)
            }
            TAG_AUTHOR_LIKE_CENTER -> {
                updateLikeItem(resultBean.is_like, resultBean.like_num, 1)
            }
            TAG_AUTHOR_LIKE_RIGHT -> {
                updateLikeItem(resultBean.is_like, resultBean.like_num, 2)
            }
            else -> {
                onLikeResultReceived(resultBean)
            }
        }
    }

    open fun bindRecommendAuthor() {
        // Does nothing while recommendAuthor is null, so it must be called after that field is
        // set.
        recommendAuthor?.let { authorBean ->
            val layoutRecommendAuthor =
                requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor
            layoutRecommendAuthor.ivAvatar.loadAvatar(authorBean.headimage)
            layoutRecommendAuthor.tvNickname.text = authorBean.nickname
            // 当前获赞
            layoutRecommendAuthor.tvLikeNum.text = NumberFormatUtils.formatCount(authorBean.be_like_num)
            // 粉丝数
            layoutRecommendAuthor.tvFansNum.text = NumberFormatUtils.formatCount(authorBean.fans_num)
            // 标签
            layoutRecommendAuthor.tvLabel.text = authorBean.tip_text
            // Only scenes 2 and 3 replace the title. Other scenes keep whatever text the layout
            // already has.
            if (playScene == 2) {
                layoutRecommendAuthor.tvRecommendAuthorTitle.setText("暂无关注人动态，看看其他推荐作者")
            } else if (playScene == 3) {
                layoutRecommendAuthor.tvRecommendAuthorTitle.setText("暂无朋友动态，看看其他推荐作者")
            }

            // The button always starts in its default state, because the value 0 falls to the else
            // branch of updateFollowButton.
            updateFollowButton(0)

            val notEmpty: Boolean
            val video_list = authorBean.video_list
            // Elvis binds tighter than >=, so a null list counts as 0. For example, 2 videos hide
            // all six views, while 5 videos show the first three.
            if (video_list?.size ?: 0 >= 3) {
                layoutRecommendAuthor.ivThumbLeft.loadThumbnail(video_list?.get(0)?.video_cover)
                layoutRecommendAuthor.ivThumbCenter.loadThumbnail(video_list?.get(1)?.video_cover)
                layoutRecommendAuthor.ivThumbRight.loadThumbnail(video_list?.get(2)?.video_cover)
                notEmpty = true;
                // This runs only after the size check, so the three updateLikeItem calls never
                // skip for lack of videos.
                updateLikeItem(
                    authorBean.video_list?.get(0)?.is_like,
                    authorBean.video_list?.get(0)?.like_num,
                    0
                )
                updateLikeItem(
                    authorBean.video_list?.get(1)?.is_like,
                    authorBean.video_list?.get(1)?.like_num,
                    1
                )
                updateLikeItem(
                    authorBean.video_list?.get(2)?.is_like,
                    authorBean.video_list?.get(2)?.like_num,
                    2
                )
            } else {
                notEmpty = false
            }
            // The thumbnails and like buttons share the one flag, so they always appear or hide
            // together.
            layoutRecommendAuthor.ivThumbLeft.visibility =
                if (notEmpty) View.VISIBLE else View.GONE
            layoutRecommendAuthor.ivThumbCenter.visibility =
                if (notEmpty) View.VISIBLE else View.GONE
            layoutRecommendAuthor.ivThumbRight.visibility =
                if (notEmpty) View.VISIBLE else View.GONE
            layoutRecommendAuthor.layoutLikeLeft.visibility =
                if (notEmpty) View.VISIBLE else View.GONE
            layoutRecommendAuthor.layoutLikeCenter.visibility =
                if (notEmpty) View.VISIBLE else View.GONE
            layoutRecommendAuthor.layoutLikeRight.visibility =
                if (notEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives like results whose tag is not one of the four here. The default does nothing.
     */
    open fun onLikeResultReceived(resultBean: LikeResultBean) {
    }

    /**
     * Receives follow results whose tag is not one of the two here. The default does nothing.
     */
    open fun onFollowResultReceived(resultBean: FollowUserResultBean) {
    }

    /**
     * Values 3 and 1 use the translucent background and hide the icon. Value 2, and any other
     * value including null, use the main color and show the icon. The text is picked separately in
     * each of the four cases.
     */
    fun updateFollowButton(followType: Int?) {
        val layoutRecommendAuthor =
            requireBinding<FragmentShortVideoPlayBinding>().layoutRecommendAuthor
        when (followType) {
            3 -> {
                layoutRecommendAuthor.layoutFollow.shapeDrawableBuilder.setSolidColor(
                    ResourceUtils.getColor(R.color.color_26FFFFFF)
                ).intoBackground()
                layoutRecommendAuthor.ivFollow.visibility = View.GONE
                layoutRecommendAuthor.tvFollow.text =
                    ResourceUtils.getString(R.string.follow_mutually)
            }
            1 -> {
                layoutRecommendAuthor.layoutFollow.shapeDrawableBuilder.setSolidColor(
                    ResourceUtils.getColor(R.color.color_26FFFFFF)
                ).intoBackground()
                layoutRecommendAuthor.ivFollow.visibility = View.GONE
                layoutRecommendAuthor.tvFollow.text =
                    ResourceUtils.getString(R.string.follow_already)
            }
            2 -> {
                layoutRecommendAuthor.layoutFollow.shapeDrawableBuilder.setSolidColor(
                    ResourceUtils.getColor(R.color.color_main)
                ).intoBackground()
                layoutRecommendAuthor.ivFollow.visibility = View.VISIBLE
                layoutRecommendAuthor.tvFollow.text =
                    ResourceUtils.getString(R.string.follow_return)
            }
            else -> {
                layoutRecommendAuthor.layoutFollow.shapeDrawableBuilder.setSolidColor(
                    ResourceUtils.getColor(R.color.color_main)
                ).intoBackground()
                layoutRecommendAuthor.ivFollow.visibility = View.VISIBLE
                layoutRecommendAuthor.tvFollow.text =
                    ResourceUtils.getString(R.string.follow)
            }
        }

    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()

        // The current video is fetched again each time the screen becomes visible. Nothing happens
        // when there is no current video or its id is null.
        currentVideo?.video_id?.let {
            // A new LiveData is made and observed on every call, with the fragment rather than
            // viewLifecycleOwner as owner. updateVideoBean applies the fresh data on success.
            baseCommonViewModel.loadVideo(it, MutableLiveData<UiState<VideoBean>>().apply {
                observe(this@VideoLikeHandlerFragment) { response ->
                    when (response) {
                        is UiState.Loading -> {
                            if (response.isShowLoadingDialog)
                                setLoadingDialog()?.showIfNotShowing()
                        }

                        is UiState.Success -> {
                            updateVideoBean(response.data)
                            setLoadingDialog()?.dismissIfShowing()
                        }

                        is UiState.Fail -> {
                            setLoadingDialog()?.dismissIfShowing()
                            DataStateHelper.instance.handleError(response)
                        }
                        else -> {}
                    }
                }
            })
        }

    }

    /**
     * Subclasses decide what a comment tap does. It gets the tapped view and the adapter position.
     */
    abstract fun onCommentClick(view: View, position: Int)

    /**
     * 加载弹窗
     */
    internal fun setLoadingDialog() = loadingDialog

    /**
     * Follow tags and like tags are compared only within their own when blocks, so each group just
     * needs distinct values.
     */
    companion object {
        /**
         * 关注作者TAG
         */
        const val TAG_VIDEO_FOLLOW = 911

        /**
         * 关注作者TAG
         */
        const val TAG_AUTHOR_FOLLOW = 912

        /**
         * 点赞视频TAG
         */
        const val TAG_VIDEO_LIKE = 921

        /**
         * 点赞推荐作者视频TAG
         */
        const val TAG_AUTHOR_LIKE_LEFT = 922

        /**
         * 点赞推荐作者视频TAG
         */
        const val TAG_AUTHOR_LIKE_CENTER = 923

        /**
         * 点赞推荐作者视频TAG
         */
        const val TAG_AUTHOR_LIKE_RIGHT = 924
    }

}
