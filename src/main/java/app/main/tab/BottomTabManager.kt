/*
 * Keeps a ViewPager and the four bottom navigation buttons in step, and applies a black or white
 * look to the bottom bar. initTabs must run first: it sets the pager adapter, fills tabButtons in
 * a fixed order, takes the pager's current item as the selected index and binds the clicks. User
 * clicks, clickTab and selectTab all end in handleTabClick. That method asks the listener first,
 * and only moves the pager and recolors the buttons when the tab changes and the listener does not
 * intercept. Setting blackStyle recolors the button text and swaps the add icon and the bar
 * background.
 */
package app.main.tab

import androidx.fragment.app.Fragment
import ext.ViewClickUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_main.home.HomeFragment
import com.aldano.nextop.R
import com.aldano.nextop.databinding.ActivityMainBinding
import com.aldano.nextop.main.navigation.BottomNavigationButton

/**
 * 底部标签切换管理器
 */
class BottomTabManager(
    private val mFragmentManager: androidx.fragment.app.FragmentManager,
    private val mBinding: ActivityMainBinding,
    private val mFragmentList: List<Fragment>,
    private val mOnTabClickListener: OnTabClickListener
) {
    /**
     * Before initTabs, tabButtons is empty, so setting this only changes the add icon and the
     * background.
     */
    var blackStyle: Boolean = true
        set(isBlack) {
            field = isBlack
            refreshTabStates()
            updateTabIcons()
        }

    /**
     * Used directly as an index into tabButtons, so it must stay within the list once initTabs has
     * run.
     */
    private var currentIndex = 0
    /**
     * Filled only by initTabs. Its order must match mFragmentList, because bindTabClicks pairs a
     * button and a fragment by the same index.
     */
    private val tabButtons = mutableListOf<BottomNavigationButton>()

    /**
     * 标签点击监听器接口
     */
    interface OnTabClickListener {
        /**
         * @param position 标签索引
         * @param view 标签视图
         * @return true 表示拦截，不继续执行默认逻辑；false 表示继续执行默认逻辑
         */
        fun onTabClick(position: Int, view: BottomNavigationButton): Boolean
    }

    // 切换标签
    fun switchTab(position: Int) {
        // The old button is deselected before the new one is selected. When position equals
        // currentIndex, the second call leaves it selected. There is no range check, so a bad
        // position throws IndexOutOfBoundsException.
        tabButtons[currentIndex].updateTextColor(false, blackStyle)
        tabButtons[position].updateTextColor(true, blackStyle)
        currentIndex = position
    }

    /**
     * 初始化标签
     */
    fun initTabs() {
        // 初始化 ViewPager
        mBinding.mViewPager.offscreenPageLimit = mFragmentList.size - 1
        // With the off-screen limit at list size minus one (3 for four fragments), every page
        // stays created while the user switches tabs.
        mBinding.mViewPager.adapter = ViewPagerAdapter(mFragmentManager, mFragmentList)
        // 初始化标签按钮列表
        tabButtons.clear()
        // Button order is home, discover, message, mine. bindTabClicks reads mFragmentList[index]
        // for each button, so a fragment list shorter than four throws there.
        tabButtons.add(mBinding.btnHome)
        tabButtons.add(mBinding.btnDiscover)
        tabButtons.add(mBinding.btnMessage)
        tabButtons.add(mBinding.btnMine)
        // 获取初始选中的 tab index
        currentIndex = mBinding.mViewPager.currentItem
        // 绑定所有标签的点击事件
        bindTabClicks()
        // 设置底部栏样式
        updateTabIcons()
    }

    /**
     * 绑定标签点击事件
     */
    private fun bindTabClicks() {
        // The initial text colors are applied here too, using the currentIndex read from the
        // pager.
        tabButtons.forEachIndexed { index, button ->
            button.updateTextColor(currentIndex == index, blackStyle)
            val fragment = mFragmentList[index]
            // Per the existing note, the home button uses throttleClick with the arguments 2 and
            // 300 for a double tap. The first block replays the current video only while the home
            // fragment is visible. The trailing block runs the normal tab handling.
            if(fragment is HomeFragment){
                // 双击处理
                ViewClickUtils.throttleClick(button, 2, 300, {
                    if(fragment.isVisibleToUser()){
                        fragment.playCurrentVideo()
                    }
                }){
                    handleTabClick(index, button)
                }
            }else{
                // 普通 Throttle 点击
                ViewClickUtils.singleClick(button) {
                    handleTabClick(index, button)
                }
            }
        }
    }

    /**
     * 处理标签点击
     */
    private fun handleTabClick(position: Int, view: BottomNavigationButton) {
       // The listener is asked on every click, even a re-tap of the selected tab, so it can react
       // to re-taps. Returning true stops the switch.
       val intercept = mOnTabClickListener.onTabClick(position, view)
       // Re-tapping the current tab changes nothing here beyond the listener call.
       if (position != currentIndex && !intercept) {
            mBinding.mViewPager.currentItem = position
            switchTab(position)
        }
    }

    // 切换底部添加按钮和背景样式
    private fun updateTabIcons() {
        // Only the add icon and the bar background depend on blackStyle here. The button text
        // colors are handled by refreshTabStates.
        if (blackStyle) {
            mBinding.ivBottomAdd.setImageDrawable(ResourceUtils.getDrawable(  R.drawable.icon_bottom_add_black))
            mBinding.layoutBottom.setBackgroundColor(ResourceUtils.getColor(  R.color.color_black))

        } else {
            mBinding.ivBottomAdd.setImageDrawable(ResourceUtils.getDrawable(  R.drawable.icon_bottom_add_white))
            mBinding.layoutBottom.setBackgroundColor(ResourceUtils.getColor(  R.color.color_white))
        }
    }

    /**
     * Repeats the coloring step from bindTabClicks without binding the clicks again.
     */
    private fun refreshTabStates() {
        tabButtons.forEachIndexed { index, button ->
            button.updateTextColor(currentIndex == index, blackStyle)
        }
    }

    /**
     * Programmatic selection goes through the listener as well, so it can be intercepted just like
     * a user tap.
     */
    fun selectTab(selectTabIndex: Int) {
        clickTab(selectTabIndex)
    }

    /**
     * 切换到指定的 tab
     * @param position tab 索引
     */
    fun clickTab(position: Int) {
        // Out-of-range positions are ignored, including every position before initTabs fills the
        // list.
        if (position >= 0 && position < tabButtons.size) {
            handleTabClick(position, tabButtons[position])
        }
    }

    /**
     * This calls the real click listener and inverts its answer, so any side effects the listener
     * has run as if the tab were tapped. Unlike clickTab, it has no bounds check.
     */
    fun isTabAllowed(position: Int): Boolean {
        return !mOnTabClickListener.onTabClick(position, tabButtons[position])
    }
}
