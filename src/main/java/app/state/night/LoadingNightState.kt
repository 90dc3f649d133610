/*
 * Shows the night-themed loading layout and starts the loading GIF.
 */
package app.state.night

import com.aldano.module_base.R

import android.view.View
import android.widget.ImageView
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider
import app.media.loadGifResource

class LoadingNightState : StateViewProvider {

    override fun getLayoutId() = R.layout.state_loading_night

    override fun bindStateView(stateLayout: StateLayout, stateView: View) {
        // Runs the provider's default binding first, then loads the animation.
        super.bindStateView(stateLayout, stateView)
        // The GIF is loaded again on every bind, and the layout must contain ivLoading, or the
        // non-null assertion throws.
        stateView.findViewById<ImageView>(R.id.ivLoading)!!.loadGifResource(R.drawable.common_loading)
    }
}
