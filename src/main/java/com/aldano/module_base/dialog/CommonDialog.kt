/*
 * Base for dialogs whose content and window are shaped by a parcelable CommonDialogParams.
 * onCreate sets the subclass's layout or view, then runs initData, setupWindow, applyParams,
 * initWindow and initViews in that order, so subclass window tweaks override params and views are
 * built last. params is saved in onSaveInstanceState and restored in onCreate, and refresh reruns
 * initData and applyParams.
 */
package com.aldano.module_base.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog

/**
 * 通用Dialog封装
 *
 * @constructor 创建 Dialog
 */
abstract class CommonDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {

    companion object {
        const val PARAMS_KEY = "dialog_params_key"
    }

    open var params: CommonDialogParams = CommonDialogParams()

    abstract fun getLayoutOrView(): Any
    abstract fun initWindow(window: Window)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored params replace any set before recreation, and a missing entry falls back to
            // defaults.
            params = savedInstanceState.getParcelable(PARAMS_KEY) ?: CommonDialogParams()
        }
        // Only an Int layout id or a View is accepted, and anything else throws.
        when (val layoutOrView = getLayoutOrView()) {
            is Int -> setContentView(layoutOrView)
            is View -> setContentView(layoutOrView)
            else -> throw ClassCastException("layoutId must be Int or View")
        }
        window?.run {
            initData()
            setupWindow()
            applyParams()
            initWindow(this)
            initViews()
        }
    }

    /**
     * 初始化数据
     *
     */
    abstract fun initData()

    /**
     * 初始化界面
     *
     */
    abstract fun initViews()

    override fun onSaveInstanceState(): Bundle {
        val bundle = super.onSaveInstanceState()
        bundle.putParcelable(PARAMS_KEY, params)
        return bundle
    }

    /**
     * 设置窗口
     *
     */
    open fun setupWindow() {
        window?.run {
            setBackgroundDrawable(ColorDrawable())
            val attrs = attributes
            // Assigning flags drops all other window flags, and these edits reach the window when
            // applyParams reassigns attributes.
            attrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attrs.dimAmount = params.dimAmount
        }
    }

    /**
     * Dialog 未显示的时候再显示。
     *
     */
    open fun showIfNotShowing() {
        if (!isShowing) show()
    }

    /**
     * 如果 dialog 正在显示的话就隐藏
     *
     */
    open fun dismissIfShowing() {
        if (isShowing) dismiss()
    }

    /**
     * 应用参数
     *
     */
    fun applyParams() {
        window?.run {
            setGravity(params.gravity)
            // A value of -1 keeps the theme's window animation.
            if (params.animStyle != -1) {
                setWindowAnimations(params.animStyle)
            }
            val attrs = attributes
            attrs.width = params.width
            attrs.height = params.height
            // Reassigning pushes the edited attributes, including setupWindow's dim, to the
            // window.
            attributes = attrs
            setCanceledOnTouchOutside(params.canceledOnTouchOutside)
            setCancelable(params.cancelable)
        }
    }

    /**
     * 刷新
     *
     */
    open fun refresh() {
        // Call after changing params on a shown dialog to reapply them.
        initData()
        applyParams()
    }

}
