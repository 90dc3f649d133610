/*
 * Shows a centered agree/disagree dialog with a title and body text, built on CommonDialog.
 * setTitle, setContent and setButtonTexts only fill fields, which initWindow later copies into the
 * binding. The agree and disagree labels are used until setButtonTexts replaces them. Each button
 * calls its WarnClickListener method and then dismisses.
 */
package com.aldano.module_base.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.aldano.module_base.databinding.DialogCommonWarnBinding
import ext.click

/**
 * <pre>
 *     desc   : 通用提示弹窗 标题、内容、按钮
 * </pre>
 */
class CommonWarnDialog @JvmOverloads constructor(context: Context) :
    CommonDialog(context) {

    private val mBinding = DialogCommonWarnBinding.inflate(layoutInflater)

    private var title = ""

    private var content: CharSequence = ""

    private var agreeText = "同意"
    private var disagreeText = "不同意"

    private var clickListener: WarnClickListener? = null

    override fun getLayoutOrView(): Any = mBinding.root

    override fun initWindow(window: Window) {
        mBinding.apply {
            tvTitle.text = title
            tvContent.text = content
            // LinkMovementMethod lets ClickableSpans inside a spanned content respond to taps;
            // plain strings are shown as they are.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvAgree.text = agreeText
            tvDisagree.text = disagreeText
        }
    }

    override fun initData() {
        params.setGravity(Gravity.CENTER)
        // Leaves 40dp on each side, taking the screen width minus 80dp, while the height wraps the
        // content.
        params.setWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f))
        params.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initViews() {
        mBinding.apply {
            tvAgree.click {
                // The listener is optional; when it is unset, the button only dismisses.
                clickListener?.onAgree()
                dismiss()
            }
            tvDisagree.click {
                clickListener?.onDisagree()
                dismiss()
            }
        }
    }

    fun setTitle(title: String) = this@CommonWarnDialog.apply {
        this.title = title
    }

    fun setContent(content: CharSequence) = this@CommonWarnDialog.apply {
        this.content = content
    }

    fun setButtonTexts(agreeText: String, disAgreeText: String) = this@CommonWarnDialog.apply {
        this.agreeText = agreeText
        this.disagreeText = disAgreeText
    }

    fun setCancellable(cancel: Boolean) = this@CommonWarnDialog.apply {
        // The cancel state goes both into params and onto the dialog directly.
        params.setCancelable(cancel).setCanceledOnTouchOutside(cancel)
        setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
    }

    /**
     * 点击事件
     */
    fun setClickListener(listener: WarnClickListener) = this@CommonWarnDialog.apply {
        clickListener = listener
    }

    /**
     * The empty open methods let a subclass implement just one of the two choices.
     */
    abstract class WarnClickListener {
        open fun onAgree() {}
        open fun onDisagree() {}
    }
}
