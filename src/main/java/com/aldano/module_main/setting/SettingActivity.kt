/*
 * Shows the settings screen as a list of every SettingItem in enum order and routes each row tap
 * to a page route, an in-app web page or a clear-cache confirmation. A tap on the
 * personalized-recommendation switch goes through the adapter's child-click listener instead and
 * flips the stored AppConfig flag. initView installs the adapter and fills it. bindListeners wires
 * both listeners to the same adapter. After a cache clear, a delayed main-thread callback rebinds
 * the cache row so its size text is read again.
 */
package com.aldano.module_main.setting

import com.aldano.module_main.R

import androidx.recyclerview.widget.LinearLayoutManager
import app.media.CacheManager
import com.blankj.utilcode.util.ThreadUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.weight.SwitchButton
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.dialog.CommonHintDialog
import com.aldano.module_main.databinding.ActivitySettingBinding
import app.prefs.AppConfig
import navigation.NavigationHelper
import com.therouter.TheRouter
import settings.SettingItem
import app.router.RouterUtils as WebRouter

class SettingActivity : CommonActivity<ActivitySettingBinding>() {
    /**
     * Created on first access, then shared by the listeners, initView and the dialog callback, so
     * all of them act on the one list the RecyclerView shows.
     */
    private val adapter by lazy { SettingListAdapter() }

    override fun bindListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val item: SettingItem = adapter.data[position]

            when (item) {
                SettingItem.ACCOUNT_AND_SECURITY -> {
                    NavigationHelper.navigate(TheRouter.build("main/account_and_security_page"))
                }

                SettingItem.FEEDBACK_AND_HELP -> {
                    NavigationHelper.navigate(TheRouter.build("main/feedback_page"))
                }

                SettingItem.CLEAN_UP_CACHE -> {
                    showClearCacheDialog()
                }

                // Both legal pages and the common table open in the web router, with the page
                // title taken from a string resource.
                SettingItem.USER_AGREEMENT -> {
                    WebRouter.openWebPage(
                        "http://pages.example/agreement.html",
                        ResourceUtils.getString(R.string.user_agreement),
                    )
                }

                SettingItem.PRIVACY_POLICY -> {
                    WebRouter.openWebPage(
                        "http://pages.example/privacy.html",
                        ResourceUtils.getString(R.string.privacy_policy),
                    )
                }

                SettingItem.ABOUT_US -> {
                    NavigationHelper.navigate(TheRouter.build("main/about_us_page"))
                }

                SettingItem.USER_COMMON_TABLE -> {
                    WebRouter.openWebPage(
                        "http://pages.example/commontable.html",
                        ResourceUtils.getString(R.string.user_common_table),
                    )
                }

                else -> {
                    // Switch button handled in ChildClick
                }
            }
        }

        // Fires only for view ids the adapter registered with addChildClickViewIds, which is just
        // the switch.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.switchButton -> {
                    // The safe cast means a view of any other type is ignored rather than
                    // throwing.
                    val switchButton = view as? SwitchButton
                    switchButton?.let { button ->
                        // Toggle AppConfig switch
                        val currentState = AppConfig.personalizedRecommendEnabled
                        // Inverts the stored value, not the button's own state, so a stored true
                        // becomes false.
                        val newState = !currentState
                        AppConfig.updatePersonalizedRecommend(newState)
                        // Update button state
                        button.setChecked(AppConfig.personalizedRecommendEnabled)
                    }
                }
            }
        }
    }

    private fun showClearCacheDialog() {
        CommonHintDialog(this)
            .setTitle(ResourceUtils.getString(R.string.clean_up_cache_hint))
            .setClickListener(
                object : CommonHintDialog.HintClickListener() {
                    override fun onRightClick() {
                        // The cache is cleared first; 1000 ms later, on the main thread, the cache
                        // row is rebound to re-read the size and the success toast is shown.
                        CacheManager.clearAllCache()
                        ThreadUtils.getMainHandler().postDelayed({
                            adapter.notifyCleanUpCache()
                            ToastUtils.showToast(ResourceUtils.getString(R.string.clean_up_cache_success))
                        }, 1000)
                    }
                },
            )
            .showIfNotShowing()
    }

    override fun initView() {
        mBinding.rvSetting.layoutManager = LinearLayoutManager(this)
        mBinding.rvSetting.adapter = adapter

        // values() keeps declaration order, so each item's list position equals its ordinal, which
        // notifyCleanUpCache relies on.
        adapter.setList(SettingItem.values().toMutableList())
    }

    /**
     * No LiveData is observed here.
     */
    override fun observeData() {
    }

    /**
     * The list is static, so nothing is loaded.
     */
    override fun loadData() {
    }
}
