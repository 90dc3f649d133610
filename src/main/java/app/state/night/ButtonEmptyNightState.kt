/*
 * Shows an empty state with a retry button and forwards that button's click to the StateLayout.
 */
package app.state.night

import com.aldano.module_base.R

import android.view.View
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * 描述：有显示按钮的空布局状态
 */
class ButtonEmptyNightState : StateViewProvider {

    /**
     * This layout must contain tvRetry, or the non-null assertion below throws when the view is
     * bound.
     */
    override fun getLayoutId() = R.layout.state_button_empty_night

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        stateView.findViewById<View>(R.id.tvRetry)!!.setOnClickListener {
            // 点击交给 StateLayout 处理，901 为重试的标记
            stateLayout.performStateClick(it, 901)
        }
    }
}
