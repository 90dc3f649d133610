/*
 * Shows the user agreement and privacy policy notice with agree and disagree buttons. initWindow
 * builds the body from string resources and turns the two document names into colored, tappable
 * spans that open web pages through the router. initData marks the dialog non-cancelable in
 * params. Each button tap goes to an optional LoginWarnClickListener and then dismisses the
 * dialog.
 */
package com.aldano.module_base.dialog

import com.aldano.module_base.R

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.databinding.DialogLoginWarnBinding
import ext.click
import app.router.RouterUtils as Router

/**
 * <pre>
 *     desc   : 用户协议与隐私政策提示弹窗
 * </pre>
 */
class LoginWarnDialog @JvmOverloads constructor(context: Context) :
    CommonDialog(context) {

    private val mBinding = DialogLoginWarnBinding.inflate(layoutInflater)

    private var clickListener: LoginWarnClickListener? = null

    override fun getLayoutOrView(): Any = mBinding.root

    override fun initWindow(window: Window) {
        mBinding.apply {
            // The text is built in order: intro, agreement link, joining word, privacy link.
            val spanBuilder = SpannableStringBuilder()
            spanBuilder.append(ResourceUtils.getString(R.string.warm_tips_content_1))

            val span1 = SpannableString(ResourceUtils.getString(R.string.login_user_agreement))
            // Both spans cover the whole piece. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
            // beside the piece, such as the joining word, out of the span.
            span1.setSpan(UserAgreementSpan(), 0, span1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span1.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_main)), 0, span1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.append(span1)
            spanBuilder.append(ResourceUtils.getString(R.string.login_with))
            val span2 = SpannableString(ResourceUtils.getString(R.string.login_privacy_policy))
            span2.setSpan(PrivacyPolicySpan(), 0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span2.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_main)),
                0,
                span2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanBuilder.append(span2)
            tvContent.text = spanBuilder
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initData() {
        params.setGravity(Gravity.CENTER)
        params.setWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f))
        params.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back press and outside touch are both disabled in params.
        params.setCancelable(false)
        params.setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        mBinding.apply {
            tvAgree.click {
                // The listener is called first and may be null; the dialog then closes either way.
                clickListener?.onAgree()
                dismiss()
            }
            tvDisagree.click {
                clickListener?.onDisagree()
                dismiss()
            }
        }
    }

    /**
     * 点击事件
     */
    fun setClickListener(listener: LoginWarnClickListener) = this@LoginWarnDialog.apply {
        clickListener = listener
    }

    abstract class LoginWarnClickListener {
        open fun onAgree() {}
        open fun onDisagree() {}
    }

    /**
     * Opens the user agreement web page through the router, titled with the localized user
     * agreement string.
     */
    class UserAgreementSpan: ClickableSpan() {
        override fun onClick(widget: View) {
            Router.instance.openWebPage("http://legal.example/agreement.html", ResourceUtils.getString(R.string.user_agreement))
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so ClickableSpan's default link color and underline are
            // skipped. The color comes from the ForegroundColorSpan, and the underline stays off.
            ds.isUnderlineText = false
        }

    }

    class PrivacyPolicySpan: ClickableSpan(){
        override fun onClick(widget: View) {
            // Same pattern as UserAgreementSpan, for the privacy policy page and its localized
            // title.
            Router.instance.openWebPage("http://legal.example/privacy.html", ResourceUtils.getString(R.string.privacy_policy))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
