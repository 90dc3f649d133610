/*
 * Offers an app update when the server reports a newer version, then downloads and installs the
 * package from inside the dialog. Launcher.show optionally shows a loading dialog and asks
 * SettingViewModel for the latest version through a one-off LiveData observed with the caller's
 * lifecycle. It builds the dialog only when the server's version code is higher than the installed
 * one and the name, tips and URL are all non-empty; otherwise noUpdateCallback runs. Inside the
 * dialog, downloadStatus and downloadJob are shared by startDownload, the download text's click
 * handler and dismiss.
 */
package com.aldano.module_main.setting.detail

import com.aldano.module_main.R

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ext.click as clickWithDebounce
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ConvertUtils
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.FullScreenChecker.parseBoolean
import com.aldano.module_base.bean.CheckUpdateAppVersionBean
import com.aldano.module_base.dialog.CommonDialog
import com.aldano.module_base.dialog.setCancelable
import com.aldano.module_base.dialog.setCanceledOnTouchOutside
import com.aldano.module_base.dialog.setGravity
import com.aldano.module_base.dialog.setHeight
import com.aldano.module_base.dialog.setWidth
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_main.databinding.DialogAppUpdateBinding
import com.aldano.module_main.setting.SettingViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ib.file
import ib.download
import ib.delete
import kotlinx.coroutines.launch
import nb.safeDispose
import app.state.DataStateHelper
import app.state.UiState

