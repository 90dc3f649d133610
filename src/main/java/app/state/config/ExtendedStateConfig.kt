/*
 * Swaps the default state pages for the extended empty, error and extra-error states.
 */
package app.state.config

import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.state.extended.EmptyState
import app.state.extended.ErrorState
import app.state.extended.ExtraErrorState

class ExtendedStateConfig : DefaultStateConfig() {

    /**
     * Replaces the parent's list outright rather than adding to it, so the loading, button-empty
     * and no-login pages are absent here.
     */
    override fun getPages(): List<StateViewProvider> =
        mutableListOf(EmptyState(), ErrorState(), ExtraErrorState())
}
