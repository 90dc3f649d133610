package app.state.night

import android.view.View
import android.widget.TextView
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.res.AppR

/**
 * 描述：无网络状态的提示视图，无参数
 */
open class NoNetNightState : StateViewProvider {

    override val layoutId = AppR.LayoutIds.state_error_night

    var noNetTips: String? = null

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        noNetTips?.let {
            stateView.findViewById<TextView>(AppR.Id.tvNoNetTips).text = it
        }

        stateView.findViewById<View>(AppR.Id.tvNoNetRetry).setOnClickListener {
            // 901 为重试的标记
            stateLayout.performStateClick(it, 901)
        }
    }
}
