/*
 * Shows the night-themed empty state layout, with no click handling.
 */
package app.state.night

import com.aldano.module_base.R

import com.aldano.module_base.weight.state_layout.StateViewProvider

class EmptyNightState : StateViewProvider {

    override fun getLayoutId() = R.layout.state_empty_night

}
