/*
 * Shows a read-only diagnostics screen: initView builds one multi-line text from channel helpers
 * and app config values, and the other lifecycle hooks are left empty.
 */
package com.aldano.module_main.setting.detail

import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityDebugBinding
import app.config.CustomerServiceState
import app.media.ChannelHelper
import app.prefs.AppConfig

class DebugActivity : CommonActivity<ActivityDebugBinding>() {
    override fun initView() {
        // The environment label is picked by isProdEnvironment(), and the raw channel is printed
        // beside its non-empty fallback so the two can be compared.
        mBinding.tvContent.text = "当前环境: ${if (ChannelHelper.isProdEnvironment()) "线上" else "线下"}" +
                "\n真实渠道: ${ChannelHelper.getChannel()}" +
                "\n非空渠道: ${ChannelHelper.getChannelOrDefault()}" +
                "\n归因渠道: ${AppConfig.activityChannelName}" +
                "\n设备ID: \n${AppConfig.serviceDeviceId}" +
                "\nTpnsToken：\n${CustomerServiceState.serviceTitle}"
    }

    override fun bindListeners() {
    }

    override fun observeData() {
    }

    override fun loadData() {
    }
}
