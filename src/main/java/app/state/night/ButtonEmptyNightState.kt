package app.state.night

import android.view.View
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.res.AppR

/**
 * 描述：有显示按钮的空布局状态
 */
class ButtonEmptyNightState : StateViewProvider {

    override val layoutId = AppR.LayoutIds.state_button_empty_night

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        stateView.findViewById<View>(AppR.Id.tvRetry).setOnClickListener {
            // 点击交给 StateLayout 处理，901 为重试的标记
            stateLayout.performStateClick(it, 901)
        }
    }
}
