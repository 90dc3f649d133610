/*
 * Runs a login screen that signs the user in by SMS code, by a one-key carrier login page, or by
 * QQ or WeChat. Text watchers enable buttons as input grows, and click handlers gate the code and
 * social logins behind an agreement checkbox. Requests go through LoginViewModel, whose three
 * LiveData streams are observed in observeData and turned into loading, toast and panel changes.
 * Every successful route ends in finishLoginSuccess, which stores the session through UserSession
 * and closes the activity. Social SDK results reach this screen only because onActivityResult
 * forwards them to UMShareAPI.
 */
package com.aldano.module_main.login

import com.aldano.module_main.R

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.aldano.lib_base.utils.PhoneInputHelper
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.LoginResultBean
import com.aldano.module_base.dialog.LoginWarnDialog
import com.aldano.module_main.databinding.ActivityLoginBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import ext.click
import app.login.onekey.LoginCallback
import app.login.onekey.LoginManager
import app.login.onekey.LoginSource
import app.login.onekey.OneKeyLoginManager
import app.login.onekey.OtherLoginCallback
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import app.user.UserSession

/**
 * 登录界面
 */
class LoginActivity : CommonActivity<ActivityLoginBinding>(), LoginCallback {

    /**
     * Activity-scoped view model; its LiveData survives configuration changes, so observers
     * attached in observeData receive the latest state again after recreation.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Simple class name, used only as the log tag for the callback logs below.
     */
    private val className = javaClass.simpleName

    /**
     * Nothing is fetched on start; every request here is triggered by a user action or an SDK
     * callback.
     */
    override fun loadData() {
    }

    /**
     * Runs before the layout is inflated, so the one-key authorization page can open over this
     * screen at once when pre-fetching the number already succeeded; otherwise the SMS form is
     * what the user sees.
     */
    override fun onPreInflate() {
        // 预取号成功则拉起一键登录授权页
        val oneKeyLoginManager = OneKeyLoginManager
        if (oneKeyLoginManager.isPreLoginSucceeded()) {
            // This activity is passed both as host and as LoginCallback, so a token from the
            // one-key page arrives in onOneKeyLogin. The WeChat and QQ buttons on that page start
            // the same social logins as this screen's own buttons.
            oneKeyLoginManager.startOneKeyLogin(this, this, object : OtherLoginCallback {
                override fun onWechatLogin() {
                    LoginManager.login(this@LoginActivity, SHARE_MEDIA.WEIXIN, this@LoginActivity)
                }

                override fun onQqLogin() {
                    LoginManager.login(this@LoginActivity, SHARE_MEDIA.QQ, this@LoginActivity)
                }
            })
        }
    }

    /**
     *  闪验登录回调。
     */
    override fun onOneKeyLogin(accessToken: String) {
        LogUtils.d(className, "oneKeyLoginCallBack", "***")
        //调用接口用accessToken去登录
        viewModel.loginByThirdParty(LoginSource.ONE_KEY, extra = accessToken)
    }

    /**
     * 微信登录成功回调
     *
     * @param accessToken 微信登录成功后获取的access_token
     * @param openid 微信登录成功后获取的openid
     * @param unionid 微信登录成功后获取的unionid
     */
    override fun onWxLogin(accessToken: String, openid: String, unionid: String) {
        LogUtils.d(className, "wxLoginCallBack_accessToken", "***")
        LogUtils.d(className, "wxLoginCallBack_openid", openid)
        LogUtils.d(className, "wxLoginCallBack_unionid", unionid)
        //调用接口用accessToken去登录第三方
        viewModel.loginByThirdParty(LoginSource.WX, unionid, openid, accessToken)
    }

    /**
     * QQ登录获取到openid
     *
     * @param accessToken QQ登录成功后获取的access_token
     * @param openid QQ登录成功后获取的openid
     */
    override fun onQqLogin(accessToken: String, openid: String) {
        LogUtils.d(className, "qqLoginCallBack_accessToken", "***")
        LogUtils.d(className, "qqLoginCallBack_openid", openid)
        //调用接口用accessToken去登录第三方
        viewModel.loginByThirdParty(LoginSource.QQ, openId = openid, extra = accessToken)
    }

