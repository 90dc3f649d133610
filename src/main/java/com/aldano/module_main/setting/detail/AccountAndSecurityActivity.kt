/*
 * Shows the signed-in user's id and mobile number from UserUtils, and routes its two rows to the
 * edit-profile page and the destroy-account page.
 */
package com.aldano.module_main.setting.detail

import ext.click as clickWithDebounce
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityAccountAndSecurityBinding
import navigation.navigate
import com.therouter.TheRouter.build as buildRoute
import app.user.UserSession as UserUtils

class AccountAndSecurityActivity : CommonActivity<ActivityAccountAndSecurityBinding>() {
    override fun initView() {
        // Both values are read once, when the view is set up. A null user info leaves the phone
        // text null, which a TextView shows as empty.
        UserUtils.run {
            mBinding.tvUID.text = getUserId()
            mBinding.tvPhoneNumber.text = getUserInfo()?.mobile
        }
    }

    override fun observeData() {

    }

    override fun loadData() {

    }

    override fun bindListeners() {
        // Each row only starts a TheRouter navigation. No state changes on this screen.
        mBinding.clAccountInfo.clickWithDebounce {
            buildRoute("main/edit_mine_data_page").navigate()
        }
        mBinding.clDestroyAccount.clickWithDebounce {
            buildRoute("main/destroy_account_page").navigate()
        }
    }

}
