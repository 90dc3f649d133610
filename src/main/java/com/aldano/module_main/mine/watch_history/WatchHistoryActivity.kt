/*
 * Hosts the watch-history list fragment as the single page of a view pager and adds a delete icon
 * to the title bar. The icon opens a confirm dialog whose right button calls
 * MineViewModel.loadDefaultData. The activity observes actionState: it shows the loading dialog
 * when a Loading state asks for it, and on success or failure it shows the message and dismisses
 * the dialog. toUid must be set before initView, because the lazy fragment reads it only once.
 */
package com.aldano.module_main.mine.watch_history

import com.aldano.module_main.R

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.weight.ViewPagerAdapter
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.dialog.CommonHintDialog
import com.aldano.module_main.databinding.ActivityWatchHistoryBinding
import com.aldano.module_main.mine.MineViewModel
import kotlin.jvm.JvmField
import app.state.DataStateHelper
import app.state.UiState

class WatchHistoryActivity : CommonActivity<ActivityWatchHistoryBinding>() {
    @JvmField
    var toUid: String? = null


    val fragments: MutableList<Fragment> = mutableListOf<Fragment>()
    private val mineViewModel by viewModels<MineViewModel>()

    /**
     * Created on first access in initView, so the instance placed in the pager is the same one
     * that handleState later refreshes.
     */
    private val historyFragment: VideoWatchHistoryListFragment by lazy {
        VideoWatchHistoryListFragment.newInstance(toUid)
    }


    override fun initView() {
        mBinding.titleBar.addRightIcon(
            ResourceUtils.getDrawable(R.drawable.icon_delete_watch_history)
        ) {
            openClearDialog()
        }

        // The pager holds only this one page.
        fragments.add(historyFragment)

        val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.setAdapter(adapter)
    }

    override fun bindListeners() {

    }

    override fun loadData() {

    }

    override fun observeData() {
        // Passing the activity as owner delivers updates only while the activity is active.
        mineViewModel.actionState.observe(this) { handleState(this, it) }
    }

    private fun openClearDialog() {
        CommonHintDialog(this)
            .setTitle(ResourceUtils.getString(R.string.clear_watcher_history_dialog_title))
            .setContent(ResourceUtils.getString(R.string.clear_watcher_history_dialog_hint))
            .setClickListener(object : CommonHintDialog.HintClickListener() {
                override fun onRightClick() {
                    mineViewModel.loadDefaultData()
                }
            })
            .showIfNotShowing()
    }

    // On success the history list is reloaded.
    private fun handleState(activity: WatchHistoryActivity, netState: UiState<*>) {
        when (netState) {
            is UiState.Loading -> {
                // A Loading state without the flag shows nothing.
                if (netState.isShowLoadingDialog) {
                    activity.loadingDialog.showIfNotShowing()
                }
            }

            is UiState.Success<*> -> {
                ToastUtils.showToast(netState.msg)
                activity.historyFragment.refreshData()
                activity.loadingDialog.dismissIfShowing()
            }

            is UiState.Fail -> {
                ToastUtils.showToast(netState.msg)
                activity.loadingDialog.dismissIfShowing()
                // The generic error handling runs after the loading dialog has been dismissed.
                DataStateHelper.handleError(netState)
            }
        }
    }
}
