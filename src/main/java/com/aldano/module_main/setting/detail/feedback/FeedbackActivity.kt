/*
 * Collects a feedback text, an optional contact and up to six pictures, then submits them through
 * a chain of uploads. On submit, the selected pictures are uploaded first through UploadViewModel.
 * A successful picture upload, or having no pictures, leads to logFileUpload, which uploads the
 * cached feedback log file if one exists and then calls submitFeedback with whatever URLs were
 * obtained. submitFeedback passes the trimmed text and contact to SettingViewModel. Its
 * feedbackResult is observed in observeData, which closes the loading dialog, deletes the cached
 * log files and finishes on success. The picture grid belongs to FeedbackSelectPictureAdapter,
 * whose trailing add placeholder must be filtered out with getSelectedPictures wherever only real
 * pictures are wanted.
 */
package com.aldano.module_main.setting.detail.feedback

import com.aldano.module_main.R

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import appcache.AppCache
import ext.click as clickThrottle
import ext.ViewClickUtils.click as singleClick
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_base.utils.upload.UploadViewModel
import com.aldano.module_main.databinding.ActivityFeedbackBinding
import com.aldano.module_main.setting.SettingViewModel
import app.media.ImagePreviewHelper
import java.io.File
import app.state.DataStateHelper
import app.state.UiState
import picture.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class FeedbackActivity : CommonActivity<ActivityFeedbackBinding>() {

    // 最大图片数量
    private val maxPictureCount = 6;

    /**
     * Built lazily with the same limit used for the selector and the "n/6" counter, so the adapter
     * drops its add placeholder exactly when the selection reaches that limit.
     */
    private val pictureAdapter by lazy { FeedbackSelectPictureAdapter(maxPictureCount) }
    private val settingViewModel by viewModels<SettingViewModel>()

    private val viewModel by viewModels<UploadViewModel>()

    // 沉浸式状态栏
    override fun applyImmersionBar(
        statusBar: View,
        isStatusBarDarkFont: Boolean,
        keyboardEnable: Boolean,
    ) {
        // The builder chain only takes effect at init(); the keyboard listener it registers drives
        // onKeyboardChanged.
        ImmersionBar.with(this)
            .statusBarView(statusBar)
            .keyboardEnable(keyboardEnable)//解决软键盘与底部输入框冲突问题
            .apply {
                if (isStatusBarDarkFont) {
                    statusBarDarkFont(
                        true,
                        0.2f
                    )  //原理: 如果当前设备支持状态栏字体变色,
                }      //     会设置状态栏字体为黑色; 如果当前设备不支持状态栏字体变色,
            }          //     会使当前状态栏加上透明度, 否则不执行透明度
            .setOnKeyboardListener { isPopup, keyboardHeight -> onKeyboardChanged(isPopup, keyboardHeight) }

            .init()

    }

    override fun bindListeners() {
        // One listener serves all three child views registered in the adapter. Position is the
        // adapter position, which for real pictures equals their index in getSelectedPictures
        // because the add placeholder is always appended last.
        pictureAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivAdd -> {
                    singleClick {
                        uploadPictures()
                    }
                }

                R.id.ivPicture -> {
                    singleClick {
                        //查看图片
                        val strings = pictureAdapter.getSelectedPictures().map { it.availablePath }
                        ImagePreviewHelper.previewImages(this, strings.toMutableList(), position)
                    }
                }

                R.id.ivDelete -> {
                    singleClick {
                        //删除图片
                        pictureAdapter.removeItem(position)
                        // Recomputed from the adapter after removal so the label counts real
                        // pictures only, e.g. 4 left gives "4/6".
                        mBinding.tvPictureCount.text =
                            pictureAdapter.getSelectedPictures().size.toString() + "/" + maxPictureCount
                    }
                }
            }
        }
        mBinding.etQuestionContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the raw length including spaces, while submitting needs at least
            // 10 characters after trimming; e.g. "  hello  " shows 9/1000 but leaves submit
            // disabled with only 5 trimmed characters.
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvQuestionCount.text = mBinding.etQuestionContent
                    .text.toString().length.toString() + "/1000"

                mBinding.tvSubmit.isEnabled = mBinding.etQuestionContent
                    .text.toString().trim().length >= 10

            }

        })
        mBinding.tvSubmit.clickThrottle { onSubmitClick() }

    }

    fun logFileUpload(pictureUrl: String?) {
        val file = AppCache.feedbackLogFile()
        if (file != null) {
            // A fresh LiveData per upload, observed with this activity as owner, so each result
            // reaches only the callbacks of this submit; a failed log upload still submits the
            // feedback, just without a log URL.
            val dataState = MutableLiveData<UiState<String>>().apply {
                observe(this@FeedbackActivity) { dataState ->
                    DataStateHelper.dispatchState(dataState, true, onFail = {
                        submitFeedback(pictureUrl, null)
                    }, onSuccess = {
                        submitFeedback(pictureUrl, it.data)
                    })
                }

            }
            viewModel.uploadFeedbackFile(file, dataState)
        }else{
            submitFeedback(pictureUrl, null)
        }
    }

    fun onSubmitClick() {
        // The dialog is made non-cancellable and is dismissed either by the picture-upload failure
        // branch or by the feedbackResult observer.
        loadingDialog.setCancellable(false).setProgress(ResourceUtils.getString(R.string.submiting)).showIfNotShowing()
        // realPath is used for the upload files, while previews use availablePath.
        val map = pictureAdapter.getSelectedPictures().map { localMedia -> localMedia.realPath }
        val listOf = mutableListOf<File>()
        map.forEach {
            listOf.add(File(it))
        }
        if (listOf.isNotEmpty()) {
            //先把日志和图片上传
            val dataState = MutableLiveData<UiState<String>>().apply {
                observe(this@FeedbackActivity) { dataState ->
                    DataStateHelper.dispatchState(dataState, true, onFail = {
                        loadingDialog.dismissIfShowing()
                        ToastUtils.showToastRes(R.string.picture_upload_fail_hint)
                    }, onSuccess = {
                        val pictureUrl = it.data

                        logFileUpload(pictureUrl)
                    })
                }

            }
            // A failed picture upload ends the chain here: no log upload and no feedback submit
            // happen for this attempt.
            viewModel.uploadImages(listOf, dataState)
        } else {
            logFileUpload(null)
        }


    }

    override fun initView() {
        mBinding.rvPicture.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvPicture.adapter = pictureAdapter
        // A null list yields only the add placeholder, so the grid starts with a single add cell.
        pictureAdapter.setList(null)
    }

    override fun observeData() {
        settingViewModel.feedbackResult.observe(this) {
            // Dismissed on every state first; the Loading branch reopens it when the state asks
            // for a dialog.
            loadingDialog.dismissIfShowing()
            when (it) {
                is UiState.Loading -> {
                    // 网络加载中
                    if (it.isShowLoadingDialog) {
                        loadingDialog.showIfNotShowing()
                    }
                }

                is UiState.Success -> {
                    // 网络加载成功
                    ToastUtils.showToast(it.msg)
                    // Both cached log files are deleted only after a successful submit, so after a
                    // failure they remain on disk.
                    val audioFeedbackLogPath = AppCache.audioFeedbackLogPath()
                    FileUtils.delete(audioFeedbackLogPath)
                    val appLastLogPath = AppCache.appLastLogPath()
                    FileUtils.delete(appLastLogPath)
                    finish()
                    loadingDialog.dismissIfShowing()
                }

                is UiState.Fail -> {
                    // 网络加载失败
                    ToastUtils.showToast(it.msg)
                    loadingDialog.dismissIfShowing()
                    DataStateHelper.handleError(it)
                }
            }
        }
    }

    override fun loadData() {

    }

    fun uploadPictures() {
        // The selector is seeded with the current real pictures, and its result replaces the whole
        // list; setList appends the add placeholder again when fewer than six are chosen.
        PictureSelector.from(this).setData(pictureAdapter.getSelectedPictures())
            .setChooseMode(SelectMimeType.ofImage())
            .setMaxSelectNum(maxPictureCount)
            .startChoose {

                pictureAdapter.setList(it)
                mBinding.tvPictureCount.text =
                    pictureAdapter.getSelectedPictures().size.toString() + "/" + maxPictureCount
            }
    }

    fun submitFeedback(pictureUrl: String?, logFileUrl: String?) {

        // Both fields are trimmed before sending, so an all-space contact is sent as an empty
        // string.
        val trim = mBinding.etQuestionContent
            .text.toString().trim()
        val trim1 = mBinding.etContact
            .text.toString().trim()
        //直接调用反馈接口
        settingViewModel.submitFeedback(pictureUrl, trim, trim1, logFileUrl)
    }

    private fun onKeyboardChanged(isPopup: Boolean, keyboardHeight: Int) {


        // Hides the bottom submit bar while the soft keyboard is open and shows it again when it
        // closes.
        mBinding.llSubmit.visibility = if (isPopup) View.GONE else View.VISIBLE

    }


}