    /**
     * Failures from every source show the same generic toast; only the log keeps the source type
     * and the SDK message.
     */
    override fun onLoginFailed(source: LoginSource, errorMsg: String?) {
        // 展示统一提示
        LogUtils.e(className, "三方登录失败，source：${source.type}，errorMsg：$errorMsg");
        ToastUtils.showToast(R.string.other_login_fail_hint)
    }

    override fun initView() {
        mBinding.etLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabling depends only on the length of the current text: 12 characters keep the
                // button disabled, and 13 or more enable it. Formatting runs after the check on
                // each edit.
                mBinding.btnLoginGetCode.isEnabled = s.toString().length >= 13
                PhoneInputHelper.formatPhone(mBinding.etLoginPhone, s.toString())
            }

        })
        mBinding.etLoginCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A code of 6 or more characters enables login; content is not checked here.
                mBinding.btnLogin.isEnabled = s.toString().length >= 6
            }

        })
    }

    override fun bindListeners() {
        mBinding.ivBack.click {
            finish()
        }
        mBinding.tvUserAgreement.click {
            Router.openWebPage(
                showWebUrl = "http://legal.example/agreement.html",
                pageTitle = ResourceUtils.getString(R.string.user_agreement)
            )
        }
        mBinding.tvPrivacyPolicy.click {
            Router.openWebPage(
                showWebUrl = "http://legal.example/privacy.html",
                pageTitle = ResourceUtils.getString(R.string.privacy_policy)
            )
        }
        // Without the agreement ticked, a warning dialog appears instead of the request. Agreeing
        // ticks the box and then continues, so later taps go straight through.
        mBinding.btnLoginGetCode.click {
            if (!mBinding.cbLoginAgreement.isChecked) {
                LoginWarnDialog(this)
                    .setClickListener(object : LoginWarnDialog.LoginWarnClickListener() {
                        override fun onAgree() {
                            mBinding.cbLoginAgreement.isChecked = true
                            requestLoginCode()
                        }

                        override fun onDisagree() {
                            ToastUtils.showToast(R.string.login_toast_read_and_agree)
                        }
                    })
                    .showIfNotShowing()
                // Returns from the click lambda so that no code is requested until the user
                // agrees.
                return@click
            }
            requestLoginCode()
        }
        mBinding.btnLogin.click {
            submitLogin()
        }
        mBinding.tvQQLogin.click {
            //防止未选中登录协议时，禁止QQ，微信登录
            if (!mBinding.cbLoginAgreement.isChecked) {
                // Agreeing here starts QQ login directly but leaves the checkbox as it was, so the
                // next tap shows the dialog again.
                LoginWarnDialog(this)
                    .setClickListener(object : LoginWarnDialog.LoginWarnClickListener() {
                        override fun onAgree() {
                            LoginManager.login(this@LoginActivity, SHARE_MEDIA.QQ, this@LoginActivity)
                        }

                        override fun onDisagree() {
                            ToastUtils.showToast(R.string.login_toast_read_and_agree)
                        }
                    })
                    .showIfNotShowing()
                return@click
            }
            LoginManager.login(this, SHARE_MEDIA.QQ, this)
        }
        mBinding.tvWXLogin.click {
            //防止未选中登录协议时，禁止QQ，微信登录
            if (!mBinding.cbLoginAgreement.isChecked) {
                // Same gate as QQ: agreeing starts WeChat login without ticking the checkbox.
                LoginWarnDialog(this)
                    .setClickListener(object : LoginWarnDialog.LoginWarnClickListener() {
                        override fun onAgree() {
                            LoginManager.login(this@LoginActivity, SHARE_MEDIA.WEIXIN, this@LoginActivity)
                        }

                        override fun onDisagree() {
                            ToastUtils.showToast(R.string.login_toast_read_and_agree)
                        }
                    })
                    .showIfNotShowing()
                return@click
            }
            LoginManager.login(this, SHARE_MEDIA.WEIXIN, this)
        }
    }

    /**
     * Each stream has its own handler. The login and third-party streams both finish through
     * finishLoginSuccess.
     */
    override fun observeData() {
        viewModel.codeLiveData.observe(this) {
            handleSendCodeState(it)
        }
        viewModel.loginLiveData.observe(this) {
            handleLoginState(it)
        }
        viewModel.thirdPartyLiveData.observe(this) {
            handleLoginResultState(it)
        }
    }

    /**
     * The loading view is shown only when the Loading state asks for a dialog, but it is hidden on
     * both Success and Fail in every case.
     */
    private fun handleSendCodeState(state: UiState<*>) {
        when (state) {
            is UiState.Loading -> {
                if (state.isShowLoadingDialog) {
                    LoadStateActivity.loadingHelper(this).showLoading()
                }
            }

            is UiState.Success<*> -> {

                state.data
                ToastUtils.showToast(R.string.send_code_success)
                // On success the form swaps from the phone panel to the code panel and focuses the
                // keyboard on the code field.
                mBinding.clLoginEditCode.visibility = View.VISIBLE
                mBinding.clLoginEditPhone.visibility = View.GONE
                KeyboardUtils.showSoftInput(mBinding.etLoginCode)
                LoadStateActivity.loadingHelper(this).hideLoading()
            }

            is UiState.Fail -> {
                ToastUtils.showToastText(state.msg)
                LoadStateActivity.loadingHelper(this).hideLoading()
                // After the message is shown, the Fail state is also handed to DataStateHelper for
                // common error handling.
                DataStateHelper.handleError(state)
            }
        }
    }

    private fun handleLoginState(state: UiState<*>) {
        when (state) {
            is UiState.Loading -> {
                if (state.isShowLoadingDialog) {
                    LoadStateActivity.loadingHelper(this).showLoading()
                }
            }
            is UiState.Success<*> -> {
                // Success data must be a LoginResultBean; any other type makes this cast throw
                // ClassCastException.
                val result = state.data as LoginResultBean
                finishLoginSuccess(result)
                LoadStateActivity.loadingHelper(this).hideLoading()
            }
            is UiState.Fail -> {
                ToastUtils.showToastText(state.msg)
                LoadStateActivity.loadingHelper(this).hideLoading()
                DataStateHelper.handleError(state)
            }
        }
    }

    private fun handleLoginResultState(state: UiState<*>) {
        when (state) {
            is UiState.Loading -> {
                if (state.isShowLoadingDialog) {
                    LoadStateActivity.loadingHelper(this).showLoading()
                }
            }
            is UiState.Success<*> -> {
                // Handles social and one-key results the same way as SMS login, with the same cast
                // precondition.
                val result = state.data as LoginResultBean
                finishLoginSuccess(result)
                LoadStateActivity.loadingHelper(this).hideLoading()
            }
            is UiState.Fail -> {
                ToastUtils.showToastText(state.msg)
                LoadStateActivity.loadingHelper(this).hideLoading()
                DataStateHelper.handleError(state)
            }
        }
    }

    private fun submitLogin() {
        // The phone comes from PhoneInputHelper rather than the raw field text, which may hold
        // formatting. The code is sent exactly as typed.
        val phone = PhoneInputHelper.getPhone(mBinding.etLoginPhone)
        val code = mBinding.etLoginCode.text.toString()
        viewModel.loginByCode(phone, code)
    }

    /**
     * Keyboard and one-key page are dismissed before the session is saved and the activity closes,
     * so no auth page stays on screen after this activity is gone.
     */
    private fun finishLoginSuccess(userInfo: LoginResultBean) {
        KeyboardUtils.hideSoftInput(this)
        OneKeyLoginManager.dismissAuthPage()
        //更新并缓存账号信息
        UserSession.onLogin(userInfo)
        finish()
    }

    private fun requestLoginCode() {
        val phone = PhoneInputHelper.getPhone(mBinding.etLoginPhone)
        // Invalid numbers stop here with a toast, so sendCode never receives them.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showToast(R.string.login_please_input_correct_phone)
            return
        }
        // The hint shows the masked number and is set before the request. The code panel it
        // belongs to is only shown once sending succeeds.
        val maskPhone = PhoneInputHelper.maskPhone(phone)
        mBinding.tvLoginEditCodeHint.text = String.format(
            ResourceUtils.getString(R.string.login_code_send_hint), maskPhone
        )
        viewModel.sendCode(phone)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the Umeng social SDK so it can deliver the outcome of QQ
        // or WeChat authorization screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
