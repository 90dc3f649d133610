package com.aldano.module_main.friend

import com.blankj.utilcode.util.e0_2
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityRecommendUserListBinding
import res.AppResources

class RecommendUserListActivity : CommonActivity<ActivityRecommendUserListBinding>() {

    override fun bindListeners() {

    }

    override fun observeData() {
    }

    override fun loadData() {
    }

    override fun initView() {
        val fragment = RecommendUserListFragment.create()
        e0_2.G0(
            supportFragmentManager,
            fragment,
            AppResources.ViewIds.layoutContent,
            false,
        )
    }


}
