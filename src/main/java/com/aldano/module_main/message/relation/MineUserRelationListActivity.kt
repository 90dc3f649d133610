/*
 * Hosts three relation tabs (friends, follow and fans) in a pager. Each tab is a
 * MineUserRelationListFragment built with the same userId. The public fields userId and currentTab
 * are read only in initView, so they must be set before it runs.
 */
package com.aldano.module_main.message.relation

import com.aldano.module_main.R

import androidx.fragment.app.Fragment
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityMineUserRelationListBinding
import ext.click as setThrottledClick
import app.message.RelationType
import kotlin.jvm.JvmField

/**
 * 朋友/关注/粉丝 列表
 */
class MineUserRelationListActivity :
    CommonActivity<ActivityMineUserRelationListBinding>() {

    /**
     * Passed to every fragment unchanged, including when it is null.
     */
    @JvmField
    var userId: String? = null

    /**
     * Index of the tab to open first. Values outside 0 to 2 are ignored, and the tab layout keeps
     * its default selection.
     */
    @JvmField
    var currentTab: Int = 0

    private val titles = mutableListOf<String>()

    private val fragments = mutableListOf<Fragment>()


    override fun observeData() {
    }

    override fun initView() {
        // titles and fragments are appended in matching order, so index i in each list describes
        // the same tab.
        titles.add(ResourceUtils.getString(R.string.good_friends))
        fragments.add(
            MineUserRelationListFragment.newInstance(
                RelationType.GOOD_FRIENDS,
                userId
            )
        )

        titles.add(ResourceUtils.getString(R.string.follow))
        fragments.add(MineUserRelationListFragment.newInstance(RelationType.Follow, userId))

        titles.add(ResourceUtils.getString(R.string.fans))
        fragments.add(MineUserRelationListFragment.newInstance(RelationType.FANS, userId))

        val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With three fragments the limit is 2, so all three pages stay alive once created.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
        if (currentTab in 0 until titles.size) {
            binding.tabLayout.currentTab = currentTab
        }
    }

    override fun bindListeners() {
        // Closes the screen through a throttled click handler.
        binding.ivBack.setThrottledClick {
            finish()
        }
    }

    override fun loadData() {
    }


}
