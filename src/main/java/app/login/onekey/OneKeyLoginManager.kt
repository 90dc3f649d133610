/*
 * Drives one-tap phone-number login through JVerificationInterface. initVerify starts the SDK, and
 * its success callback runs preLogin when verification is available; a successful preLogin sets
 * preLoginSucceeded. startOneKeyLogin builds the authorization page with custom top and bottom
 * views and privacy entries, then calls loginAuth, whose result reaches the caller's
 * LoginCallback. Tapping the page's login button goes through onLoginAction to a privacy dialog,
 * and confirming it resumes the SDK login. The QQ and WeChat buttons read authPageShowing, which
 * the page event listener updates, to decide whether to ask for agreement first. All state lives
 * in this singleton object, so every caller shares it.
 */
package app.login.onekey

import com.aldano.module_main.R

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyLoginBtClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.weight.DrawableCenterTextView

import app.config.CustomerServiceState
import app.router.RouterUtils as Router


import org.json.JSONObject

object OneKeyLoginManager {

    const val LOG_TAG = "OneKeyLoginManager"
    
    /**
     * Only a pre-login result of 7000 sets this to true. Within this object nothing else changes
     * it except setPreLoginSucceeded, and callers read it through isPreLoginSucceeded.
     */
    private var preLoginSucceeded = false
    
    /**
     * 由授权页事件回调更新
     */
    private var authPageShowing = false

    /**
     * 初始化极光认证
     */
    fun initVerify(context: Context) {
        // SDK debug mode is tied to CustomerServiceState.serviceEnabled.
        JVerificationInterface.setDebugMode(CustomerServiceState.serviceEnabled)
        val timeout = 5000
        JVerificationInterface.init(context, timeout) { code: Int, msg: String ->
            onVerifyInitResult(context, code, msg)
        }
    }

    private fun onVerifyInitResult(context: Context, code: Int, msg: String?) {
        // Only code 8000 counts as a successful init. Any other code is just logged, so no
        // pre-login is attempted and preLoginSucceeded keeps its current value.
        if (code == 8000) {
            LogUtils.d(LOG_TAG, "极光认证初始化成功。")

            // Pre-login runs only when checkVerifyEnable returns true. Otherwise init ends quietly
            // and the flag is left untouched.
            if (JVerificationInterface.checkVerifyEnable(context)) {
                preLogin(context)
            }
        } else {
            LogUtils.e(LOG_TAG, "极光认证初始化失败：$code，msg$msg")
        }
    }

    /**
     * 预取号
     */
    fun preLogin(context: Context) {
        val timeout = 5000
        JVerificationInterface.preLogin(context, timeout) { code: Int, msg: String?, obj: JSONObject? ->
            onPreLoginResult(code, msg, obj)
        }
    }

    private fun onPreLoginResult(code: Int, msg: String?, jsonObject: JSONObject?) {
        // Only 7000 marks pre-login as succeeded. A failure logs the code and message but does not
        // reset an earlier true value.
        if (code == 7000) {
            preLoginSucceeded = true
            LogUtils.d(LOG_TAG, "一键登录预取号成功。")
        } else {
            LogUtils.e(LOG_TAG, "一键登录预取号失败：$code，msg$msg")
        }
    }


