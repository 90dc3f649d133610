package com.aldano.nextop.main

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ext.ViewClickUtils.resetClickGuard
import ext.click as singleClick
import com.blankj.utilcode.util.ActivityUtils
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.app_const.HomeTabType
import com.aldano.module_base.bean.HomeDialogDataBean
import com.aldano.module_base.bean.SplashOpenADBean
import com.aldano.module_base.dialog.NotificationReminderDialog
import com.aldano.module_base.extension.onPageSelected as addOnPageSelectedListener
import com.aldano.module_base.view_model.BaseCommonViewModel
import com.aldano.module_main.discover.DiscoverFragment
import com.aldano.module_main.home.HomeFragment
import com.aldano.module_main.message.MessageFragment
import com.aldano.module_main.mine.MineFragment
import com.aldano.module_main.setting.SettingViewModel
import com.aldano.module_main.setting.detail.AppUpdateDialog
import com.aldano.module_main.user.video_preview.UserVideoPreviewData
import com.aldano.nextop.AppViewModel
import com.aldano.nextop.R
import com.aldano.nextop.databinding.ActivityMainBinding
import com.aldano.nextop.main.navigation.BottomNavigationButton
import com.aldano.nextop.main.side.MineSideProxy
import com.tencent.android.tpush.XGPushConfig
import com.umeng.socialize.UMShareAPI
import event.FullScreenEvent
import app.router.RouterUtils.handleNewIntent
import app.login.onekey.OneKeyLoginManager
import app.prefs.AppConfig
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import app.main.tab.BottomTabManager
import app.user.UserSession as UserUtils
import app.media.LoginHelper as NotificationReminderHelpers
import app.media.downloadImageWithCallbacks

class MainActivity : CommonActivity<ActivityMainBinding>(), BottomTabManager.OnTabClickListener {

    @JvmField
    var uri: Uri? = null
    @JvmField
    var splashAd: SplashOpenADBean? = null
    private var currentPosition = 0
    private var lastBackPressTime = 0L
    @JvmField
    var currentTab = HomeTabType.HOME.index

    private val homeFragment: HomeFragment by lazy { HomeFragment.create() }
    private val discoverFragment: DiscoverFragment by lazy { DiscoverFragment.newInstance() }
    private val messageFragment: MessageFragment by lazy { MessageFragment.newInstance() }
    private val mineFragment: MineFragment by lazy { MineFragment.createFragment() }

    private val tabFragments: List<Fragment> by lazy {
        mutableListOf(homeFragment, discoverFragment, messageFragment, mineFragment)
    }

    private val tabManager: BottomTabManager by lazy {
        BottomTabManager(supportFragmentManager, binding, tabFragments, this)
    }

    private val sideProxy: MineSideProxy by lazy { MineSideProxy(this, binding, tabFragments) }

    private val settingViewModel: SettingViewModel by viewModels()
    private val appViewModel: AppViewModel by viewModels()
    private val commonViewModel: BaseCommonViewModel by viewModels()

    override fun observeData() {
        EventBus.getInstance().with("im_update_all_un_read_count", Int::class.java)
            .observe(this, Observer(::onUnreadCountChanged))
        EventBus.getInstance().with("home_video_play_full_screen", FullScreenEvent::class.java)
            .observe(this, Observer(::onFullScreenEvent))
        EventBus.getInstance().with("home_show_setting_side_layout", Any::class.java)
            .observe(this, Observer(::onShowSettingSide))
        EventBus.getInstance().with("home_select_tab", HomeTabType::class.java)
            .observe(this, Observer(::onSelectTab))
        EventBus.getInstance().with("home_mine_select_tab", UserVideoPreviewData::class.java)
            .observe(this, Observer(::onMineSelectTab))
    }

    private fun onUnreadCountChanged(count: Int) {
        XGPushConfig.setBadgeNum(this, count)
        binding.btnMessage.setNumber(count)
    }

    private fun onShowSettingSide(value: Any) {
        binding.drawerLayout.openDrawer(Gravity.END)
    }

    private fun onFullScreenEvent(event: FullScreenEvent) {
        val mode = event.type
        if (mode == 1 || mode == 2 || mode == 3) {
            if (event.isFullScreen) {
                binding.layoutBottom.visibility = View.GONE
            } else {
                binding.layoutBottom.visibility = View.VISIBLE
            }
        }
    }

    private fun onSelectTab(type: HomeTabType) {
        currentTab = type.index
        selectCurrentTab()
    }

    private fun onMineSelectTab(data: UserVideoPreviewData) {
        currentTab = HomeTabType.MINE.index
        selectCurrentTab()
        if (tabManager.isTabAllowed(currentTab)) {
            mineFragment.selectTab(data, true)
        }
    }

