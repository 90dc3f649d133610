/*
 * Lets the user apply for account cancellation. Applying needs the agreement checkbox ticked, then
 * a confirmation dialog calls the view model's clearCache. observeData routes each
 * clearCacheResult state to handleNetState, which drives the loading dialog and toasts. On success
 * it logs the user out and opens the main page on the home tab.
 */
package com.aldano.module_main.setting.detail

import com.aldano.module_main.R

import androidx.activity.viewModels
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.app_const.HomeTabType
import com.aldano.module_base.dialog.CommonHintDialog
import com.aldano.module_main.databinding.ActivityDestroyAccountBinding
import com.aldano.module_main.setting.SettingViewModel
import ext.click as onSingleClick
import app.user.UserSession
import app.state.DataStateHelper
import app.state.UiState
import app.router.RouterUtils as Router

class DestroyAccountActivity : CommonActivity<ActivityDestroyAccountBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun bindListeners() {
        mBinding.tvDestroyAccountAgreement.onSingleClick {
            Router.openWebPage(
                "http://private.example/cancel.html",
                ResourceUtils.getString(R.string.destroy_account_agreement_title)
            )
        }

        mBinding.tvDestroyAccountApply.onSingleClick {
            // With the box unchecked, only a toast is shown and no request is made.
            if (mBinding.cbDestroyAccountAgreement.isChecked) {
                CommonHintDialog(this)
                    .setTitle(ResourceUtils.getString(R.string.warm_tips))
                    .setContent(ResourceUtils.getString(R.string.destroy_account_hint))
                    .setButtonTexts(
                        ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.confim_destroy_account)
                    )
                    .setClickListener(object : CommonHintDialog.HintClickListener() {
                        override fun onRightClick() {
                            // Only the right (confirm) button starts the request.
                            viewModel.clearCache()
                        }

                    })
                    .showIfNotShowing()
            } else {
                ToastUtils.showToastRes(R.string.please_agree_destroy_account_agreement)
            }
        }
    }

    override fun observeData() {
        viewModel.clearCacheResult.observe(this) {
            handleNetState(this, it)
        }
    }

    override fun loadData() {
    }

    override fun initView() {
    }

    companion object{

        /**
         * Lives in the companion object, so it takes the activity as a parameter instead of
         * capturing it.
         */
        private fun handleNetState(
            activity: DestroyAccountActivity,
            netState: UiState<Any?>
        ) {
            when (netState) {
                is UiState.Loading -> {
                    // The loading dialog appears only when the Loading state asks for it.
                    if (netState.isShowLoadingDialog)
                        activity.loadingDialog.showIfNotShowing()
                }
                is UiState.Fail -> {
                    // On failure the message is toasted, the loading dialog hidden, and the state
                    // handed to DataStateHelper.handleError.
                    ToastUtils.showToast(netState.msg)
                    activity.loadingDialog.dismissIfShowing()
                    DataStateHelper.handleError(netState)
                }
                is UiState.Success -> {
                    ToastUtils.showToast(netState.msg)
                    netState.data?.let {
                    }
                    //注销登录
                    UserSession.logout()
                    // Runs after logout, so the main page opens with the session already cleared;
                    // the loading dialog is dismissed last.
                    Router.openMainPage(selectTab = HomeTabType.HOME)
                    activity.loadingDialog.dismissIfShowing()
                }
            }
        }


    }
}
