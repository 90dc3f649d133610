/*
 * Screen that hosts a single RecommendUserListFragment, created with its default arguments and
 * added into layoutContent. Its listener, observer and data hooks are left empty.
 */
package com.aldano.module_main.friend

import com.aldano.module_main.R

import com.blankj.utilcode.util.FragmentUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityRecommendUserListBinding

class RecommendUserListActivity : CommonActivity<ActivityRecommendUserListBinding>() {

    override fun bindListeners() {

    }

    override fun observeData() {
    }

    override fun loadData() {
    }

    override fun initView() {
        val fragment = RecommendUserListFragment.create()
        FragmentUtils.add(
            supportFragmentManager,
            fragment,
            R.id.layoutContent,
            false,
        )
    }


}
