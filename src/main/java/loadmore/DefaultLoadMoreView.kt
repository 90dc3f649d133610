/*
 * Supplies the footer view for loading more list items. The root is inflated from a fixed layout,
 * and each getter returns the child view for one load state by looking up its id in that layout,
 * so the layout must contain all four ids.
 */
package loadmore

import com.chad.library.R
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView as inflate

/**
 * 默认的加载更多 View
 */
class DefaultLoadMoreView : BaseLoadMoreView() {
    /**
     * 加载更多View
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    /**
     * 加载失败的View
     */
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    /**
     * 加载全部的View
     */
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    /**
     * 加载完成的View
     */
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    /**
     * Inflated through the library's getItemView extension, which is imported under the name
     * inflate.
     */
    override fun getRootView(parent: ViewGroup): View = parent.inflate(R.layout.brvah_quick_view_load_more)
}
