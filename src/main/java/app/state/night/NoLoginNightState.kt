/*
 * Shows a login prompt and reports taps on its button to the StateLayout.
 */
package app.state.night

import com.aldano.module_base.R

import android.view.View
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * 描述：用户未登录时的提示视图，无参数
 */
class NoLoginNightState : StateViewProvider {

    override fun getLayoutId() = R.layout.state_no_login_night

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        // The code 902 passed below sets this click apart from the retry clicks, which use 901, so
        // the StateLayout's handler can tell them apart.
        stateView.findViewById<View>(R.id.tvLogin)!!.setOnClickListener {
            // 902 为登录的标记
            stateLayout.performStateClick(it, 902)
        }
    }
}
