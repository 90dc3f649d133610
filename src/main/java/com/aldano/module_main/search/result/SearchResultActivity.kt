/*
 * Hosts a four-tab search results screen: an all-results tab plus video, user and topic tabs, each
 * a fragment created with the initial keyword. A search starts from the search button or from
 * switching tabs. It reads the edit box, sends the text to SearchViewModel, hides the keyboard,
 * and pushes the text into the current tab's fragment when it is new for that tab. tabKeywords
 * records, per tab position, the last keyword pushed, and keyword is the baseline for tabs that
 * were never updated.
 */
package com.aldano.module_main.search.result

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import ext.click as singleClick
import com.blankj.utilcode.util.KeyboardUtils
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.extension.onPageSelected
import com.aldano.module_main.databinding.ActivitySeachResultBinding
import com.aldano.module_main.search.SearchViewModel
import kotlin.jvm.JvmField

class SearchResultActivity : CommonActivity<ActivitySeachResultBinding>() {
    private val viewModel by viewModels<SearchViewModel>()

    @JvmField
    var keyword: String? = null
    private val tabTitles = arrayOf(
        "综合",
        "视频",
        "用户",
        "话题"
    )
    private val fragments = mutableListOf<Fragment>()
    private val tabKeywords = mutableMapOf<Int, String>()

    override fun initView() {
        binding.etSearch.setText(keyword)
        fragments.apply {
            clear()
            add(SearchAllFragment.newInstance(keyword))
            add(SearchVideoListFragment.newInstance(keyword))
            add(SearchUserListFragment.newInstance(keyword))
            add(SearchTopicListFragment.newInstance(keyword))
        }
        binding.viewPager.run {
            adapter = ViewPagerAdapter(supportFragmentManager, fragments)
            binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
            // A limit of size minus one keeps the other three pages retained while paging between
            // tabs.
            binding.viewPager.offscreenPageLimit = fragments.size - 1
            // Selecting a tab runs a search for it, so text typed while on one tab reaches another
            // tab when the user switches to it.
            onPageSelected { searchCurrentTab(it) }
        }
    }

    override fun loadData() {
    }

    override fun bindListeners() {
        binding.ivTitleBack.singleClick { finish() }
        binding.ivClearSeachContent.singleClick {
            binding.etSearch.setText("")
        }
        binding.tvSearch.singleClick {
            searchCurrentTab(binding.viewPager.currentItem)
        }
    }

    private fun searchCurrentTab(position: Int) {
        val fragment = fragments[position]
        val searchKey = binding.etSearch.text.toString()
        // The view model is told on every search, even for empty or repeated text; only the
        // fragment update below is filtered.
        viewModel.search(searchKey)
        KeyboardUtils.hideSoftInput(this)
        // Example: keyword is "cat". Searching "cat" on tab 1 compares it with the baseline "cat",
        // so nothing is pushed. Searching "dog" records it for tab 1 and pushes it. Switching to
        // tab 2 then compares "dog" with "cat", so tab 2 receives "dog" too.
        if (searchKey.isNotEmpty() && searchKey != (tabKeywords[position] ?: keyword)) {
            tabKeywords[position] = searchKey
            // Each fragment class has its own setKeyword, so the call is made per type; a fragment
            // of any other type is skipped, though its keyword was already recorded above.
            when (fragment) {
                is SearchAllFragment -> {
                    fragment.setKeyword(searchKey)
                }
                is SearchVideoListFragment ->{
                    fragment.setKeyword(searchKey)
                }
                is SearchUserListFragment ->{
                    fragment.setKeyword(searchKey)
                }
                is SearchTopicListFragment ->{
                    fragment.setKeyword(searchKey)
                }
            }

        }
    }

    override fun observeData() {
    }

}