    /**
     * 拉起授权页面
     */
    fun startOneKeyLogin(context: Context, loginCallback: LoginCallback, clickOtherLoginType: OtherLoginCallback) {
        // 每次拉起授权页时重置
        authPageShowing = false
        // The order of this list sets the order the agreements appear in, both in the auth page
        // privacy row and in the text that showPrivacyDialog builds from the list the SDK hands
        // back.
        val list = ArrayList<PrivacyBean>()
        list.add(
            PrivacyBean(
                ResourceUtils.getString(R.string.user_agreement),
                "http://policy.example/agreement.html", "以及"
            )
        )
        list.add(
            PrivacyBean(
                ResourceUtils.getString(R.string.privacy_policy),
                "http://policy.example/privacy.html",
                "和"
            )
        )

        // The number field, slogan, login button and privacy row get increasing Y offsets (190,
        // 250, 320, 380), so they stack in that order. The two custom views are created on every
        // call, which gives each page fresh click listeners.
        val uiConfig = JVerifyUIConfig.Builder()
            .setNavHidden(true)
            .setStatusBarColorWithNav(false) // 设置状态栏颜色跟随导航栏
            .setStatusBarHidden(true) // 要隐藏状态栏设置为true，否则false
            .setStatusBarDarkMode(false)
            .setStatusBarTransparent(true)
            .setLogoHidden(true)
            .setSloganBottomOffsetY(30)
            .setNumberColor(ResourceUtils.getColor(R.color.color_202327))
            .setNumberSize(34)
            .setNumberTextBold(true)
            .setNumFieldOffsetY(190)
            .setLogBtnText(ResourceUtils.getString(R.string.one_key_login))
            .setLogBtnTextBold(true)
            .setLogBtnTextSize(14)
            .setLogBtnTextColor(ResourceUtils.getColor(R.color.color_white))
            .setLogBtnImgPath("one_key_login_button_shape")
            .setSloganTextSize(12)
            .setSloganOffsetY(250)
            .setLogBtnWidth(315)
            .setLogBtnHeight(42)
            .setLogBtnTextBold(true)
            .setLogBtnOffsetY(320)
            .setCheckedImgPath("check_login_true")
            .setUncheckedImgPath("check_login_false")
            .setNeedStartAnim(true)
            .setNeedCloseAnim(true)
            // 添加自定义控件到授权页面
            .addCustomView(createTopView(context), false, null)
            .addCustomView(createBottomView(context, clickOtherLoginType), false, null)
            // 添加用户协议
            .setPrivacyNameAndUrlBeanList(list)
            .setAppPrivacyColor(ResourceUtils.getColor(R.color.color_74767C), ResourceUtils.getColor(R.color.color_04498D))
            .setPrivacyMarginL(30)
            .setPrivacyMarginR(30)
            .setPrivacyCheckboxHidden(false) // 是否隐藏勾选框
            .setPrivacyCheckboxSize(16) // 勾选框大小,单位dp
            .setPrivacyState(false) // Privacy默认是否勾选：true为勾选，false为不勾选
            .setPrivacyTextCenterGravity(true)
            .setPrivacyWithBookTitleMark(true) // 隐私栏中是否有左右书名号
            .setPrivacyTextSize(11) // 隐私文字大小
            .setPrivacyText("已阅读并同意", null)
            .setSloganTextColor(
                ResourceUtils.getColor(
                    R.color.color_74767C
                )
            )
            .setPrivacyTopOffsetY(380)
            .setPrivacyCheckboxInCenter(false)
            .setLoginActionListener { context1: Context?, activity: Activity?, privacyNameAndUrlBeanList: List<PrivacyBean>?, loginBtClickCallback: JVerifyLoginBtClickCallback? ->
                onLoginAction(
                    context1,
                    activity,
                    privacyNameAndUrlBeanList,
                    loginBtClickCallback
                )
            }.build()

        // This has to come before loginAuth so the page opens with this UI. The same config object
        // fills both parameter slots.
        JVerificationInterface.setCustomUIWithConfig(uiConfig, uiConfig)

        val settings = LoginSettings()
        // With auto-finish off, this code is responsible for closing the page. onLoginAuthResult
        // calls dismissAuthPage on failure, while on success the page is not closed here.
        settings.setAutoFinish(false)
        // 设置超时时间（单位：毫秒）
        settings.setTimeout(15000)
        // A new listener is created per call, and it writes the shared authPageShowing flag that
        // the QQ and WeChat clicks read.
        settings.setAuthPageEventListener(LoginAuthPageListener())
        // Every result is routed to onLoginAuthResult together with the caller's LoginCallback.
        JVerificationInterface.loginAuth(context, settings) { code: Int, content: String, operatorName: String?, authParam: JSONObject? ->
            onLoginAuthResult(
                loginCallback, code, content, operatorName, authParam
            )
        }
    }

    private fun onLoginAuthResult(
        loginCallback: LoginCallback, code: Int, content: String, operatorName: String?, jsonObject: JSONObject?
    ) {
        // 6000 is the only success code, and content is handed unchanged to onOneKeyLogin. Any
        // other code first closes the page, then reports failure with LoginSource.ONE_KEY and a
        // message that embeds both code and content.
        if (code == 6000) {
            LogUtils.d(LOG_TAG, "一键登录成功，content：$content")
            loginCallback.onOneKeyLogin(content)

        } else {
            dismissAuthPage()
            loginCallback.onLoginFailed(
                LoginSource.ONE_KEY, "一键登录失败，code：$code，content：$content"
            )
        }
    }


    /**
     * 关闭授权页面
     */
    fun dismissAuthPage() {
        // This is called from the close icon, the other-phone button, the QQ and WeChat paths, and
        // failed logins.
        JVerificationInterface.dismissLoginAuthActivity()
    }


    /**
     * 授权页事件监听
     */
    private class LoginAuthPageListener : AuthPageEventListener() {
        /**
         * cmd 6 sets authPageShowing and cmd 7 clears it; any other event leaves it unchanged.
         */
        override fun onEvent(cmd: Int, msg: String?) {
            when (cmd) {
                6 -> {
                    authPageShowing = true
                }
                7 -> {
                    authPageShowing = false
                }
            }
        }
    }

