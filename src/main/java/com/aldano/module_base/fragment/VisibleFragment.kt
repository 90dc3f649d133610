/*
 * Reports entering and leaving the user's view: after each hidden change, pause, resume or
 * visibility hint it checks isVisibleToUser and calls onVisible or onInvisible.
 */
package com.aldano.module_base.fragment

/**
 * Des: 用于控制显示时执行的操作
 */
abstract class VisibleFragment : PreventOverlayFragment() {

    /**
     * Calls are not deduplicated, so a hook can fire twice in a row, for example onInvisible on
     * pausing a fragment that is already hidden.
     */
    private fun updateVisibility() {
        if (isVisibleToUser()) {
            onVisible()
        } else {
            onInvisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility()
    }

    protected open fun onVisible() {
        // 进入fragment的代码写这里面
    }

    protected open fun onInvisible() {
        // 离开fragment的代码写这里面
    }

    // 统一可见状态判断
    fun isVisibleToUser() =
        isAdded && !isHidden && userVisibleHint && isResumed
}
