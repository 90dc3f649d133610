/*
 * Runs a two-page swipeable screen, with RecommendUserListFragment on page 0 and VideoImplFragment
 * on page 1, under a tab strip and a search icon. initView fills the fragment list and hands it to
 * the pager and tab layout, then opens on the last page. initListener recolours the tab text,
 * indicator, search icon and status bar as the user drags or selects pages. Black and white are
 * the two page colours, and updateStatusBar pairs them with light or dark status-bar text.
 * Full-screen events from the bus hide the title area and lock swiping, and back presses go to the
 * video page while it is showing.
 */
package com.aldano.module_main.friend

import com.aldano.module_main.R

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.fragment.CommonFragment
import com.aldano.module_main.databinding.FragmentHomeBinding
import com.aldano.module_main.short_video.VideoImplFragment
import com.therouter.TheRouter
import event.FullScreenEvent
import ext.ViewClickUtils
import navigation.NavigationHelper
import androidx.core.widget.ImageViewCompat

class FriendFragment : CommonFragment<FragmentHomeBinding>() {

    companion object {
        fun newInstance(): FriendFragment {
            val fragment = FriendFragment()
            return fragment
        }
    }

    /**
     * Passed to the tab layout in the same order as the fragments list, so title i labels page i.
     */
    private val tabTitles = arrayOf("添加朋友", "动态")

    /**
     * Used by the pager adapter and by onBackPressed, so its order must match the pager's item
     * order; initView clears it first so running again does not stack duplicate pages.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    private val firstPageColor = Color.BLACK
    private val secondPageColor = Color.WHITE

    /**
     * Search-icon tints for page 0 and page 1, built once from the page colours.
     */
    private var firstPageTint: ColorStateList = ColorStateList.valueOf(firstPageColor)
    private var secondPageTint: ColorStateList = ColorStateList.valueOf(secondPageColor)

    override fun initListener() {
        val argbEvaluator = ArgbEvaluator()
        requireBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Only drags between page 0 and page 1 report position 0, so the fade is computed
                // only across that one gap.
                if (position==0){
                    // positionOffset runs from 0 to 1 across the drag; at 0.25 the result is a
                    // dark grey a quarter of the way from black to white.
                    val evaluateColor = argbEvaluator.evaluate(positionOffset, firstPageColor, secondPageColor) as Int
                    // Past halfway the target page's colour takes over, so the roles swap: the
                    // full blended colour goes to the unselected text and the 0x99-alpha copy goes
                    // to the selected text.
                    if (positionOffset > 0.5) {
                        requireBinding().tabLayout.setTextUnselectColor(evaluateColor)
                        requireBinding().tabLayout.setTextSelectColor(ColorUtils.setAlphaComponent(evaluateColor, 0x99))
                    } else {
                        requireBinding().tabLayout.setTextSelectColor(evaluateColor)
                        requireBinding().tabLayout.setTextUnselectColor(ColorUtils.setAlphaComponent(evaluateColor, 0x99))
                    }
                    requireBinding().tabLayout.setIndicatorColor(evaluateColor)
                }
            }

            // Runs once a page is chosen and overwrites the mid-drag blends with the exact colours
            // for that page.
            override fun onPageSelected(position: Int) {
                //tab点击滑动
                when (position) {
                    0 -> {
                        requireBinding().tabLayout.setTextSelectColor(firstPageColor)
                        requireBinding().tabLayout.setTextUnselectColor(ColorUtils.setAlphaComponent(firstPageColor, 0x99))

                        ImageViewCompat.setImageTintList(requireBinding().ivHomeSearch, firstPageTint)
                        // Page 0 passes false, which gives a white holder with dark status-bar
                        // text.
                        updateStatusBar(false)
                    }

                    1 -> {
                        requireBinding().tabLayout.setTextSelectColor(secondPageColor)
                        requireBinding().tabLayout.setTextUnselectColor(ColorUtils.setAlphaComponent(secondPageColor, 0x99))

                        ImageViewCompat.setImageTintList(requireBinding().ivHomeSearch, secondPageTint)
                        // Page 1 passes true, which gives a black holder with light status-bar
                        // text, matching the white tab text.
                        updateStatusBar(true)
                    }
                    else -> {
                       //其他页
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        ViewClickUtils.click(requireBinding().ivHomeSearch){
            //搜索
            NavigationHelper.navigate(TheRouter.build("main/search_page"))
        }
    }

    override fun initView() {
        val binding = requireBinding()

        fragments.clear()
        fragments.add(RecommendUserListFragment.create(true))
        fragments.add(VideoImplFragment.newInstance(3))

        binding.viewPager.setAdapter(ViewPagerAdapter(childFragmentManager, fragments))
        binding.viewPager.setSwipeEnabled(true)
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)


        // With two fragments this is index 1, so the screen opens on the video page.
        binding.tabLayout.setCurrentTab(fragments.size - 1)
    }

    /**
     * true paints the holder with firstPageColor (black) and turns off dark status-bar text; false
     * paints it white and turns dark text on. The navigation bar is set to color_black in both
     * cases.
     */
    fun updateStatusBar(isNightMode: Boolean) {

        if (isNightMode) {
            requireBinding().statusBarHolder.setBackgroundColor(firstPageColor)
        } else {
            requireBinding().statusBarHolder.setBackgroundColor(secondPageColor)
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(!isNightMode)
            .statusBarView(requireBinding().statusBarHolder)
            .navigationBarColor(R.color.color_black).init()
    }


    override fun onVisible() {
        super.onVisible()
        // Reapplies the status bar each time the fragment becomes visible, because other screens
        // may have changed it; page 1 is the only one treated as dark.
        updateStatusBar(requireBinding().viewPager.currentItem == 1)
    }


    override fun onBackPressed(): Boolean {
        // The index is valid here because the pager was built from this same list.
        val fragment = fragments[requireBinding().viewPager.currentItem]
        return if (fragment is VideoImplFragment) {
            fragment.onBackPressed()
        } else
            super.onBackPressed()
    }


    override fun initData() {

    }

    private fun handleFullScreenChange(event: FullScreenEvent) {
        // Only events whose type is 3 are handled, the same number passed to
        // VideoImplFragment.newInstance above; all other types are ignored.
        if(event.type == 3){
            if (event.isFullScreen()) {
                // While full screen, swiping is turned off so a drag cannot leave the video, and
                // the title row is removed from the layout.
                requireBinding().viewPager.setSwipeEnabled(false)
                requireBinding().layoutTitleContent.visibility = View.GONE
            } else {
                requireBinding().viewPager.setSwipeEnabled(true)
                requireBinding().layoutTitleContent.visibility = View.VISIBLE
            }
            // The status-bar holder follows its own flag in the event, separate from the
            // full-screen state.
            requireBinding().statusBarHolder.visibility = if (event.isStatusBarHidden()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Each FullScreenEvent posted under this key is observed against viewLifecycleOwner and passed
     * to handleFullScreenChange.
     */
    override fun observeData() {
        EventBus.get()
            .with("home_video_play_full_screen", FullScreenEvent::class.java).observe(viewLifecycleOwner) { isFullScreen: FullScreenEvent ->
                handleFullScreenChange(isFullScreen)
            }
    }
}