    /**
     * 创建顶部关闭按钮控件
     */
    fun createTopView(context: Context): View {
        // The header is full width and 180 dp tall, pinned to the top of the page's
        // RelativeLayout, with its margins zeroed explicitly.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(180f))
        // Because it is inflated without a parent, the XML root's layout params are not applied,
        // so they are set by hand below.
        val topView = LayoutInflater.from(context).inflate(R.layout.one_key_login_customview_top, null)
        topView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { view: View -> onCloseClick(view) }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        layoutParams.topMargin = 0
        layoutParams.leftMargin = 0
        topView.layoutParams = layoutParams
        return topView
    }

    /**
     * The close icon only dismisses the page, and no LoginCallback method is called.
     */
    private fun onCloseClick(view: View) {

        dismissAuthPage()
    }

    /**
     * 创建底部其他登录方式按钮控件
     */
    fun createBottomView(context: Context, clickOtherLoginType: OtherLoginCallback): View {
        // The bottom bar is 140 dp tall and pinned to the parent's bottom. Two of its three
        // buttons need clickOtherLoginType, which is captured in their listeners.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(140f))
        val bottomView =
            LayoutInflater.from(context).inflate(R.layout.one_key_login_customview_bottom, null)
        bottomView.findViewById<DrawableCenterTextView>(R.id.tvOtherPhoneLogin)
            .setOnClickListener { view: View -> onPhoneLoginClick(view) }
        bottomView.findViewById<DrawableCenterTextView>(R.id.tvQQLogin)
            .setOnClickListener { view: View -> onQqLoginClick(clickOtherLoginType, view) }
        bottomView.findViewById<DrawableCenterTextView>(R.id.tvWXLogin)
            .setOnClickListener { view: View -> onWechatLoginClick(clickOtherLoginType, view) }

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.topMargin = 0
        layoutParams.leftMargin = 0
        bottomView.layoutParams = layoutParams
        return bottomView
    }

    /**
     * Switching to another phone number only closes the page, and no callback is passed in here to
     * notify anyone.
     */
    private fun onPhoneLoginClick(view: View) {
        // 关闭授权页
        dismissAuthPage()
    }

    /**
     * If authPageShowing is true, the page is closed and onQqLogin runs at once. If it is false,
     * the same two steps run only after the user confirms the agreement dialog. Because
     * startOneKeyLogin resets the flag, a tap that comes before event 6 takes the dialog path.
     */
    private fun onQqLoginClick(clickOtherLoginType: OtherLoginCallback, view: View) {
        if (authPageShowing) {
            dismissAuthPage()
            clickOtherLoginType.onQqLogin()
        } else {
            showAgreementDialog {
                dismissAuthPage()
                clickOtherLoginType.onQqLogin()
            }
        }
    }

    /**
     * This uses the same branching as onQqLogin but ends in onWechatLogin.
     */
    private fun onWechatLoginClick(clickOtherLoginType: OtherLoginCallback, view: View) {
        if (authPageShowing) {
            dismissAuthPage()
            clickOtherLoginType.onWechatLogin()
        } else {
            showAgreementDialog {
                dismissAuthPage()
                clickOtherLoginType.onWechatLogin()
            }
        }
    }


    /**
     * 显示协议弹窗
     */
    fun showAgreementDialog(onClickAgree: () -> Unit) {
        // The dialog needs the current top activity. With none, only the
        // login_toast_read_and_agree toast is shown and onClickAgree never runs.
        com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { activity ->
            val message = SpannableStringBuilder()
            // The message is built as intro text, the user-agreement link, joining text, then the
            // privacy-policy link. Each link gets a click span plus a colour span over its whole
            // length.
            message.append(ResourceUtils.getString(R.string.warm_tips_content_1), )
            // 用户协议
            val userAgreement = SpannableString(ResourceUtils.getString(R.string.login_user_agreement))
            userAgreement.setSpan(
                UserAgreementSpan(), 0, userAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            userAgreement.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_main)), 0, userAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            message.append(userAgreement)
            message.append(ResourceUtils.getString(R.string.login_with), )
            // 隐私政策
            val privacyPolicy = SpannableString(ResourceUtils.getString(R.string.login_privacy_policy))
            privacyPolicy.setSpan(
                PrivacyPolicySpan(), 0, privacyPolicy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPolicy.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_main)), 0,
                privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            message.append(privacyPolicy)

