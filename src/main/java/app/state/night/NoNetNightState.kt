/*
 * Shows the no-network state with an optional custom message and a retry button that reports to
 * the StateLayout.
 */
package app.state.night

import com.aldano.module_base.R

import android.view.View
import android.widget.TextView
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * 描述：无网络状态的提示视图，无参数
 */
open class NoNetNightState : StateViewProvider {

    override fun getLayoutId() = R.layout.state_error_night

    /**
     * Set this before the view is bound. While it stays null, the layout's own text in tvNoNetTips
     * is left unchanged.
     */
    var noNetTips: String? = null

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        // Only a non-null message overwrites the text, so an empty string would still replace it.
        noNetTips?.let {
            stateView.findViewById<TextView>(R.id.tvNoNetTips)!!.text = it
        }

        stateView.findViewById<View>(R.id.tvNoNetRetry)!!.setOnClickListener {
            // 901 为重试的标记
            stateLayout.performStateClick(it, 901)
        }
    }
}
