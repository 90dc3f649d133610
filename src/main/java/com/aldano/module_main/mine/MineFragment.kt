/*
 * Shows the logged-in user's profile page: a collapsing header with background, avatar, counts,
 * signature and labels, with three video tabs below it. initView attaches the app bar offset
 * listener and builds the tabs. The first lazy load and every later return to the page call
 * initData, which binds the cached UserSession data at once and then asks MineViewModel to reload.
 * A successful reload is saved back into UserSession and rebound from there. A login-status event
 * rebuilds the tabs, and isTitleSticky is shared between the offset listener and selectTab.
 */
package com.aldano.module_main.mine

import com.aldano.module_main.R

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.utils.getColor
import com.aldano.lib_base.utils.getDrawable
import com.aldano.lib_base.utils.getString
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.fragment.CommonFragment
import com.aldano.module_main.databinding.FragmentMineBinding
import com.aldano.module_main.user.video_preview.UserVideoPreviewData
import com.aldano.module_main.user.video_preview.UserVideoPreviewFragment
import com.therouter.TheRouter
import ext.click as setDebounceClick
import j4.setTextDrawable
import app.user.UserSession
import navigation.navigate
import app.state.DataStateHelper
import app.state.UiState
import app.media.loadAvatar
import app.media.loadImageWithOptions as loadImageWithCenterCrop
import kotlin.math.abs

/**
 * Wraps the inherited requireBinding property so every view access in this file reads as a
 * function call.
 */
private fun MineFragment.requireBinding(): FragmentMineBinding = requireBinding

class MineFragment : CommonFragment<FragmentMineBinding>() {

    companion object {
        /**
         * Takes no arguments, because the page always shows the current session's user rather than
         * a passed-in id.
         */
        fun createFragment() = MineFragment()
    }

    //页签标题
    private val tabTitles: MutableList<String> = mutableListOf()
    //页签fragment
    private val tabFragments: MutableList<Fragment> = mutableListOf()

    //ViewModel
    private val viewModel by viewModels<MineViewModel>()

    //标题栏是否处于吸顶状态
    private var isTitleSticky = false

