/*
 * Shows the launch screen and decides when to leave it for the main page. On a first run it asks
 * for privacy consent first. It then reads the stored preferences and fetches the app config. When
 * the config result arrives, whether it succeeded or failed, it starts device activation, the
 * splash ad request and a token refresh, and queues a one-second jump. A splash ad with a picture
 * cancels that queued jump and shows the image with a countdown instead. Every exit goes through
 * jumpToMain, and onDestroy cancels both the timer and the queued jump.
 */
package com.aldano.nextop.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import im.ChatNavigator
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ActivityUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.bean.ActiveDevicesBean
import com.aldano.module_base.bean.GetAppConfigBean
import com.aldano.module_base.bean.RefreshTokenBean
import com.aldano.module_base.bean.SplashOpenADBean
import com.aldano.nextop.AppViewModel
import com.aldano.nextop.databinding.ActivitySplashBinding
import com.tencent.qcloud.tuicore.custom_data.IMConfig
import app.config.CustomerServiceState
import ext.click as singleClick
import app.init.AppInitManager
import kotlinx.coroutines.launch
import app.media.Analytics
import app.media.downloadImageWithCallbacks
import app.media.loadImageWithOptions as loadImageWithDefaults
import network.ServiceLocator
import app.prefs.AppConfig
import app.prefs.DataStoreReader
import app.prefs.UserSession
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import app.user.UserSession as UserUtils

