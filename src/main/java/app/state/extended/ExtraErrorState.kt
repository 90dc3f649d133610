/*
 * Status view whose retry text forwards clicks to the StateLayout as RETRY_CODE.
 */
package app.state.extended

import com.aldano.module_base.R

import android.view.View
import app.statelayout.ResourceIds
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * 描述：网络错误时的状态视图（“我的”页面样式），点击重试
 */
class ExtraErrorState : StateViewProvider {

    override fun getLayoutId() = R.layout.state_mine_error

    override fun bindView(state: StateLayout, rootView: View) {
        // !! throws if the inflated layout has no tvNoNetRetry view.
        rootView.findViewById<View>(R.id.tvNoNetRetry)!!.setOnClickListener { view ->
            state.dispatchStateClick(view, ResourceIds.RETRY_CODE)
        }
    }
}
