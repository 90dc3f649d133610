/*
 * Supplies the night-themed state views, giving the same five kinds of page as the default config.
 */
package app.state.config

import app.state.night.ButtonEmptyNightState
import app.state.night.EmptyNightState
import app.state.night.LoadingNightState
import app.state.night.NoLoginNightState
import app.state.night.NoNetNightState
import com.aldano.module_base.weight.state_layout.StateProvider
import com.aldano.module_base.weight.state_layout.StateViewProvider

class NightStateConfig : StateProvider {

    override fun getPages(): List<StateViewProvider> =
        mutableListOf(
            EmptyNightState(),
            NoNetNightState(),
            LoadingNightState(),
            ButtonEmptyNightState(),
            NoLoginNightState()
        )
}
