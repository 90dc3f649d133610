/*
 * Hosts the home screen: a two-tab pager of VideoImplFragment pages under a title bar with a
 * search button. The fragments list is rebuilt in initView in the same order as the pager's pages,
 * so back presses and playCurrentVideo find the active page by the pager's currentItem index.
 * Full-screen events from the shared event bus lock pager swiping and hide the title bar while a
 * video is full screen. The status bar placeholder follows the event's own status bar flag.
 */
package com.aldano.module_main.home

import com.aldano.module_main.R

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.fragment.CommonFragment
import com.aldano.module_main.databinding.FragmentHomeBinding
import com.aldano.module_main.short_video.VideoImplFragment
import com.therouter.TheRouter
import event.FullScreenEvent
import ext.click as onClick
import navigation.navigate

/**
 * HomeFragment - 首页片段
 *
 * 描述: 首页Fragment，包含顶部标题栏和视频Tab页，管理视频播放和全屏模式切换。
 */
class HomeFragment : CommonFragment<FragmentHomeBinding>() {

    companion object {
        fun create(): HomeFragment = HomeFragment()
    }

    /**
     * Titles pair with fragments by index, so both must keep the same order and length.
     */
    private val tabTitles = arrayOf("关注", "推荐")
    private val fragments = mutableListOf<Fragment>()

    override fun onVisible() {
        super.onVisible()
        // The style is applied on every onVisible, not once, with light status bar icons and
        // statusBarHolder as the view that pads for the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(requireBinding().statusBarHolder)
            .navigationBarColor(R.color.color_black)
            .init()
    }

    override fun onBackPressed() : Boolean{
        val currentItem = requireBinding().viewPager.currentItem
        // The index lookup depends on fragments matching the pager's page order from initView; a
        // video page decides for itself whether it consumes the back press.
        val currentFragment = fragments[currentItem]
        return if (currentFragment is VideoImplFragment) {
            currentFragment.onBackPressed()
        }else {
            super.onBackPressed()
        }
    }

    override fun initListener() {
        requireBinding().ivHomeSearch.onClick {
            val routeInfo = TheRouter.build("main/search_page")
            routeInfo.navigate()
        }
    }

    override fun observeData() {
        EventBus.get()
            .with("home_video_play_full_screen", FullScreenEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                when (event.type) {
                    // Only event types 1 and 2 change the layout; any other type is ignored.
                    1, 2 -> {
                        if (event.isFullScreen) {
                            // Swiping is disabled while full screen so that a horizontal gesture
                            // on the video cannot switch tabs.
                            requireBinding().viewPager.setSwipeEnabled(false)
                            requireBinding().layoutTitleContent.isVisible = false
                        } else {
                            requireBinding().viewPager.setSwipeEnabled(true)
                            requireBinding().layoutTitleContent.isVisible = true
                        }
                        // 隐藏状态栏时，标头占位去掉和视频布局的间隙
                        requireBinding().statusBarHolder.isVisible = !event.isStatusBarHidden
                    }
                    else -> {}
                }
            }
    }

    override fun initData() {

    }

    override fun initView() {
        val binding = requireBinding()
        // Cleared first so that a recreated view does not append a second pair of pages and shift
        // the index lookups.
        fragments.clear()
        // Index 0 pairs with the first title and index 1 with the second, and each page gets its
        // own argument through newInstance.
        fragments.add(VideoImplFragment.newInstance(2))
        fragments.add(VideoImplFragment.newInstance(1))
        val adapter = ViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.setSwipeEnabled(true)
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
        // fragments.size - 1 is 1 here, so the screen opens on the second tab.
        binding.tabLayout.setCurrentTab(fragments.size - 1)
    }

    /**
     * 让当前 Tab 中的视频页从头刷新
     */
    fun playCurrentVideo(){
        val currentItem = requireBinding().viewPager.currentItem
        val currentFragment = fragments[currentItem]
        if (currentFragment is VideoImplFragment){
            // Only a VideoImplFragment page is restarted; a page of any other type is left as is.
            currentFragment.refreshFromStart()
        }
    }
}