    /**
     * 滑动偏移监听
     */
    private fun initAppBarOffsetListener() {
        // verticalOffset runs from 0 when fully expanded to -totalScrollRange when fully
        // collapsed. With a range of 400 and an offset of -200, alpha is 0.5, and at -400 it
        // reaches 1.
        requireBinding().appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offsetRange = requireBinding().appbarLayout.totalScrollRange
            val alpha = abs(verticalOffset).toFloat() / offsetRange
            //头部信息透明背景
            requireBinding().tvBarNickname.alpha = alpha
            requireBinding().titleBarBg.alpha = alpha
            requireBinding().viewStatusBar.alpha = alpha
            //标题栏是否处于吸顶状态
            isTitleSticky = alpha == 1.0f
            //更新标题栏搜索按钮图标
            val tagSearch = requireBinding().ivBarSearch.tag as? Int
            // The title only counts as sticky at exactly 1.0f, that is, at full collapse; any
            // partial scroll keeps the round icons.
            val iconSearch = if (isTitleSticky) {
                R.drawable.icon_mine_search
            } else {
                R.drawable.icon_mine_search_round
            }
            // The view's tag holds the resource id that was last set, so the drawable is reloaded
            // only when the sticky state flips. A null tag on the first callback forces the
            // initial icon to be set.
            if (tagSearch == null || tagSearch != iconSearch) {
                requireBinding().ivBarSearch.setImageDrawable(iconSearch.getDrawable())
                requireBinding().ivBarSearch.tag = iconSearch
            }
            //更新标题栏设置按钮图标
            val tagSetting = requireBinding().ivBarSetting.tag as? Int
            val iconSetting = if (isTitleSticky) {
                R.drawable.icon_mine_setting
            } else {
                R.drawable.icon_mine_setting_round
            }
            // Uses the same tag caching as the search icon, for the setting button.
            if (tagSetting == null || tagSetting != iconSetting) {
                requireBinding().ivBarSetting.setImageDrawable(iconSetting.getDrawable())
                requireBinding().ivBarSetting.tag = iconSetting
            }
        })
    }

    /**
     * Called from onVisible, so the dark status bar font and the status bar placeholder view are
     * reapplied each time this page becomes visible.
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(requireBinding().viewStatusBar)
            .navigationBarColor(R.color.color_black)
            .init()
    }

    override fun observeData() {
        // The Boolean payload is ignored. initViewPager clears the tabs and recreates them only
        // when logged in, so after a logout the pager is left empty.
        EventBus.get().with("user_login_status_change", Boolean::class.java).observe(viewLifecycleOwner) {
            //登录状态变更时，更新页签
            initViewPager()
        }
        viewModel.userInfo.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    // A Loading state may ask for no dialog, and then nothing is shown.
                    if (state.isShowLoadingDialog) {
                        loadingDialog?.showIfNotShowing()
                    }
                }

                is UiState.Success -> {
                    // Saved before refreshing because bindUserInfo reads from UserSession, not
                    // from state.data.
                    UserSession.saveUserInfo(state.data)
                    refreshUserInfo()
                    loadingDialog?.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(state.msg)
                    loadingDialog?.dismissIfShowing()
                    // Runs after the toast and dialog dismissal, so the user sees the message
                    // whatever handleError does next.
                    DataStateHelper.handleError(state)
                }
            }
        }
    }

    override fun initView() {

        //滑动偏移监听
        initAppBarOffsetListener()

        //初始化页签
        initViewPager()
    }

    /**
     * onLazyLoad covers the first display and onVisibleAgain covers later ones; both go through
     * initData, so profile data reloads on each return to the page.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        initData()
    }

    override fun initData() {
        // When logged out nothing is bound or requested, and the header keeps whatever it showed
        // before.
        if (UserSession.isLoggedIn()) {
            // Cached info fills the header immediately; the network result then overwrites it
            // through the userInfo observer.
            refreshUserInfo()
            viewModel.loadUserInfo()
        }
    }

    override fun initListener() {
        requireBinding().apply {
            //搜索
            ivBarSearch.setDebounceClick {
                SearchClick(it)
            }
            //设置
            ivBarSetting.setDebounceClick {
                SettingSideLayoutClick(it)
            }
            //更换背景图
            mineTopBackground.setDebounceClick {
                EditDataClick(it)
            }
            //头部大头像
            ivAvatar.setDebounceClick {
                EditDataAvatarClick(it)
            }
            tvNickname.setDebounceClick {
                EditDataNicknameClick(it)
            }
            tvUserID.setDebounceClick {
                CopyUidClick(it)
            }
            tvFriendCount.setDebounceClick {
                FollowingListClick(it)
            }
            tvFriend.setDebounceClick {
                FollowingListAltClick(it)
            }
            tvFollowCount.setDebounceClick {
                FansListClick(it)
            }
            //关注列表
            tvFollow.setDebounceClick {
                // The relation list page receives the current user id; key_type 1 is sent from
                // this view and key_type 2 from the fans views below.
                TheRouter.build("main/mine_user_relation_list_page")
                    .withString("target_id", UserSession.getUserId())
                    .withInt("key_type", 1)
                    .navigate()
            }
            //粉丝列表
            tvFansCount.setDebounceClick {
                TheRouter.build("main/mine_user_relation_list_page")
                    .withString("target_id", UserSession.getUserId())
                    .withInt("key_type", 2)
                    .navigate()
            }
            tvFans.setDebounceClick {
                TheRouter.build("main/mine_user_relation_list_page")
                    .withString("target_id", UserSession.getUserId())
                    .withInt("key_type", 2)
                    .navigate()
            }
            //编辑个性签名
            tvUserSign.setDebounceClick {
                TheRouter.build("main/edit_mine_data_page").navigate()
            }
            ivUserSignEdit.setDebounceClick {
                EditDataSignatureClick(it)
            }
            //编辑标签
            llLabel.setDebounceClick {
                TheRouter.build("main/edit_mine_data_page").navigate()
            }
            editUsInfo.setDebounceClick {
                TheRouter.build("main/edit_mine_data_page").navigate()
            }

        }
    }

    override fun onVisible() {
        super.onVisible()
        initImmersionBar()
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        initData()
    }

    /**
     * 移除已有页签
     */
    private fun clearTabs() {
        // The transaction is only committed when there are tabs to remove. commitNow removes them
        // synchronously, so they are gone from childFragmentManager before initViewPager creates
        // the new tabs.
        val transaction = childFragmentManager.beginTransaction()
        if (tabFragments.size > 0) {
            for (fragment in tabFragments) {
                transaction.remove(fragment)
            }
            transaction.commitNow()
            tabTitles.clear()
            tabFragments.clear()
            // Notifies the old adapter after its list was emptied, so it stops showing the removed
            // pages.
            requireBinding().viewPager.adapter?.notifyDataSetChanged()
        }
    }

    private fun initViewPager() {
        clearTabs()

        if (UserSession.isLoggedIn()) {
            // Tabs are added in the fixed order WORKS, COLLECT, LIKE. tabTitles and tabFragments
            // grow together, so title i always belongs to fragment i, and each tab loads data for
            // the current session's user id.
            UserVideoPreviewData.WORKS.apply {
                tabTitles.add(tabName)
                tabFragments.add(UserVideoPreviewFragment.create(this, UserSession.getUserId()))
            }
            UserVideoPreviewData.COLLECT.apply {
                tabTitles.add(tabName)
                tabFragments.add(UserVideoPreviewFragment.create(this, UserSession.getUserId()))
            }
            UserVideoPreviewData.LIKE.apply {
                tabTitles.add(tabName)
                tabFragments.add(UserVideoPreviewFragment.create(this, UserSession.getUserId()))
            }
            val adapter = ViewPagerAdapter(childFragmentManager, tabFragments)
            requireBinding().viewPager.adapter = adapter
            // With three tabs the limit is 2, which keeps every tab page alive while switching.
            requireBinding().viewPager.offscreenPageLimit = tabFragments.size - 1
            requireBinding().tabLayout.apply {
                // The tab layout is bound after the adapter is set, using the titles in the same
                // order as the fragments.
                this.setViewPager(requireBinding().viewPager, tabTitles.toTypedArray())
            }
        }
    }

    /**
     * 设置页签
     */
    fun selectTab(selectTabData: UserVideoPreviewData, isSticky: Boolean = false) {
        // isSticky = true collapses the app bar, and false expands it; the offset listener then
        // recomputes isTitleSticky from the real offset.
        isTitleSticky = isSticky
        requireBinding().appbarLayout.setExpanded(!isTitleSticky)
        //设置页签
        if (selectTabData.index in 0 until tabTitles.size) {
            requireBinding().tabLayout.currentTab = selectTabData.index
        }
    }

    /**
     * Only delegates to bindUserInfo.
     */
    private fun refreshUserInfo() {
        bindUserInfo()
    }

    private fun bindUserInfo() {
        // If UserSession holds no user info, the header is left unchanged.
        UserSession.getUserInfo()?.run {
            requireBinding().apply {
                // The shadow is shown only over a real background image; otherwise the default top
                // drawable is loaded.
                shadow.isVisible = !background_image.isNullOrEmpty()
                mineTopBackground.loadImageWithCenterCrop(background_image,
                    R.drawable.bg_mine_top_default)
                //昵称
                tvBarNickname.text = nickname
                //头像
                ivAvatar.loadAvatar(headimage)
                tvNickname.text = nickname
                tvUserID.text = "UID:${uid}"
                // Null counts display as "0" rather than "null".
                tvGetLikeCount.text = (be_like_num ?: 0).toString()
                tvFriendCount.text = (friends_num ?: 0).toString()
                tvFollowCount.text = (follow_num ?: 0).toString()
                tvFansCount.text = (fans_num ?: 0).toString()
                // An empty signature shows a grey hint and reveals the edit icon; a real signature
                // hides it and uses the darker text color.
                if (personal_signature.isNullOrEmpty()) {
                    tvUserSign.text = R.string.user_sign_no_edit_hint_1.getString()
                    tvUserSign.setTextColor(R.color.color_74767C.getColor())
                    ivUserSignEdit.isGone = false
                } else {
                    tvUserSign.text = personal_signature
                    tvUserSign.setTextColor(R.color.color_202327.getColor())
                    ivUserSignEdit.isGone = true
                }
                // sex 0 hides the label, 1 and 2 show sex_name with the matching icon, and any
                // other value leaves the label as it was.
                when (sex) {
                    0 -> {
                        tvLabelSex.isGone = true
                    }
                    1 -> {
                        tvLabelSex.isVisible = true
                        tvLabelSex.text = sex_name
                        tvLabelSex.setTextDrawable(R.drawable.icon_sex_man)
                    }
                    2 -> {
                        tvLabelSex.isVisible = true
                        tvLabelSex.text = sex_name
                        tvLabelSex.setTextDrawable(R.drawable.icon_sex_woman)
                    }
                }
                //地区标签
                if (area_name.isNullOrEmpty()) {
                    tvLabelPlace.isVisible = false
                } else {
                    tvLabelPlace.isVisible = true
                    tvLabelPlace.text = area_name
                }
            }
        }
    }

}
