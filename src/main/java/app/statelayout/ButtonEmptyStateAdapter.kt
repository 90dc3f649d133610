/*
 * Supplies a button-style empty view to StateLayout. It names the layout to inflate and, once the
 * layout is bound, wires its retry control back to the StateLayout.
 */
package app.statelayout

import com.aldano.module_base.R

import android.view.View

import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider


class ButtonEmptyStateAdapter : StateViewProvider {

    override fun getLayoutId() = R.layout.state_button_empty

    override fun bindView(state: StateLayout, rootView: View) {
        // The !! throws NullPointerException if the layout lacks tvRetry. A click goes to
        // dispatchStateClick with RETRY_CODE, the same code ErrorStateAdapter sends.
        rootView.findViewById<View>(R.id.tvRetry)!!.setOnClickListener { view ->
            state.dispatchStateClick(view, ResourceIds.RETRY_CODE)
        }
    }
}
