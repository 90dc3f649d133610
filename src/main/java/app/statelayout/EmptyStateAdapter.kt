/*
 * Supplies the plain empty-state layout to StateLayout, overriding only the layout id and adding
 * no click wiring of its own.
 */
package app.statelayout

import com.aldano.module_base.R

import com.aldano.module_base.weight.state_layout.StateViewProvider


class EmptyStateAdapter : StateViewProvider {
    override fun getLayoutId() = R.layout.state_empty
}
