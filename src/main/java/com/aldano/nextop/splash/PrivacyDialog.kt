/*
 * Shows a centered privacy-consent dialog that the user cannot dismiss by cancelling. Its body
 * text mixes plain strings with two tappable, colored links, and each link opens a web page
 * through the router. The layout has two cards. The first refusal only swaps the first card for
 * the second, and only the second card's refuse button calls the disagree callback. Either agree
 * button closes the dialog and calls the agree callback.
 */
package com.aldano.nextop.splash

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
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
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.nextop.R
import com.aldano.nextop.databinding.DialogPrivacyBinding
import ext.click as clicks
import app.router.RouterUtils as Router

class PrivacyDialog(
    context: Context,
    private val agreeCallback: () -> Unit,
    private val disagreeCallback: () -> Unit
) : CommonDialog(context) {

    /**
     * This one binding backs every view used below and supplies the root returned by
     * getLayoutOrView.
     */
    private val binding: DialogPrivacyBinding = DialogPrivacyBinding.inflate(layoutInflater)

    override fun initViews() {
        // First refusal swaps to a second tips card instead of closing the dialog
        binding.tvDisagree.clicks {
            binding.cvPrivacyTips.visibility = View.GONE
            binding.cvDisagreePrivacyTips.visibility = View.VISIBLE
        }
        binding.tvAgree.clicks {
            // The dialog is dismissed before the caller's callback runs.
            dismissIfShowing()
            agreeCallback()
        }
        binding.tvDisagree2.clicks {
            dismissIfShowing()
            disagreeCallback()
        }
        binding.tvAgree2.clicks {
            dismissIfShowing()
            agreeCallback()
        }
    }

    override fun initData() {
        params.gravity = Gravity.CENTER
        // For example, a 1080px-wide screen at density 3 gives 1080 - 240 = 840px, which leaves a
        // 40dp margin on each side when centered.
        params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With both flags false, only the buttons should end the dialog.
        params.cancelable = false
        params.canceledOnTouchOutside = false
    }

    override fun initWindow(window: Window) {
        // The text is built in order: intro, agreement link, joiner, policy link, closing text.
        binding.tvContent.text = ResourceUtils.getString(R.string.user_privacy_1)
        SpannableString(ResourceUtils.getString(R.string.login_user_agreement)).apply {
            // Each span covers its whole string, from 0 to length. Exclusive bounds keep the text
            // appended later from taking on the link or its color.
            setSpan(UserAgreementSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_main)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvContent.append(this@apply)
        }
        binding.tvContent.append(ResourceUtils.getString(R.string.login_with))
        SpannableString(ResourceUtils.getString(R.string.login_privacy_policy)).apply {
            setSpan(PrivacyPolicySpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_main)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvContent.append(this@apply)
        }
        binding.tvContent.append(ResourceUtils.getString(R.string.user_privacy_4))
        // Without this movement method, the ClickableSpans are drawn but taps never reach onClick.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayoutOrView(): View {
        return binding.root
    }

    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            Router.openWebPage("http://docs.example/agreement.html", ResourceUtils.getString(R.string.user_agreement))
        }

        /**
         * The super call is skipped, so the only color is the one from ForegroundColorSpan, and
         * the underline is turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Like UserAgreementSpan, but the page title comes from privacy_policy.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            Router.openWebPage("http://docs.example/privacy.html", ResourceUtils.getString(R.string.privacy_policy))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
