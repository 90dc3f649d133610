package app.state.night

import android.view.View
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.res.AppR

/**
 * 描述：用户未登录时的提示视图，无参数
 */
class NoLoginNightState : StateViewProvider {

    override val layoutId = AppR.LayoutIds.state_no_login_night

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        stateView.findViewById<View>(AppR.Id.tvLogin).setOnClickListener {
            // 902 为登录的标记
            stateLayout.performStateClick(it, 902)
        }
    }
}
