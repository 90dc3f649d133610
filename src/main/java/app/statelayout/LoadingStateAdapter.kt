/*
 * Supplies the view that showDayStatus uses for status 11. Its image view receives a drawable
 * through loadGifResource after the default binding runs.
 */
package app.statelayout

import com.aldano.module_base.R

import android.view.View
import android.widget.ImageView

import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateViewProvider

import app.media.loadGifResource


class LoadingStateAdapter : StateViewProvider {
    override fun getLayoutId()= R.layout.state_loading
    override fun bindView(state: StateLayout, rootView: View) {
        // Runs the interface's default binding first. It then passes R.drawable.common_loading to
        // loadGifResource on ivLoading, and the !! throws if that view is missing.
        super.bindView(state, rootView)
        rootView.findViewById<ImageView>(R.id.ivLoading)!!.apply {
            loadGifResource(R.drawable.common_loading)
        }
    }
}