/**
 * Reacts to four LiveData streams from appViewModel. The shared jumpRunnable and countDownTimer
 * decide which route leaves the screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : CommonActivity<ActivitySplashBinding>() {

    private val appViewModel: AppViewModel by viewModels()
// 延迟跳转的毫秒数
    private val splashDelay = 1000L
// 倒计时计时器
    private var countDownTimer: CountDownTimer? = null
// 启动 Intent 携带的 Uri
    private var launchUri: Uri? = null

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // Stored before any finish check so jumpToMain can pass the original launch Uri on to the
        // main page.
        launchUri = intent.data
        // 非任务栈根部时由桌面图标再次启动，直接关闭
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            // The activity finishes only for a launcher MAIN intent. Other intents that reach a
            // non-root instance keep running.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (action != null && action == Intent.ACTION_MAIN) {
                    finish()
                }
            }
        }
    }

    override fun initView() {
        lifecycleScope.launch {
            // Until consent is saved, initSdk runs only from the agree callback. Declining closes
            // every activity, so no config is requested.
            if (!AppConfig.isPrivacyAgreed()) {
                PrivacyDialog(
                    context = this@SplashActivity,
                    agreeCallback = {
                        AppConfig.savePrivacyAgreed()
                        AppInitManager.startInit()
                        initSdk()
                    },
                    disagreeCallback = {
                        ActivityUtils.finishAllActivities()
                    }
                ).showIfNotShowing()
            } else {
                initSdk()
            }
        }
    }

    override fun bindListeners() {

    }

    override fun loadData() {

    }

    override fun observeData() {
        appViewModel.appConfigLiveData.observe(this) {
            onAppConfigState(it)
        }
        appViewModel.activeDevicesLiveData.observe(this) {
            onActiveDevicesState(it)
        }
        appViewModel.splashAdLiveData.observe(this) {
            onOpenAdState(it)
        }
        appViewModel.refreshTokenLiveData.observe(this) {
            onRefreshTokenState(it)
        }
    }

    private fun initSdk() {
        lifecycleScope.launch {
            // fetchAppConfig is passed to readAll as its callback, so the config request starts
            // only after the stored values have been read.
            DataStoreReader.readAll { appViewModel.fetchAppConfig() }
        }
    }

    private fun loadHomeData() {
        appViewModel.loadSplashAd()
    }

    private fun requestLogin() {
        appViewModel.activateDevices(
            imei = AppConfig.imei,
            androidId = AppConfig.androidId,
            oaid = AppConfig.oaid
        )
    }

    /**
     * Success and Fail both call startAppFlow, so a failed config request still moves the splash
     * forward.
     */
    private fun onAppConfigState(netState: UiState<*>) {
        when (netState) {
            is UiState.Loading -> {
                if (netState.isShowLoadingDialog) {
                    loadingDialog.showLoading()
                }
            }
            is UiState.Success<*> -> {
                // Any data type other than GetAppConfigBean throws ClassCastException here.
                val appConfigBean = netState.data as GetAppConfigBean
                // The config is applied before startAppFlow, so the base URL and IM filter list
                // are set before the follow-up requests are made.
                applyAppConfig(appConfigBean)
                startAppFlow()
                loadingDialog.hideLoading()
            }
            is UiState.Fail -> {
                loadingDialog.hideLoading()
                DataStateHelper.instance.handleError(netState)
                startAppFlow()
            }
        }
    }

    private fun onActiveDevicesState(netState: UiState<*>) {
        when (netState) {
            is UiState.Loading -> {
                if (netState.isShowLoadingDialog) {
                    loadingDialog.showLoading()
                }
            }
            is UiState.Success<*> -> {
                val activeDevicesBean = netState.data as ActiveDevicesBean
                AppConfig.saveServiceDeviceId(activeDevicesBean.mid.toString())
                AppConfig.saveActivityChannelName(activeDevicesBean.channel.toString())
                loadingDialog.hideLoading()
            }
            is UiState.Fail -> {
                loadingDialog.hideLoading()
                DataStateHelper.instance.handleError(netState)
            }
        }
    }

    private fun onOpenAdState(netState: UiState<*>) {
        when (netState) {
            is UiState.Loading -> {
                if (netState.isShowLoadingDialog) {
                    loadingDialog.showLoading()
                }
            }
            is UiState.Success<*> -> {
                val openAdBean = netState.data as SplashOpenADBean
                showOpenAd(openAdBean)
                loadingDialog.hideLoading()
            }
            is UiState.Fail -> {
                loadingDialog.hideLoading()
                DataStateHelper.instance.handleError(netState)
            }
        }
    }

    private fun onRefreshTokenState(netState: UiState<*>) {
        when (netState) {
            is UiState.Loading -> {
                if (netState.isShowLoadingDialog) {
                    loadingDialog.showLoading()
                }
            }
            is UiState.Success<*> -> {
                // The token and user info are saved before the IM login, which uses uid and
                // user_sign from the same response.
                val successBean = netState.data as RefreshTokenBean
                UserSession.setUserToken(successBean.token.toString())
                UserUtils.saveUserInfo(successBean.user_info)
                ChatNavigator.login(
                    successBean.uid.toString(),
                    successBean.user_sign.toString(),
                )
                loadingDialog.hideLoading()
            }
            is UiState.Fail -> {
                loadingDialog.hideLoading()
                DataStateHelper.instance.handleError(netState)
            }
        }
    }

    private fun refreshIfLoggedIn() {
        // A signed-out user gets no refresh request, so onRefreshTokenState never sees a result.
        if (UserUtils.isLoggedIn()) {
            appViewModel.refreshToken()
        }
    }

    private fun applyAppConfig(appConfigBean: GetAppConfigBean) {
        CustomerServiceState.serviceNote = appConfigBean.system_im
        // A null use_time_limit is stored as 0.
        CustomerServiceState.unreadCount = appConfigBean.use_time_limit ?: 0
        CustomerServiceState.customerService = appConfigBean.customer_config
        // The filter list is replaced only when the config includes one. Otherwise the existing
        // list stays.
        appConfigBean.filter_im_list?.let {
            IMConfig.filterConversationIDList = it.toMutableList()
        }

        appConfigBean.api_url?.let {
            ServiceLocator.setBaseUrl(it)
        }
    }

    /**
     * The three requests run in parallel. The posted runnable leaves the screen after 1000 ms
     * unless showOpenAd removes it first.
     */
    private fun startAppFlow() {
        Analytics.startUseTimeReport()
        requestLogin()
        loadHomeData()
        refreshIfLoggedIn()
        ThreadUtils.getMainHandler().postDelayed(jumpRunnable, splashDelay)
    }

    /**
     * Kept as one field instance so that removeCallbacks in showOpenAd and onDestroy matches the
     * exact Runnable that was posted.
     */
    private val jumpRunnable = Runnable {
        jumpToMain()
    }

    private fun showOpenAd(openADData: SplashOpenADBean) {
        val picUrl = openADData.pic_url
        // With no picture URL the earlier delayed jump stays queued and fires as usual.
        if (picUrl.isNullOrEmpty()) return
        ThreadUtils.getMainHandler().removeCallbacks(jumpRunnable)
        // The ad is shown only after the image downloads successfully. A failed download leaves at
        // once.
        downloadImageWithCallbacks(
            context = this,
            imageUrl = picUrl,
            onSuccess = {
                binding.ivADPicture.loadImageWithDefaults(picUrl)
                binding.ivADPicture.visibility = View.VISIBLE
                binding.tvJumpAD.visibility = View.VISIBLE
                binding.ivADPicture.singleClick {
                    // Tapping the ad passes its data to the main page. The skip button below
                    // passes none.
                    jumpToMain(openADData)
                }
                binding.tvJumpAD.singleClick {
                    jumpToMain()
                }
                startAdCountDown(openADData)
            },
            onFailure = {
                jumpToMain()
            }
        )
    }

    private fun startAdCountDown(openADBean: SplashOpenADBean) {
        // A missing or non-positive down_time falls back to 3 seconds. For example, a down_time of
        // 5 gives a 5000 ms timer that ticks every 1000 ms.
        val downTime = openADBean.down_time?.takeIf { it > 0 } ?: 3
        countDownTimer = object : CountDownTimer((downTime * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 1 is added. For example, with 2999 ms left, 2 +
                // 1 shows 3.
                val seconds = millisUntilFinished / 1000 + 1
                binding.tvJumpAD.text = "跳过  $seconds"
            }

            override fun onFinish() {
                jumpToMain()
            }
        }.start()
    }

    /**
     * openADData is null on every route except the ad tap.
     */
    private fun jumpToMain(openADData: SplashOpenADBean? = null) {
        Router.instance.openMainPage(launchUri, openADData)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed, so the user cannot leave the splash before a jump.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both are stopped so that neither the countdown nor the queued jump opens the main page
        // after the activity is destroyed.
        countDownTimer?.cancel()
        ThreadUtils.getMainHandler().removeCallbacks(jumpRunnable)
    }

}
