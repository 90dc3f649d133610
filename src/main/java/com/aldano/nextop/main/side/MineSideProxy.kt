/*
 * Drives the main screen's side drawer. It keeps the drawer locked shut except while the pager
 * shows a MineFragment, and it fills the drawer list with every MineSideItem. It also routes item
 * taps and the logout button. setup must run once, after the binding and fragment list are ready:
 * it installs the pager listener and the adapter first, then the click handlers. Each handler
 * closes the drawer without animation before opening a page or the logout confirmation.
 */
package com.aldano.nextop.main.side

import app.user.UserSession
import android.content.Context
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.app_const.HomeTabType
import com.aldano.module_base.dialog.CommonHintDialog
import com.aldano.module_main.mine.MineFragment
import com.aldano.nextop.R
import com.aldano.nextop.databinding.ActivityMainBinding
import app.router.RouterUtils as PageLauncher
import mineside.MineSideItem
import com.therouter.TheRouter
import app.config.CustomerServiceState
import ext.click as setSafeClick
import navigation.navigate

/**
 * 代理处理侧边栏逻辑
 */
class MineSideProxy(
    val mContext: Context,
    internal val mBinding: ActivityMainBinding,
    internal val mFragmentList: List<Fragment>
) {
    /**
     * Created on first use; setupViewPager and bindListeners share this single instance.
     */
    val adapter by lazy { MineSideAdapter() }

    fun bindListeners() {
        // 退出登录
        val tvSideLoginOut = mBinding.layoutSide.tvSideLoginOut
        tvSideLoginOut.setSafeClick {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END,false)
            showLogoutDialog()
        }

        // position indexes the adapter's current data, which setupViewPager fills with all
        // MineSideItem values.
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.drawerLayout.closeDrawer(GravityCompat.END,false)
            // Only three entries trigger an action; any other item just closes the drawer.
            when(adapter.data[position]){
                // Opens watch history for the logged-in user, passing their id as target_id.
                MineSideItem.WATCH_HISTORY -> {
                    // 观看历史
                    TheRouter.build("main/watch_history_page")
                            .withString("target_id",UserSession.getUserId())
                        .navigate()
                }
                MineSideItem.MINE_CUSTOMER_SERVICE ->{
                    // 联系客服
                    PageLauncher.instance.openCustomerService(mContext, CustomerServiceState.customerService)
                }
                MineSideItem.SETTING -> {
                    TheRouter.build("main/setting_page").navigate()
                }
                else  ->{

                }
            }
        }
    }

    fun setup(){
        // 设置 view pager 侧边栏
        setupViewPager()

        bindListeners()
    }
    /*
        + 基本页面利用 view pager 实现，侧边栏需要在 mineFragment 显示时开放
     */
    fun setupViewPager(){
        // Locked closed up front, because onPageSelected fires only on later page changes. The
        // drawer therefore stays locked until the user moves to a MineFragment page.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mBinding.mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener (){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // mFragmentList must match the pager's page order, since the pager position
                // indexes it directly.
                val currentFragment = mFragmentList[position]
                if(currentFragment is MineFragment){
                    mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }else{
                    mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }
        })

        mBinding.layoutSide.rvSide.adapter = adapter
        // Lists every MineSideItem in declaration order.
        adapter.setList(MineSideItem.values().toMutableList())
    }

    internal fun showLogoutDialog(){
        CommonHintDialog(mContext).setTitle(ResourceUtils.getString(R.string.login_out))
            .setContent(ResourceUtils.getString(R.string.login_out_hint))
            .setButtonTexts(ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.login_out))
            .setClickListener(object : CommonHintDialog.HintClickListener() {
                // The right button carries the logout label and confirms the logout.
                override fun onRightClick() {
                    // The session is cleared and a toast confirms it. Then HOME is posted on the
                    // home_select_tab channel so that the home screen can switch tabs.
                    UserSession.logout()
                    ToastUtils.showToast(R.string.login_out_success)

                    // 跳转回首页
                    EventBus.getDefault().with("home_select_tab", HomeTabType::class.java).postValue(
                        HomeTabType.HOME)
                }
            }).showIfNotShowing()
    }
}
