/*
 * Shows the installed app version name, and opens the main/debug_page route when the icon's
 * clickMultiTimes extension fires with a count of 5.
 */
package com.aldano.module_main.setting.detail

import click.clickMultiTimes
import com.blankj.utilcode.util.AppUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityAboutUsBinding
import navigation.navigate
import com.therouter.TheRouter.build as buildRoute

class AboutUsActivity : CommonActivity<ActivityAboutUsBinding>() {
    override fun initView() {
        //设置当前版本的文字
        mBinding.tvVersionName.text = "当前版本：${AppUtils.getAppVersionName()}"
    }

    override fun bindListeners() {
        mBinding.ivIcon.clickMultiTimes(5, action = {
            buildRoute("main/debug_page").navigate()
        })
    }

    /**
     * Nothing is observed or loaded here. Both hooks are intentionally empty because the screen
     * only reads local app info.
     */
    override fun observeData() {

    }

    override fun loadData() {

    }

}