class AppUpdateDialog(
    context: Context,
    private val isForce: Boolean,
    private val versionName: String,
    private val updateTips: String,
    private val downloadUrl: String,
    private val confirmCallback: (() -> Unit)? = null,
    private val cancelCallback: (() -> Unit)? = null,
    private val dismissCallback: (() -> Unit)? = null,
) : CommonDialog(context) {
    companion object Launcher {
        /**
         * 调用这个方法，主动检测app更新
         * @param isToastFail 是否需要toast展示失败原因
         * @param lifecycleOwner 生命周期所有者
         * @param viewModel SettingViewModel实例
         * @param loadingDialog 加载中弹窗
         * @param noUpdateCallback 如果数据请求失败，或者检测到无需更新，会触发此回调
         * @param confirmCallback 确定回调 用户点击确定会触发
         * @param cancelCallback 取消回调 用户点击取消会触发
         * @param dismissCallback 弹窗关闭时都会触发
         */
        fun show(
            context: Context,
            isToastFail: Boolean,
            lifecycleOwner: LifecycleOwner,
            viewModel: SettingViewModel,
            loadingDialog: LoadingDialog? = null,
            noUpdateCallback: (() -> Unit)? = null,
            confirmCallback: (() -> Unit)? = null,
            cancelCallback: (() -> Unit)? = null,
            dismissCallback: (() -> Unit)? = null,
        ) {
            // The loading dialog is dismissed in both the success and the fail branch below.
            loadingDialog?.showIfNotShowing()
            lifecycleOwner.lifecycleScope.launch {
                // A fresh MutableLiveData is created for each call and observed with
                // lifecycleOwner. Each check therefore gets its own result stream, and the
                // observer is removed when that owner is destroyed.
                viewModel.checkUpdateAppVersion(MutableLiveData<UiState<CheckUpdateAppVersionBean>>().apply {
                    observe(lifecycleOwner) { dataState: UiState<CheckUpdateAppVersionBean> ->
                        DataStateHelper.dispatchState(state = dataState,
                            isToast = isToastFail,
                            onSuccess = { successState: UiState.Success<CheckUpdateAppVersionBean> ->
                                loadingDialog?.dismissIfShowing()
                                val checkUpdateAppVersionBean = successState.data
                                val isForceUpdate = checkUpdateAppVersionBean.force_update.parseBoolean()
                                val versionCode = checkUpdateAppVersionBean.version_code
                                val versionName = checkUpdateAppVersionBean.version_name
                                val updateTips = checkUpdateAppVersionBean.intro
                                val downloadUrl = checkUpdateAppVersionBean.download_url

                                if (isNewerVersion(versionCode)
                                    && !versionName.isNullOrEmpty()
                                    && !updateTips.isNullOrEmpty()
                                    && !downloadUrl.isNullOrEmpty()
                                ) {
                                    // Example: installed code 10 and server version_code 12, with
                                    // version_name, intro and download_url all set, shows this
                                    // dialog. A version_code of 10 or null, or any of the three
                                    // strings null or empty, goes to noUpdateCallback instead.
                                    AppUpdateDialog(
                                        context = context,
                                        isForce = isForceUpdate,
                                        versionName = versionName,
                                        updateTips = updateTips,
                                        downloadUrl = downloadUrl,
                                        confirmCallback = confirmCallback,
                                        cancelCallback = cancelCallback,
                                        dismissCallback = dismissCallback,
                                    ).showIfNotShowing()
                                } else {
                                    noUpdateCallback?.invoke()
                                }
                            },
                            onFail = { loadingDialog?.dismissIfShowing();noUpdateCallback?.invoke() }
                        )
                    }
                })
            }
        }

        private fun isNewerVersion(updateVersionCode: Int?): Boolean {
            // A missing server version code counts as not newer, so no dialog is offered.
            if (updateVersionCode == null) return false
            val localVersionCode = AppUtils.getAppVersionCode()
            // The comparison is strict, so an equal version code does not prompt an update.
            return localVersionCode < updateVersionCode
        }
    }

    /**
     * Inflated when the dialog is constructed and returned by getLayoutOrView as the dialog
     * content.
     */
    private val mBinding = DialogAppUpdateBinding.inflate(layoutInflater)

    /**
     * Holds the current download subscription. It is replaced on each startDownload and disposed
     * in dismiss.
     */
    private var downloadJob: Disposable? = null

    /**
     * 0：咩有下载
     * 1：下载中
     * 2：下载完毕
     * -1：下载失败
     */
    private var downloadStatus: Int = 0

    /**
     * The dialog is centered, screen width minus 80dp, with content height. The back key and
     * outside taps are set not to close it.
     */
    override fun initData() {
        params.setGravity(Gravity.CENTER)
        params.setWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f))
        params.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setCancelable(false)
        params.setCanceledOnTouchOutside(false)
    }

    override fun initWindow(window: Window) {
        // A forced update swaps the cancel button for an exit button, which finishes every
        // activity through ActivityUtils.
        mBinding.tvCancelUpdate.visibility = if (isForce) View.GONE else View.VISIBLE
        mBinding.tvExitApp.visibility = if (isForce) View.VISIBLE else View.GONE

        mBinding.tvVersionName.text = this.versionName
        mBinding.tvDes.text = updateTips
    }

    override fun initViews() {
        mBinding.tvExitApp.clickWithDebounce {
            ActivityUtils.finishAllActivities()
        }
        // confirmCallback runs right after startDownload begins the download, not when the
        // download completes.
        mBinding.tvUpdate.clickWithDebounce(1000L) {
            startDownload()
            if (confirmCallback != null) confirmCallback.invoke()
        }
        mBinding.tvCancelUpdate.clickWithDebounce {
            dismiss()
            if (cancelCallback != null) cancelCallback.invoke()
        }
        // Status 2 launches the installer again for the downloaded file, and -1 retries the
        // download. Status 0 or 1 does nothing, so taps during a running download are ignored.
        mBinding.downloadText.setOnClickListener {
            when (downloadStatus) {
                2 -> {
                    AppUtils.installApp(downloadUrl.file())
                }

                -1 -> {
                    startDownload()
                }
            }
        }
    }

    /**
     * dismissCallback fires on every dismissal. On the cancel button it fires before
     * cancelCallback. Any running download is then disposed, so its callbacks stop updating this
     * dialog's views.
     */
    override fun dismiss() {
        super.dismiss()
        if (dismissCallback != null) dismissCallback.invoke()
        downloadJob.safeDispose()
    }

    private fun startDownload() {
        // Marks the download as running and hides both buttons so the progress row takes their
        // place. A retry from status -1 passes through here again and resets everything the same
        // way.
        downloadStatus = 1
        mBinding.tvUpdate.visibility = View.INVISIBLE
        mBinding.tvCancelUpdate.visibility = View.INVISIBLE
        mBinding.llDownload.visibility = View.VISIBLE
        // Any file already at the URL's local path is deleted first, so a previous partial or
        // finished download is not reused.
        if (FileUtils.isFileExists(downloadUrl.file())) downloadUrl.delete()
        // Results are delivered on the main thread because every callback below changes views.
        val downloadObservable = downloadUrl.download().observeOn(AndroidSchedulers.mainThread())
        // The positional arguments are onError, onComplete and onNext. An error sets status -1
        // with a retry prompt. Completion sets status 2 and launches the installer at once.
        downloadJob = downloadObservable.subscribeBy({
            downloadStatus = -1
            mBinding.downloadText.text = "下载失败，点击重试"
        }, {
            downloadStatus = 2
            mBinding.downloadText.text = "下载完毕，点我安装"
            AppUtils.installApp(downloadUrl.file())
        }, {
            // Each progress item writes its percent, truncated to Int, to both the bar and the
            // formatted text; for example, 42.7 shows as 42.
            mBinding.downloadProgress.progress = it.percent().toInt()
            mBinding.downloadText.text = context.getString(R.string.updating_progress, it.percent().toInt())
        })
    }

    /**
     * Supplies the inflated binding root to CommonDialog as the dialog's view.
     */
    override fun getLayoutOrView(): Any {
        return mBinding.root
    }
}