    private fun selectCurrentTab() {
        if (currentTab == HomeTabType.PUBLISH.index) {
            Router.openTopicPublish(this)
        } else {
            tabManager.selectTab(currentTab)
        }
    }

    override fun onTabClick(position: Int, view: BottomNavigationButton): Boolean {
        if (position == HomeTabType.HOME.index) {
            tabManager.blackStyle = true
        } else if (position == HomeTabType.DISCOVER.index) {
            resetClickGuard()
            if (UserUtils.isLoggedIn()) {
                tabManager.blackStyle = false
            } else {
                Router.instance.openLogin()
                return true
            }
        } else if (position == HomeTabType.PUBLISH.index) {
            resetClickGuard()
            if (UserUtils.isLoggedIn()) {
            } else {
                Router.instance.openLogin()
                return true
            }
        } else if (position == HomeTabType.MESSAGE.index) {
            resetClickGuard()
            if (UserUtils.isLoggedIn()) {
                tabManager.blackStyle = false
            } else {
                Router.instance.openLogin()
                return true
            }
        } else if (position == HomeTabType.MINE.index) {
            resetClickGuard()
            if (UserUtils.isLoggedIn()) {
                tabManager.blackStyle = false
            } else {
                Router.instance.openLogin()
                return true
            }
        } else {
            tabManager.blackStyle = true
        }
        return false
    }

    override fun initView() {
        tabManager.initTabs()
        sideProxy.setup()
        selectCurrentTab()
        binding.mViewPager.addOnPageSelectedListener { currentPosition = it }
        OneKeyLoginManager.initVerify(this)
    }

    override fun bindListeners() {
        binding.ivBottomAdd.singleClick {
            currentTab = HomeTabType.PUBLISH.index
            selectCurrentTab()
        }
    }

    override fun loadData() {
        checkAppUpdate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBackHandledByHome()) return true
            val now = System.currentTimeMillis()
            if (now - lastBackPressTime < 1000) {
                ActivityUtils.finishAllActivities()
            } else {
                lastBackPressTime = now
                ToastUtils.showShort(R.string.exit_app_hint)
                if (currentPosition != 0) {
                    currentTab = HomeTabType.HOME.index
                    selectCurrentTab()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNewIntent(this)
        selectCurrentTab()
    }

    fun openPendingTarget() {
        splashAd?.let {
            Router.handleSplashAd(this, it)
        } ?: run {
            uri?.let {
                Router.handleIntentData(this, it)
            } ?: run {
                checkHomeDialog {
                    showNotificationReminderThen()
                }
            }
        }
    }

    fun showNotificationReminderThen(nextCallBack: (() -> Unit)? = null) {
        if (!NotificationReminderHelpers.areNotificationsEnabled(
                this
            ) && !AppConfig.reminderShownToday
        ) {
            NotificationReminderDialog.Companion.create(this).showIfNotShowing()
        } else {
            nextCallBack?.invoke()
        }
    }

    private fun checkAppUpdate() {
        AppUpdateDialog.show(this, false, this, settingViewModel, null, {
            openPendingTarget()
        }, dismissCallback = {
            openPendingTarget()
        })
    }

    private fun isBackHandledByHome(): Boolean {
        val fragment = tabFragments[binding.mViewPager.currentItem]
        return if (fragment is HomeFragment) fragment.onBackPressed() else false
    }

    fun checkHomeDialog(nextCallBack: (() -> Unit)? = null) {
        appViewModel.loadHomeDialog(MutableLiveData<UiState<HomeDialogDataBean>>().apply {
            observe(this@MainActivity) { state ->
                DataStateHelper.dispatchState(
                    state,
                    false,
                    onSuccess = { homeDialogDataBeanUiState ->
                        if (!homeDialogDataBeanUiState.data.img_url.isNullOrEmpty()) {
                            downloadImageWithCallbacks(
                                context = this@MainActivity,
                                imageUrl = homeDialogDataBeanUiState.data.img_url,
                                onSuccess = {
                                    HomeActivityDialog.create(
                                        context = this@MainActivity,
                                        dataBean = homeDialogDataBeanUiState.data,
                                        lifecycleOwner = this@MainActivity,
                                        commonViewModel = commonViewModel,
                                        dismissCallback = nextCallBack
                                    ).showIfNotShowing()
                                },
                                onFailure = {
                                    nextCallBack?.invoke()
                                }
                            )
                        } else {
                            nextCallBack?.invoke()
                        }
                    },
                    onFail = {
                        nextCallBack?.invoke()
                    }
                )
            }
        })
    }

}
