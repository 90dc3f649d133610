/*
 * Hosts a vertically paged short-video list and handles playback around it: page selection,
 * pausing when hidden, landscape full screen and teardown. The list, state and refresh views come
 * from the inflated binding and reach CommonListFragment through the overridden adapter,
 * refreshLayout and getStateLayout. A page selection on shortVideo goes to handlePageSelected,
 * which stores currentPosition, may load the next page, reports analytics and then calls
 * onVideoSelected for subclasses. toggleFullScreen moves the playing video view between its item
 * and the full-screen container and broadcasts the new state on an EventBus channel chosen by the
 * play scene, which subclasses supply through getPlayScene.
 */
package com.aldano.module_main.short_video.function

import app.media.Analytics
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_video.view.TXVideoBaseView
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.fragment.CommonListFragment
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_main.databinding.FragmentShortVideoPlayBinding
import com.aldano.module_main.short_video.ShortVideoAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.FullScreenEvent
import ext.click as throttleClick
import model.ContentType

/**
 * 视频播放处理
 * 通用的视频播放功能，如全屏、页面切换等
 */
abstract class VideoPlayHandlerFragment :
    CommonListFragment<FragmentShortVideoPlayBinding, VideoBean>() {
    // 当前播放的位置
    internal var currentPosition: Int = RecyclerView.NO_POSITION
    /**
     * Only stored by setAdapter and returned by getAdapter4; the list adapter used elsewhere in
     * this class is read from the binding.
     */
    private var videoAdapter: ShortVideoAdapter? = null

    /**
     * Stores the binding in the inherited field and returns its root; every member below reaches
     * its views through requireBinding, which reads this binding.
     */
    override fun inflateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 初始化ViewBinding
        binding = FragmentShortVideoPlayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The landscape back icon and the adapter's click callback both route to the same toggle, so
     * either one switches orientation according to the current requested orientation.
     */
    override fun initListener() {
        super.initListener()
        // 视频播放相关监听
        requireBinding().ivBackLandscape.throttleClick {
            handleBackFromLandscape()
        }
        // 监听横屏状态全屏点击事件
        requireBinding().shortVideo.mAdapter.setClickListener {
            handleBackFromLandscape()
        }
        // 设置页面选中监听，监听视频播放位置变化
        requireBinding().shortVideo.setPageSelectedListener { view, videoBean, position ->
            handlePageSelected(view, videoBean, position)
        }
    }

    /**
     * CommonListFragment reads the adapter, state layout and refresh layout through these
     * overrides, so its paging and refresh logic works on views inside this binding.
     */
    override val adapter: BaseQuickAdapter<VideoBean, out BaseViewHolder>
        get() = requireBinding().shortVideo.mAdapter

    override fun getStateLayout(): StateLayout? {
        return requireBinding().stateLayout
    }

    override val refreshLayout: SmartRefreshLayout
        get() = requireBinding().refreshLayout

    /**
     * 视图绑定（视图创建后可用）
     */

    // 子类使用的当前状态
    internal val currentVideo: VideoBean? get() = getCurrentVideo()

    /**
     * Re-evaluated on every read, so it follows whatever the subclass's getPlayScene returns at
     * that moment.
     */
    internal val playScene: Int get() = getPlayScene()

    /**
     * 更新视频Bean
     */
    open fun updateVideoBean(videoBean: VideoBean) {
        val itemList = requireBinding().shortVideo.mAdapter.data
        val listSize = itemList.size

        // Only the item at the current position is patched, and only when its video_id equals a
        // non-empty incoming id; a bean for another video, or a position of -1 before any
        // selection, leaves the list untouched.
        if (getCurrentPosition() in 0..<listSize) {
            val item = itemList[getCurrentPosition()]
            if (!videoBean.video_id.isNullOrEmpty() && item.video_id == videoBean.video_id) {
                // Only the interaction counters and the like, collect and follow flags are copied;
                // every other field of the stored item keeps its value.
                item.is_like = videoBean.is_like
                item.like_num = videoBean.like_num
                item.is_collect = videoBean.is_collect
                item.collect_num = videoBean.collect_num
                item.comment_num = videoBean.comment_num
                item.share_num = videoBean.share_num
                item.follow_type = videoBean.follow_type
                // Rebinds just the current row so the copied values appear on screen.
                requireBinding().shortVideo.mAdapter.notifyAllChanged(getCurrentPosition())
            }
        }
    }

    /**
     * Pairs with onInvisible: the player is resumed when the fragment becomes visible and paused
     * when it is hidden.
     */
    override fun onVisible() {
        super.onVisible()
        requireBinding().shortVideo.resume()
    }

    override fun onInvisible() {
        super.onInvisible()
        requireBinding().shortVideo.pause()
    }

    /**
     * 页面被选中时的处理
     */
    private fun handlePageSelected(view: TXVideoBaseView, videoBean: VideoBean, position: Int) {
        // The position is stored first so getCurrentVideo and updateVideoBean already see the new
        // page during the steps below.
        setCurrentPosition(position)
        // 加载更多
        if (position == requireBinding().shortVideo.mAdapter.itemCount - 3) {
            // Runs only when the selected index equals exactly itemCount - 3; with 10 items,
            // landing on position 7 requests the next page, while positions 6 or 8 do not.
            loadNextPage()
        }

        // Both reports use the selected bean's video_id and are sent before the subclass hook
        // runs.
        Analytics.reportWatchRecord(videoBean.video_id)
        Analytics.reportUserBehavior(ContentType.VIDEO_BROWSE, videoBean.video_id)
        // 调用子类的回调
        onVideoSelected(videoBean, position)
    }

    /**
     * 视频被选中时的回调（供子类重写）
     */
    open fun onVideoSelected(videoBean: VideoBean, position: Int) {
        // 子类可以重写此方法处理特定逻辑
    }

    /**
     * 处理返回按钮（横屏时）
     */
    override fun onBackPressed(): Boolean {
        // Landscape is judged from requestedOrientation, the value toggleFullScreen sets, not from
        // the device's actual rotation; in landscape the back press is consumed and returns the
        // page to portrait.
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleFullScreen()
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        try {
            // The player is stopped and released before the base teardown; an exception from any
            // of these three calls is only printed.
            requireBinding().shortVideo.stop()
            requireBinding().shortVideo.release(true)
            super.onDestroyView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 全屏切换功能
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleFullScreen() {
        // Returns without any change when there is no current item view or it has no video view.
        val baseItemView = requireBinding().shortVideo.mBaseItemView ?: return
        val txVideoView = baseItemView.mTXCloudVideoView ?: return
        val parentViewIns = txVideoView.parent
        // The video view is detached from whichever parent holds it before being added elsewhere,
        // since a View can have only one parent.
        if (parentViewIns is ViewGroup) {
            parentViewIns.removeView(txVideoView)
        }

        // 判断是否为横屏的状态
        val isLandscape = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Read from requestedOrientation, so each call reverses what the previous call set.
        if (isLandscape) {
            requireBinding().layoutLandscape.visibility = View.GONE
            // 添加设置填充模式，控制返回竖屏之后视频播放页面图像的位置
            baseItemView.mRootView.addView(txVideoView, 0)
            // The video view was re-added at index 0, placing it behind the item's other children,
            // and the render mode is reapplied for the portrait layout.
            baseItemView.applyRenderMode()
            // setFullScreenState sends scenes 1, 2 and 3 to the home channel and every other scene
            // to the detail channel; here it reports portrait with the status bar shown.
            setFullScreenState(false, false)

            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // The two window flags are swapped in opposite directions by each branch, so leaving
            // full screen undoes what entering set.
            activity?.window?.let { win ->
                win.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else {
            // Enters full screen by handing the item's existing video view and its player wrapper
            // to fullScreenVideoView.
            requireBinding().fullScreenVideoView.attachVideoView(txVideoView)
            requireBinding().fullScreenVideoView.setTXVodPlayer(baseItemView.mTXVodPlayerWrapper)
            requireBinding().fullScreenVideoView.updateRenderMode()
            requireBinding().layoutLandscape.visibility = View.VISIBLE
            // Broadcasts full screen with the status bar hidden before the orientation is changed.
            setFullScreenState(true, true)
            // 切换为横屏
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity?.window?.let { win ->
                win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                win.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            // Shows the current video's describe text; when the position is out of range the
            // previous title stays.
            updateFullScreenTitle()
        }
    }

    /**
     * 设置全屏状态
     */
    open fun setFullScreenState(isFullScreen: Boolean, goneStatusBar: Boolean) {
        // 广播全屏事件（使用带场景信息的构造函数）
        if (getPlayScene() != 3 &&
            getPlayScene() != 1 &&
            getPlayScene() != 2
        ) {
            // 详情页发送详情页事件
            EventBus.getInstance().getChannel<FullScreenEvent>("detail_video_play_full_screen").value =
                FullScreenEvent(isFullScreen, getPlayScene(), goneStatusBar)
        } else {
            // 场景 1、2、3 发送首页事件
            EventBus.getInstance().getChannel<FullScreenEvent>("home_video_play_full_screen").value =
                FullScreenEvent(isFullScreen, getPlayScene(), goneStatusBar)
        }
    }

    /**
     * 更新全屏标题
     */
    fun updateFullScreenTitle() {
        getCurrentVideo()?.let {
            requireBinding().tvFullVideoTitle.text = it.describe
        }
    }

    /**
     * 获取当前播放场景标识（供子类重写）
     * @return 播放场景标识
     */
    abstract fun getPlayScene(): Int

    /**
     * 获取当前视频
     */
    open fun getCurrentVideo(): VideoBean? {
        // Returns null for any position outside the adapter, such as -1 before the first page
        // selection.
        val size = requireBinding().shortVideo.mAdapter.itemCount
        return if (getCurrentPosition() in 0..<size) {
            requireBinding().shortVideo.mAdapter.getItem(getCurrentPosition())
        } else {
            null
        }
    }

    /**
     * 处理横屏时的返回/全屏按钮
     */
    private fun handleBackFromLandscape() {
        toggleFullScreen()
    }

    // Getter/Setter

    open fun getAdapter4(): ShortVideoAdapter? {
        return videoAdapter
    }

    open fun setAdapter(adapter: ShortVideoAdapter?) {
        this.videoAdapter = adapter
    }

    @JvmName("pageOf") fun getPage(): Int = page

    @JvmName("pageTo") fun setPage(value: Int) { page = value }

    @JvmName("pageSizeOf") fun getPageSize(): Int = pageSize

    @JvmName("requestTypeOf") fun getRequestType(): Int = requestType

    @JvmName("refreshLayoutOf") fun getRefreshLayout(): SmartRefreshLayout = refreshLayout

    /**
     * Open so subclasses can keep the position elsewhere; every read and write of the position in
     * this class goes through this getter and setCurrentPosition, not the field.
     */
    open fun getCurrentPosition(): Int {
        return currentPosition
    }

    open fun setCurrentPosition(position: Int) {
        this.currentPosition = position
    }
}

/**
 * 子类按类型取视图绑定
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> VideoPlayHandlerFragment.requireBinding(): T = requireBinding() as T
