package app.video2

import com.aldano.module_main.R

import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.VideoBean
import navigation.navigate
import com.therouter.TheRouter as Router

/**
 * Process-wide holder for the video list handed to the detail page; each setter overwrites
 * whatever the previous caller left.
 */
object RouteNavigator {

    var url: String? = null
    var params: Map<String, Any>? = null
    var index: Int? = null
    var pageNum: Int? = null
    var total: Int? = null

    /** 首次加载 */
    const val MODE_FIRST = 0

    /** 下一页加载的数据 */
    const val MODE_NEXT = 1

    /**数据加载的方式，不同的方式处理的逻辑不一样*/
    var operationType: Int = MODE_FIRST

    var videos: MutableList<VideoBean> = ArrayList()

    fun reset() {
        url = null
        pageNum = null
        index = null
        videos.clear()
        pageNum = null
        total = null
        operationType = MODE_FIRST
    }

    /**
     * 设置单个video
     */
    fun setVideo(videoBean: VideoBean): RouteNavigator {
        // Clears the previous list first, so only this video is shown.
        this.reset()
        videos.add(videoBean)
        return this
    }

    /**
     * 设置video集合
     */

    fun setVideoList(
        url: String?,
        params: Map<String, Any>?,
        index: Int?,
        data: MutableList<VideoBean>?,
        pageNum: Int?,
        total: Int?
    ): RouteNavigator {
        // Because reset restores MODE_FIRST, call withOperationType after this method, not before.
        reset()
        this.url = url
        this.params = params
        this.index = index
        // A null list leaves videos empty, so openDetailPage will only show the toast.
        data?.let {
            // Elements are copied into the shared list, so later changes to the caller's list are
            // not reflected.
            videos.addAll(it)
        }
        this.total = total
        this.pageNum = pageNum
        return this
    }

    fun withOperationType(operationType: Int): RouteNavigator {
        this.operationType = operationType
        return this
    }


    fun openDetailPage() {
        // With an empty list, a toast is shown and no navigation happens.
        if (videos.isEmpty()) {
            ToastUtils.show(R.string.video_is_null)
            return
        }
        navigate(Router.build("main/video_detail_page"))
    }
}
