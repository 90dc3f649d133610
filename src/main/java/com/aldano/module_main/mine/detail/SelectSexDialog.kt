/*
 * Gender chooser offering man, woman and a do-not-show option plus cancel. Each option dismisses
 * the dialog and then runs its callback, while cancel only dismisses. The dialog is full width,
 * with its height fitted to the content.
 */
package com.aldano.module_main.mine.detail

import android.content.Context
import android.view.Window
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_main.databinding.DialogSelectSexBinding
import ext.click as onClick

/**
 * 用户选择性别的弹窗
 */
class SelectSexDialog(
    context: Context,
    private val onClickMan: () -> Unit,
    private val onClickWoman: () -> Unit,
    private val onClickDoNoShow: () -> Unit
) : CommonDialog(context) {
    private val binding = DialogSelectSexBinding.inflate(layoutInflater)

    override fun getLayoutOrView(): Any {
        return binding.root
    }

    override fun initViews() {
        binding.tvMan.onClick {
            dismissIfShowing()
            onClickMan.invoke()
        }
        binding.tvWoman.onClick {
            dismissIfShowing()
            onClickWoman.invoke()
        }
        // Do-not-show goes through its own callback rather than as a flag on the other two.
        binding.tvDoNotShow.onClick {
            dismissIfShowing()
            onClickDoNoShow.invoke()
        }
        binding.tvCancel.onClick {
            dismissIfShowing()
        }
    }

    override fun initData() {
        params.width = -1
        params.height = -2
    }

    override fun initWindow(window: Window) {

    }
}
