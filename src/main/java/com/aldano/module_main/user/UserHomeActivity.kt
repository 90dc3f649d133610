/*
 * Shows another user's profile page for the uid in targetId. UserViewModel loads the user's info,
 * which fills the header and sets the follow and message buttons by follow_type. LikeViewModel
 * sends follow actions, and each result writes the new follow_type back into the stored userInfo
 * before the buttons are redrawn. Both LiveData observers handle the same Fail, Loading and
 * Success states and share one loading dialog. The info is fetched again through onResumeAgain, so
 * counts and follow state catch up with changes made on other screens.
 */
package com.aldano.module_main.user

import com.aldano.module_main.R

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_main.common_data.like.LikeViewModel
import com.aldano.module_main.databinding.ActivityUserHomeBinding
import com.aldano.module_main.user.video_preview.UserVideoPreviewData
import com.aldano.module_main.user.video_preview.UserVideoPreviewFragment
import com.umeng.socialize.UMShareAPI
import im.ChatNavigator
import app.media.FollowTypeChecker
import app.media.ImagePreviewHelper
import app.media.loadAvatar
import app.media.loadImageWithOptions as loadImage
import kotlin.jvm.JvmField
import kotlin.math.abs
import navigation.navigate
import com.therouter.TheRouter
import app.state.DataStateHelper
import app.state.UiState
import ext.click
import ext.click as clickNoRepeat
import views.setDrawableLeft
import views.setTextOrHint

/**
 * 用户个人主页
 */
class UserHomeActivity : CommonActivity<ActivityUserHomeBinding>() {

    /**
     * Used unchanged for the info load, the relation-list routes, follow calls, chat and all three
     * tab fragments. setupViewPager reads it from initView, so it must be set before then or the
     * tabs get null.
     */
    @JvmField
    var targetId: String? = null             // 要查看用户的uid

    /**
     * Stays null until the first Success. The more, avatar and UID-copy clicks depend on it, and
     * follow results change its follow_type in place.
     */
    private var userInfo: CurrentUserInfoBean? = null

    private val userViewModel: UserViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()

    /**
     * titles and fragments are aligned by index: tab i shows titles[i] over fragments[i].
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initView() {
        setupAppBarListener()
        setupViewPager()
    }

    override fun bindListeners() {
        mBinding.ivBarBack.click { finish() }
        // The dialog is built from the current userInfo, so it does nothing before the first
        // successful load.
        mBinding.ivBarMore.click {
            userInfo?.let {
                UserHomeMoreDialog.create(this, it).show()
            }
        }
        mBinding.ivAvatar.click {
            ImagePreviewHelper.previewImage(this, userInfo?.headimage)
        }
        // Copies the raw uid, not the "UID：" text shown in the view.
        mBinding.tvUserID.click {
            userInfo?.let {
                ClipboardUtils.copyText(it.uid)
                ToastUtils.showToast(ResourceUtils.getString(R.string.copy_success_toast))
            }
        }
        // key_type 1 opens the follow list and 2 opens the fans list; both the count and its label
        // route to the same page.
        mBinding.tvFollowCount.click {
            TheRouter.build("main/mine_user_relation_list_page")
                .withString("target_id", targetId)
                .withInt("key_type", 1)
                .navigate()
        }
        mBinding.tvFollow.click {
            TheRouter.build("main/mine_user_relation_list_page")
                .withString("target_id", targetId)
                .withInt("key_type", 1)
                .navigate()
        }
        mBinding.tvFansCount.click {
            TheRouter.build("main/mine_user_relation_list_page")
                .withString("target_id", targetId)
                .withInt("key_type", 2)
                .navigate()
        }
        mBinding.tvFans.click {
            TheRouter.build("main/mine_user_relation_list_page")
                .withString("target_id", targetId)
                .withInt("key_type", 2)
                .navigate()
        }
        // Both follow controls send a code derived from the current follow_type. The outcome
        // arrives later through likeViewModel.followResult, not here.
        mBinding.llAddFollow.click {
            likeViewModel.followUser(FollowTypeChecker.resolveCode(userInfo?.follow_type), targetId)
        }
        // clickNoRepeat is an import alias of the same ext.click, so it behaves exactly like
        // click.
        mBinding.tvFollowStatus.clickNoRepeat {
            likeViewModel.followUser(FollowTypeChecker.resolveCode(userInfo?.follow_type), targetId)
        }
        mBinding.tvPrivateMessage.clickNoRepeat {
            ChatNavigator.openChat(targetId)
        }
    }

    override fun observeData() {
        // On Success the data is stored before bindUserInfo and updateFollowButtons run, because
        // both read userInfo rather than the emitted value.
        userViewModel.userInfo.observe(this) { netState ->
            when (netState) {
                is UiState.Fail -> {
                    ToastUtils.showToast(netState.msg)
                    loadingDialog.dismiss()
                    DataStateHelper.handleError(netState)
                }
                is UiState.Loading -> {
                    // The dialog is shown only when the state asks for it; Fail and Success
                    // dismiss it either way.
                    if (netState.isShowLoadingDialog) {
                        loadingDialog.show()
                    }
                }
                is UiState.Success -> {
                    userInfo = netState.data
                    bindUserInfo()
                    updateFollowButtons()
                    loadingDialog.dismiss()
                }
            }
        }

        likeViewModel.followResult.observe(this) { netState ->
            when (netState) {
                is UiState.Fail -> {
                    ToastUtils.showToast(netState.msg)
                    loadingDialog.dismiss()
                    DataStateHelper.handleError(netState)
                }
                is UiState.Loading -> {
                    if (netState.isShowLoadingDialog) {
                        loadingDialog.show()
                    }
                }
                is UiState.Success -> {
                    // Only follow_type is taken from the result. If userInfo is still null the
                    // assignment is skipped, and updateFollowButtons then matches no branch and
                    // leaves the buttons unchanged.
                    userInfo?.follow_type = netState.data.follow_type
                    updateFollowButtons()
                    loadingDialog.dismiss()
                }
            }
        }

    }

    /**
     * Reloads on every later resume, so follow counts and follow state edited elsewhere show up
     * here.
     */
    override fun onResumeAgain() {
        loadData()
    }

