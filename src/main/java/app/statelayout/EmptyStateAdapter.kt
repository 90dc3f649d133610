package app.statelayout

import com.aldano.module_base.weight.state_layout.StateViewProvider

import app.res.AppR as R

class EmptyStateAdapter : StateViewProvider {
    override fun getLayoutId() = R.layout.state_empty
}
