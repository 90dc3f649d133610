package app.state.night

import android.view.View
import android.widget.ImageView
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.res.AppR
import app.media.loadGifResource

class LoadingNightState : StateViewProvider {

    override val layoutId = AppR.LayoutIds.state_loading_night

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        super.bindStateView(stateLayout, stateView)
        stateView.findViewById<ImageView>(AppR.Id.ivLoading).loadGifResource(AppR.DrawableRes2.common_loading)
    }
}
