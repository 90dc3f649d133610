/*
 * A process-wide singleton that holds what the video detail page is opened with: the videos, the
 * start index, the paging url, params, pageNum and total, the load mode, the comment flag and the
 * source. Callers first call setVideo or setVideoList, or one of their aliases, because each of
 * these starts with reset. They may then chain withOperationType, withType or withSource, and
 * finish with openDetailPage, navigate or start. All of this state is shared and mutable, so a
 * later setup overwrites an earlier one.
 */
package app.video2

import com.aldano.module_main.R

import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.bean.VideoBean
import navigation.navigate
import com.therouter.TheRouter

object RouteNavigator {

    /**
     * Also exposed as the load-more key, and a null url means there is no next page.
     */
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

    /**
     * reset clears this list in place rather than replacing it, so any holder of the same list
     * sees it emptied.
     */
    var videos: MutableList<VideoBean> = ArrayList()

    /**
     * Clears every field except source, which keeps its last value across setups.
     */
    fun reset() {
        url = null
        pageNum = null
        index = null
        videos.clear()
        params = null
        total = null
        operationType = MODE_FIRST
        commentFlag = 0
    }

    /**
     * 设置单个video
     */
    fun setVideo(videoBean: VideoBean): RouteNavigator {
        // Because reset runs first, any with* call made before this one is wiped, except
        // withSource.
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
        reset()
        this.url = url
        this.params = params
        this.index = index
        // Null data leaves the list empty, so openDetailPage would then show the toast instead of
        // navigating.
        data?.let {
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
        // With no videos, only the toast is shown and no navigation happens.
        if (videos.isEmpty()) {
            ToastUtils.show(R.string.video_is_null)
            return
        }
        // This call has an argument, so it resolves to the imported navigate function and not to
        // the no-argument member below.
        navigate(TheRouter.build("main/video_detail_page"))
    }

    /** 打开详情后是否自动展开评论面板（1 展开，回复我的消息进入时） */
    private var commentFlag: Int = 0

    /**
     * Returns the object itself, so Java-style callers can chain from instance.
     */
    val instance: RouteNavigator get() = this

    fun getPosition(): Int? = index

    fun getCommentFlag(): Int = commentFlag

    /** 已加载到的页码 */
    fun getPage(): Int? = pageNum

    /** 下一页的请求地址，为空时没有下一页 */
    fun getLoadMoreKey(): String? = url

    /**
     * 设置视频列表（带下一页的请求地址和参数）
     */
    fun openVideoList(
        url: String?,
        params: Map<String, Any?>?,
        index: Int?,
        data: List<VideoBean>?,
        pageNum: Int?,
        total: Int?
    ): RouteNavigator {
        // Drops null-valued entries so the map fits Map<String, Any>. For example, {"page" to 2,
        // "tag" to null} becomes {"page" to 2}.
        val query = params?.filterValues { it != null }?.mapValues { it.value as Any }
        // setVideoList then copies the items into videos, so later changes to the caller's list
        // are not seen here.
        return setVideoList(url, query, index, data?.toMutableList(), pageNum, total)
    }

    fun videoDetailList(
        url: String?, params: Map<String, Any?>?, index: Int?, data: List<VideoBean>?, pageNum: Int?, total: Int?
    ): RouteNavigator = openVideoList(url, params, index, data, pageNum, total)

    fun openBrowseHistory(
        url: String?, params: Map<String, Any?>?, index: Int?, data: List<VideoBean>?, pageNum: Int?, total: Int?
    ): RouteNavigator = openVideoList(url, params, index, data, pageNum, total)

    /**
     * 设置单个视频
     */
    fun withVideo(bean: VideoBean): RouteNavigator = setVideo(bean)

    fun video(bean: VideoBean): RouteNavigator = setVideo(bean)

    fun buildVideo(bean: VideoBean): RouteNavigator = setVideo(bean)

    fun openVideo(bean: VideoBean): RouteNavigator = setVideo(bean)

    fun openVideoDetail(bean: VideoBean): RouteNavigator = setVideo(bean)

    /**
     * 进入方式：1 打开后展开评论面板
     */
    fun withType(type: Int): RouteNavigator {
        // Value 1 makes the detail page open with the comment panel expanded, and reset sets it
        // back to 0.
        commentFlag = type
        return this
    }

    /** 来源（1 赞了我的消息），只记录，不展开评论 */
    var source: Int = 0
        /**
         * Only withSource can change it.
         */
        private set

    fun withSource(source: Int): RouteNavigator {
        this.source = source
        return this
    }

    /**
     * 打开视频详情页
     */
    fun navigate() = openDetailPage()

    fun start() = openDetailPage()
}
