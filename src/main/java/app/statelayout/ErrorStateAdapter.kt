/*
 * Supplies the error view that showDayStatus uses for statuses 13 and 14 and for any unlisted
 * code. An optional tip replaces the layout's message, and the retry control dispatches
 * RETRY_CODE.
 */
package app.statelayout

import com.aldano.module_base.R

import android.view.View
import android.widget.TextView

import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider


/// 无网络
open class ErrorStateAdapter: StateViewProvider {
    override fun getLayoutId() = R.layout.state_error
    /**
     * Read once inside bindView, so it must be set before binding to take effect; null keeps
     * whatever text the layout already shows.
     */
    var tipText : String? = null
    override fun bindView(state: StateLayout, rootView: View) {
        tipText?.let {
            rootView.findViewById<TextView>(R.id.tvNoNetTips)!!.text = it
        }
        // The retry listener is attached on every bind, unlike the conditional tip. A missing
        // tvNoNetRetry view throws through !!.
        rootView.findViewById<View>(R.id.tvNoNetRetry)!!.setOnClickListener { view -> state.dispatchStateClick(view, ResourceIds.RETRY_CODE) }
    }
}