            // Confirm runs onClickAgree. Cancel only shows the toast, so the caller's action is
            // skipped.
            PrivacyDialog.create(activity, message, AgreeClickListener(onClickAgree)).show()
        } ?: ToastUtils.showToast(R.string.login_toast_read_and_agree)
    }

    /**
     * Adapts a plain lambda to PrivacyDialog.ClickListener for showAgreementDialog.
     */
    private class AgreeClickListener(
        private val onClickAgree: () -> Unit
    ) : PrivacyDialog.ClickListener() {

        override fun onConfirm() {
            onClickAgree()
        }

        override fun onCancel() {
            ToastUtils.showToast(R.string.login_toast_read_and_agree)
        }
    }

    /**
     * 登录按钮点击事件
     */
    private fun onLoginAction(
        context: Context?,
        activity: Activity?,
        privacyBeanList: List<PrivacyBean>?,
        callback: JVerifyLoginBtClickCallback?
    ) {
        // Both the bean list and the SDK callback must be non-null. Otherwise the tap is dropped
        // and login does not go on.
        if (privacyBeanList != null && callback != null) {
            showPrivacyDialog(privacyBeanList, callback)
        }
    }


    /**
     * Builds the agreement text from the PrivacyBean list the SDK passes back. On confirm it calls
     * login() on the button callback so the SDK login continues. With the default null callback,
     * confirm does nothing.
     */
    fun showPrivacyDialog(
        privacyBeanList: List<PrivacyBean>, jVerifyLoginBtClickCallback: JVerifyLoginBtClickCallback? = null
    ) {
        // 获取当前页面的activity
        com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { activity ->
            val message = SpannableStringBuilder()
            message.append(ResourceUtils.getString(R.string.warm_tips_content_1), )
            // Each bean appends its separator first, then its text with every copy of that
            // separator removed, wrapped in a link span. For example, separator "和" and text "和X"
            // append "和" then a link reading "X".
            for (privacyBean in privacyBeanList) {
                message.append(privacyBean.separator)
                // 去除字符串中的分隔符
                val originalText = privacyBean.text.replace(privacyBean.separator, "")
                val spannableString = SpannableString(originalText)
                // 设置点击事件
                spannableString.setSpan(PrivacyLinkSpan(privacyBean), 0, originalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                message.append(spannableString)
            }
            // Here cancel shows the toast and never calls the SDK callback, so login does not
            // continue.
            PrivacyDialog.create(activity, message, LoginClickListener(jVerifyLoginBtClickCallback)).show()
        } ?: ToastUtils.showToast(R.string.login_toast_read_and_agree)
    }

    /**
     * 用户协议
     */
    private class UserAgreementSpan (
    ) : ClickableSpan() {

        /**
         * Opens a fixed agreement address through Router.openWebPage, passing the user_agreement
         * string as the second argument.
         */
        override fun onClick(widget: View) {

            Router.openWebPage("http://policy.example/agreement.html", ResourceUtils.getString(R.string.user_agreement))
        }

        /**
         * This override does not call super, so the default link colour is not applied. The colour
         * comes from the ForegroundColorSpan set in showAgreementDialog, and here only the
         * underline is turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * 隐私政策
     */
    private class PrivacyPolicySpan (
    ) : ClickableSpan() {

        /**
         * Opens a fixed privacy address with the privacy_policy string as the second argument. Its
         * drawing override works like UserAgreementSpan's.
         */
        override fun onClick(widget: View) {

            Router.openWebPage("http://policy.example/privacy.html", ResourceUtils.getString(R.string.privacy_policy))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * 协议链接点击
     */
    private class PrivacyLinkSpan (
        private val privacyBean: PrivacyBean
    ) : ClickableSpan() {

        /**
         * The link opens whatever url and name the bean carries, so it follows the list built in
         * startOneKeyLogin.
         */
        override fun onClick(widget: View) {

            Router.openWebPage(privacyBean.url, privacyBean.name)
        }

        /**
         * Unlike the other two spans, this one sets colour and underline itself, because
         * showPrivacyDialog adds no ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ResourceUtils.getColor(R.color.color_main)
            ds.isUnderlineText = true
        }
    }

    /**
     * Confirm resumes the SDK login through callback.login(), which is skipped when the callback
     * is null.
     */
    private class LoginClickListener(
        private val callback: JVerifyLoginBtClickCallback?
    ) : PrivacyDialog.ClickListener() {

        override fun onConfirm() {
            callback?.login()
        }

        override fun onCancel() {
            ToastUtils.showToast(R.string.login_toast_read_and_agree)
        }
    }

    /**
     * Reports whether a 7000 pre-login result has been seen, unless setPreLoginSucceeded has since
     * overwritten the flag.
     */
    fun isPreLoginSucceeded(): Boolean = preLoginSucceeded

    /**
     * Overwrites the flag directly. A later successful preLogin sets it back to true.
     */
    fun setPreLoginSucceeded(value: Boolean) {
        preLoginSucceeded = value
    }
}