    override fun loadData() {
        userViewModel.loadUserInfo(targetId)
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(mBinding.viewStatusBar)
            .init()
    }

    /**
     * 根据顶部折叠程度更新标题栏
     */
    private fun setupAppBarListener() {
        // alpha = |verticalOffset| / totalScrollRange. For example, with a range of 300, an offset
        // of -150 gives 0.5 (half faded in) and -300 gives 1.0 (fully collapsed). The title text,
        // bar background and status-bar view fade together.
        mBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = mBinding.appbarLayout.totalScrollRange.toFloat()
            val alpha = abs(verticalOffset) / offset
            // 标题文字
            mBinding.tvBarNickname.alpha = alpha
            // 标题栏背景
            mBinding.titleBarBg.alpha = alpha
            // 标题栏底 View
            mBinding.viewStatusBar.alpha = alpha
            // Icons switch only at exactly 1.0, so any partial collapse keeps the round icons.
            val isDarkMode: Boolean = alpha == 1.0f
            // 返回按钮
            val preBackIcon = mBinding.ivBarBack.tag

            val backIcon = if (isDarkMode)
                R.drawable.icon_back_black
            else
                R.drawable.icon_back_round

            // The view tag holds the resource id last applied, so the drawable is reloaded only
            // when it changes, not on every scroll callback. The tag is null at first, so the
            // first callback always sets the icon.
            if (preBackIcon != backIcon) {
                mBinding.ivBarBack.setImageDrawable(ResourceUtils.getDrawable(backIcon))
                mBinding.ivBarBack.tag = backIcon
            }

            // 更多按钮
            val preMoreIcon = mBinding.ivBarMore.tag
            val moreIcon = if (isDarkMode)
                R.drawable.icon_home_user_more
            else
                R.drawable.icon_user_home_round_more
            if (preMoreIcon != moreIcon) {
                mBinding.ivBarMore.setImageDrawable(ResourceUtils.getDrawable(moreIcon))
                mBinding.ivBarMore.tag = moreIcon
            }
        })
    }

    private fun setupViewPager() {
        // Clearing first keeps a repeated call from adding duplicate tabs.
        titles.clear()
        fragments.clear()
        titles.add(UserVideoPreviewData.WORKS.tabName)
        fragments.add(UserVideoPreviewFragment.create(UserVideoPreviewData.WORKS, targetId))
        titles.add(UserVideoPreviewData.COLLECT.tabName)
        fragments.add(UserVideoPreviewFragment.create(UserVideoPreviewData.COLLECT, targetId))
        titles.add(UserVideoPreviewData.LIKE.tabName)
        fragments.add(UserVideoPreviewFragment.create(UserVideoPreviewData.LIKE, targetId))

        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.setAdapter(viewPagerAdapter)
        // A limit of size - 1 (2 here) keeps all three tab fragments alive, so switching tabs does
        // not rebuild them.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size - 1)
        // The titles array is passed in the same order as the fragments, so labels line up with
        // pages.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
    }

    private fun bindUserInfo() {
        // Guards the ?. reads below from running against no data.
        if (null == userInfo) {
            return
        }

        // The shadow appears only over a real background image; without one, loadImage falls back
        // to bg_mine_top_default.
        mBinding.shadow.isVisible = !userInfo?.background_image.isNullOrEmpty()

        mBinding.mineTopBackground.loadImage(
            userInfo?.background_image,
            R.drawable.bg_mine_top_default
        )

        mBinding.tvBarNickname.text = userInfo?.nickname
        mBinding.ivAvatar.loadAvatar(userInfo?.headimage)

        mBinding.tvNickname.text = userInfo?.nickname
        mBinding.tvUserID.text = "UID：${userInfo?.uid}"
        // Missing counts are shown as "0" instead of "null".
        mBinding.tvGetLikeCount.text = (userInfo?.be_like_num ?: 0).toString()
        mBinding.tvFollowCount.text = (userInfo?.follow_num ?: 0).toString()
        mBinding.tvFansCount.text = (userInfo?.fans_num ?: 0).toString()
        mBinding.tvUserSign.setTextOrHint(userInfo?.personal_signature, R.string.user_sign_no_edit_hint_3)
        // 0 hides the label, and 1 or 2 show sex_name with the matching icon. Any other value,
        // including null, leaves the label as it was.
        when (userInfo?.sex) {
            0 -> {
                mBinding.tvLabelSex.isVisible = false
            }
            1 -> {
                mBinding.tvLabelSex.isVisible = true
                mBinding.tvLabelSex.text = userInfo?.sex_name
                mBinding.tvLabelSex.setDrawableLeft(R.drawable.icon_sex_man)
            }
            2 -> {
                mBinding.tvLabelSex.isVisible = true
                mBinding.tvLabelSex.text = userInfo?.sex_name
                mBinding.tvLabelSex.setDrawableLeft(R.drawable.icon_sex_woman)
            }
        }
        // A null or empty ip_address hides the row rather than showing an empty "IP：".
        if (userInfo?.ip_address.isNullOrEmpty()) {
            mBinding.tvIPPlace.isVisible = false
        } else {
            mBinding.tvIPPlace.isVisible = true
            mBinding.tvIPPlace.text = "IP：${userInfo?.ip_address}"
        }

    }

    /**
     * 更新关注状态
     */
    private fun updateFollowButtons() {
        mBinding.run {
            // Each branch sets all three controls, so the screen state depends only on the latest
            // follow_type. Values other than 0 to 3, or null, change nothing.
            when (userInfo?.follow_type) {
                // 未关注，只显示关注按钮
                0 -> {
                    tvFollowStatus.isGone = true
                    tvPrivateMessage.isGone = true

                    llAddFollow.isVisible = true
                }
                // 已被对方关注，显示回关，不显示私信
                2 -> {
                    tvFollowStatus.isVisible = true
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_white))
                    // The background colour is rebuilt on each update because the same view
                    // switches between the main-colour and grey styles.
                    tvFollowStatus.getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_main))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow_return)
                    tvPrivateMessage.isVisible = false
                    llAddFollow.isGone = true
                }
                // 已经关注对方，显示已关注和私信按钮
                1 -> {
                    tvFollowStatus.isVisible = true
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                    tvFollowStatus.getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow_already)
                    tvPrivateMessage.isVisible = true
                    llAddFollow.isGone = true
                }
                // 互相关注，显示互相关注和私信按钮
                3 -> {
                    tvFollowStatus.isVisible = true
                    tvFollowStatus.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                    tvFollowStatus.getShapeDrawableBuilder()
                        .setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4))
                        .intoBackground()
                    tvFollowStatus.text = ResourceUtils.getString(R.string.follow_mutually)
                    tvPrivateMessage.isVisible = true
                    llAddFollow.isGone = true
                }
            }
        }
    }

    // 分享回调交给友盟处理
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the same result is forwarded so the share SDK can finish its
        // share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
