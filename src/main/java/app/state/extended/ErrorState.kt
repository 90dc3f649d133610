/*
 * Status view that supplies only a layout, with no view binding or click handling.
 */
package app.state.extended

import com.aldano.module_base.R

import com.aldano.module_base.weight.state_layout.StateViewProvider

/**
 * 描述：列表为空时的状态视图（“我的”页面样式），无按钮
 */
class ErrorState : StateViewProvider {

    override fun getLayoutId() = R.layout.state_mine_empty
}
