package loadmore

/**
 * @Title LoadMoreStatus 加载更多状态
 */
enum class LoadMoreStatus {
    /**
     * Four states, each paired with one view getter in DefaultLoadMoreView.
     */
    Complete, Loading, Fail, End;

}
