/*
 * Supplies the view that showDayStatus uses for status 18; its login control reports LOGIN_CODE
 * instead of RETRY_CODE.
 */
package app.statelayout

import com.aldano.module_base.R

import android.view.View

import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider


class NoLoginStateAdapter : StateViewProvider {
    override fun getLayoutId() = R.layout.state_no_login
    override fun bindView(state: StateLayout, rootView: View) {
        // LOGIN_CODE (902) differs from RETRY_CODE (901), so a click handler can branch on the
        // code. The !! throws if tvLogin is absent.
        rootView.findViewById<View>(R.id.tvLogin)!!.setOnClickListener { view ->
            state.dispatchStateClick(view, ResourceIds.LOGIN_CODE)
        }
    }
}
