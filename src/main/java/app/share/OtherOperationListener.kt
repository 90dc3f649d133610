package app.share

/**
 * 操作回调
 */
interface OtherOperationListener {

    /**
     * item点击事件
     */
    fun onItemClick() {}

    /**
     * 面板隐藏事件
     */
    fun onDismiss() {}

    /**
     * 举报
     */
    fun onReport() {}

    /**
     * 删除
     */
    fun onDelete() {}

    /**
     * 收藏
     */
    fun onCollect() {}
}
