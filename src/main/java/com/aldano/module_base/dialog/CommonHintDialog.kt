/*
 * Shows a centered confirm dialog on top of CommonDialog, with a title, body text and two bottom
 * buttons. The setters only store strings and the listener in fields. The binding receives those
 * strings only when the base class calls initWindow, so values set afterwards are not copied by
 * this class. initData sizes the window, and initViews makes each button call its listener method
 * and then dismiss.
 */
package com.aldano.module_base.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.aldano.module_base.databinding.DialogCommonHintBinding
import ext.click

/**
 * <pre>
 *     desc   : 通用提示弹窗 标题、内容、按钮
 * </pre>
 */
class CommonHintDialog @JvmOverloads constructor(context: Context) :
    CommonDialog(context) {

    private val mBinding = DialogCommonHintBinding.inflate(layoutInflater)

    private var title = ""

    private var content: CharSequence = ""

    private var leftText = "取消"
    private var rightText = "确定"

    private var clickListener: HintClickListener? = null

    override fun getLayoutOrView(): Any = mBinding.root

    override fun initWindow(window: Window) {
        mBinding.apply {
            tvTitle.text = title
            tvContent.text = content
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvBottomLeft.text = leftText
            tvBottomRight.text = rightText
            // Divider visibility follows the buttons' current visibility: with both visible both
            // lines show, with one visible only line1 shows, and with neither both are hidden.
            line1.isVisible = tvBottomLeft.isVisible || tvBottomRight.isVisible
            line2.isVisible = tvBottomLeft.isVisible && tvBottomRight.isVisible
        }
    }

    override fun initData() {
        params.setGravity(Gravity.CENTER)
        // Width is the screen width minus 80dp; for example, a 1080 px screen at density 3 gives
        // 1080 - 240 = 840 px. Height wraps the content.
        params.setWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f))
        params.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initViews() {
        mBinding.apply {
            tvBottomLeft.click {
                // The callback runs before dismiss. With no listener set, a tap only closes the
                // dialog.
                clickListener?.onLeftClick()
                dismiss()
            }
            tvBottomRight.click {
                clickListener?.onRightClick()
                dismiss()
            }
        }
    }

    fun setTitle(title: String) = this@CommonHintDialog.apply {
        this.title = title
    }

    fun setContent(content: CharSequence) = this@CommonHintDialog.apply {
        this.content = content
    }

    fun setButtonTexts(left: String, right: String) = this@CommonHintDialog.apply {
        this.leftText = left
        this.rightText = right
    }

    fun setCancellable(cancel: Boolean) = this@CommonHintDialog.apply {
        // The flag is stored in params and also applied to the dialog itself, with back press and
        // outside touch set to the same value.
        params.setCancelable(cancel).setCanceledOnTouchOutside(cancel)
        setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
    }

    /**
     * 点击事件
     */
    fun setClickListener(listener: HintClickListener) = this@CommonHintDialog.apply {
        clickListener = listener
    }

    /**
     * Both callbacks default to no-ops, so a caller overrides only the button it needs.
     */
    abstract class HintClickListener {
        open fun onLeftClick() {}
        open fun onRightClick() {}
    }
}
