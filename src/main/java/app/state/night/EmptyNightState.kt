package app.state.night

import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.res.AppR

class EmptyNightState : StateViewProvider {

    override val layoutId = AppR.LayoutIds.state_empty_night

}
