/*
 * Supplies the default set of state views for a StateLayout as a list of providers.
 */
package app.state.config

import app.statelayout.ButtonEmptyStateAdapter
import app.statelayout.EmptyStateAdapter
import app.statelayout.ErrorStateAdapter
import app.statelayout.LoadingStateAdapter
import app.statelayout.NoLoginStateAdapter
import com.aldano.module_base.weight.state_layout.StateProvider
import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * Open so that subclasses can replace the page list, as ExtendedStateConfig does.
 */
open class DefaultStateConfig : StateProvider {

    /**
     * Builds a fresh list with new provider instances on every call, so no state view object is
     * shared between calls.
     */
    override fun getPages(): List<StateViewProvider> =
        mutableListOf(
            EmptyStateAdapter(),
            ErrorStateAdapter(),
            LoadingStateAdapter(),
            ButtonEmptyStateAdapter(),
            NoLoginStateAdapter()
        )
}
