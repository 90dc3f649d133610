/*
 * Status view for an empty list of the user's own works, whose button runs a custom action or
 * falls back to the layout's retry click.
 */
package app.state.extended

import com.aldano.module_base.R

import android.view.View
import app.statelayout.ResourceIds
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * 描述：自己的作品为空时的状态视图，带“去发布”按钮
 */
class EmptyState : StateViewProvider {

    private var onClick: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.state_mine_works_empty

    /**
     * “去发布”按钮的点击事件（未设置时交给 StateLayout 的重试监听）
     */
    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    override fun bindView(state: StateLayout, rootView: View) {
        // invoke returns Unit, never null, so the retry fallback runs only when no action is set;
        // !! throws if the layout lacks tvGoToPublish.
        rootView.findViewById<View>(R.id.tvGoToPublish)!!.setOnClickListener { view ->
            onClick?.invoke() ?: state.dispatchStateClick(view, ResourceIds.RETRY_CODE)
        }
    }
}
