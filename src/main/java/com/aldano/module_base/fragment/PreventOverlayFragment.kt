/*
 * Keeps a fragment's hidden or shown state across recreation: onSaveInstanceState stores isHidden,
 * and onCreate reapplies it with a parent fragment manager transaction, but only when
 * getStatusType returns LOADING_STATUS.
 */
package com.aldano.module_base.fragment

import android.os.Bundle

/**
 * Des: 用于防止切换状态时 由Fragment重叠显示 一般针对loading状态使用
 */
abstract class PreventOverlayFragment : BaseFragment() {


    private fun restoreHiddenState(savedInstanceState: Bundle?) {
        // With the default DEFAULT_STATUS (12) nothing is restored, and a first creation with a
        // null bundle is skipped as well.
        if (getStatusType() == LOADING_STATUS && savedInstanceState != null) {
            val isSupportHidden = savedInstanceState.getBoolean(STATE_HIDDEN_KEY)

            val ft = parentFragmentManager.beginTransaction()
            if (isSupportHidden) {
                ft.hide(this)
            } else {
                ft.show(this)
            }
            ft.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreHiddenState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HIDDEN_KEY, isHidden)
    }

    open fun getStatusType(): Int = DEFAULT_STATUS

    companion object {
        const val LOADING_STATUS = 11
        const val DEFAULT_STATUS = 12

        const val STATE_HIDDEN_KEY  = "STATE_SAVE_IS_HIDDEN"
    }
}
