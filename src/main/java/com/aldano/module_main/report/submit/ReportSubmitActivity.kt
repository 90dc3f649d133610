/*
 * Lets the user report a target by showing the reason and description from reportConfig, a
 * single-choice question list, a description box with a length counter and up to four pictures. On
 * confirm, a loading dialog that cannot be cancelled appears, and any selected pictures are
 * uploaded first through UploadViewModel. The string returned by the upload is passed as the image
 * URL to ReportViewModel.submitReport; with no pictures the report goes out at once with a null
 * URL. The result comes back through submitLiveData, which is observed in observeData. On success
 * the report type is posted on the "report_submit_success" EventBus channel and the screen closes;
 * on failure the message is shown and the dialog hides.
 */
package com.aldano.module_main.report.submit

import com.aldano.module_main.R

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ext.click as onSingleClick
import ext.ViewClickUtils.click as runSingleClick
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.lib_base.utils.EventBus
import com.aldano.lib_base.weight.CustomFlexboxLayoutManager
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_base.bean.ReportQuestionBean
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_base.utils.upload.UploadViewModel
import com.aldano.module_main.databinding.ActivityReportSubmitBinding
import com.aldano.module_main.report.ReportViewModel
import loader.PickerImageLoader
import app.media.ImagePreviewHelper
import picture.PictureSelectHelper
import app.state.DataStateHelper
import app.state.UiState
import java.io.File

class ReportSubmitActivity : CommonActivity<ActivityReportSubmitBinding>() {
    /**
     * Decides which submitReport argument receives targetId: 2 sends it as gUserId, and any other
     * value, null included, sends it as objId.
     */
    @JvmField
    var reportType: Int? = null

    @JvmField
    var targetId: String? = null

    /**
     * Supplies the header texts and question names; when null, bindReportConfig returns early, the
     * question list stays empty and reasonName is submitted as null.
     */
    @JvmField
    var reportConfig: ReportConfigBean? = null

    private val uploadViewModel: UploadViewModel by viewModels()
    private val reportViewModel: ReportViewModel by viewModels()

    private val questionAdapter = QuestionAdapter()
    /**
     * Index of the chosen question, or NO_POSITION (-1) until the user picks one.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    private val maxDescLength = 200
    private val maxPictureCount = 4
    private val pictureAdapter by lazy {
        ReportSubmitSelectPictureAdapter(maxPictureCount)
    }

    /**
     * Replaces the adapter contents with the picker result, so setList re-adds the add placeholder
     * when under the limit, and then refreshes the title count.
     */
    private fun applyCompressedPictures(selectedPictures: List<LocalMedia>) {
        pictureAdapter.setList(selectedPictures)
        updateImageTitle()
    }

    private fun updateDescCount() {
        mBinding.tvDescTotal.text = formatDescCount(mBinding.etDesc.text?.toString())
    }

    /**
     * Counts only real pictures, so the placeholder never shows in the title; two pictures give a
     * count of 2 over 4.
     */
    private fun updateImageTitle() {
        mBinding.tvImageTitle.text =
            "图片材料提交（${pictureAdapter.getSelectedPictures().size}/$maxPictureCount）"
    }

    /**
     * Seeds the selector with the current selection so earlier picks stay chosen, caps it at
     * maxPictureCount and hands the result to applyCompressedPictures.
     */
    private fun compressPictures() {
        PictureSelectHelper.create(this)
            .selectedPictures(pictureAdapter.getSelectedPictures())
            .imageLoader(PickerImageLoader.create())
            .maxCount(maxPictureCount)
            .forResult { selectedPictures ->
                applyCompressedPictures(selectedPictures)
            }
    }

    private fun submitReport() {
        // The dialog stays up across both the upload and the report request; it is dismissed only
        // on upload failure or in handleSubmitState.
        loadingDialog.setCancellable(false).setProgress(ResourceUtils.getString(R.string.submiting)).showIfNotShowing()
        uploadImagesThenSubmit()
    }

    private fun uploadImagesThenSubmit() {
        val images = pictureAdapter.getSelectedPictures()
        // Uploads from realPath, while thumbnails and preview use availablePath.
        val files = images.map { File(it.realPath) }
        if (files.isNotEmpty()) {
            // A new LiveData is created and observed for each submission, with this activity as
            // lifecycle owner.
            val uploadLiveData = MutableLiveData<UiState<String>>().apply { observe(this@ReportSubmitActivity) { handleUploadResult(it) } }
            uploadViewModel.uploadImages(files, uploadLiveData)
        } else {
            submitWithImageUrl(null)
        }
    }

    private fun handleUploadResult(uiState: UiState<String>) {
        // On success the uploaded data string becomes the report's imageUrl; on failure the report
        // is not sent, the dialog closes and picture_upload_fail_hint is shown.
        DataStateHelper.dispatchState(
            uiState,
            true,
            onSuccess = { success ->
                submitWithImageUrl(success.data)
            },
            onFail = {
                loadingDialog.dismissIfShowing()
                ToastUtils.showMessageRes(R.string.picture_upload_fail_hint)
            },
        )
    }

    override fun bindListeners() {
        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Recounts after every edit, so pasted or deleted text also updates the counter.
            override fun afterTextChanged(s: Editable?) = updateDescCount()
        })
        questionAdapter.setOnItemClickListener { _, _, position ->
            selectQuestion(position)
        }
        pictureAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivAdd -> runSingleClick { compressPictures() }
                // The placeholder is always last, so a picture's adapter position equals its index
                // in the filtered path list given to the preview.
                R.id.ivPicture -> runSingleClick {
                    val images = pictureAdapter.getSelectedPictures().map { it.availablePath }.toMutableList()
                    ImagePreviewHelper.previewImages(this, images, position)
                }

                R.id.ivDelete -> runSingleClick {
                    pictureAdapter.removePicture(position)
                    updateImageTitle()
                }
            }
        }
        mBinding.tvConfirm.onSingleClick {
            submitReport()
        }
    }

    override fun initView() {
        initPictureList()
        initQuestionList()
        bindReportConfig()
    }

    private fun bindReportConfig() {
        val config = reportConfig ?: return
        mBinding.apply {
            tvReasonName.text = config.name
            tvReportInfo.text = config.desc
        }
        val questions = ArrayList<ReportQuestionBean>().apply {
            // Every question starts unselected; a null question list yields an empty list.
            config.question?.forEach { add(ReportQuestionBean(it, false)) }
        }
        questionAdapter.setList(questions)
        // initView runs initPictureList first, so the picture adapter already holds only the
        // placeholder when the title is set here.
        updateDescCount()
        updateImageTitle()
    }

    private fun selectQuestion(position: Int) {
        // A repeated tap on the chosen question does nothing, so a choice can be changed but never
        // cleared.
        if (selectedPosition == position) return
        val targetItem = questionAdapter.getItem(position)
        val itemCount = questionAdapter.data.size
        // Skips clearing on the first pick, while selectedPosition is still NO_POSITION; with 1
        // chosen and 3 tapped, item 1 is cleared, item 3 set, and both rows redrawn.
        if (selectedPosition in 0 until itemCount) {
            questionAdapter.getItem(selectedPosition).isSelected = false
            questionAdapter.notifyItemChanged(selectedPosition)
        }
        targetItem.isSelected = true
        questionAdapter.notifyItemChanged(position)
        selectedPosition = position
    }

    private fun initQuestionList(){
        mBinding.rvQuestion.layoutManager = CustomFlexboxLayoutManager(this@ReportSubmitActivity)
        mBinding.rvQuestion.adapter = questionAdapter
    }

    private fun initPictureList(){
        mBinding.rvSelectPic.apply {
            layoutManager = GridLayoutManager(this@ReportSubmitActivity, 4)
            adapter = pictureAdapter
        }
        // Passing null still leaves one item, the add placeholder.
        pictureAdapter.setList(null)
    }

    private fun submitWithImageUrl(uploadImageUrlString: String?) {
        val description = mBinding.etDesc.text.toString()
        val reasonName = reportConfig?.name
        // Sends null as questionName when nothing has been chosen.
        val questionName = questionAdapter.data.let { questions ->
            if (selectedPosition in 0 until questions.size) {
                questionAdapter.getItem(selectedPosition).name
            } else {
                null
            }
        }
        if (reportType == 2) {
            reportViewModel.submitReport(
                reportType = reportType,
                objId = null,
                gUserId = targetId,
                reasonName = reasonName,
                questionName = questionName,
                description = description,
                imageUrl = uploadImageUrlString,
            )
        } else {
            reportViewModel.submitReport(
                reportType = reportType,
                objId = targetId,
                gUserId = null,
                reasonName = reasonName,
                questionName = questionName,
                description = description,
                imageUrl = uploadImageUrlString,
            )
        }
    }

    override fun loadData() = Unit

    override fun observeData() {
        reportViewModel.submitLiveData.observe(this) { handleSubmitState(it) }
    }

    private fun handleSubmitState(uiState: UiState<Any?>) {
        when (uiState) {
            is UiState.Loading -> {
                if (uiState.isShowLoadingDialog){
                    loadingDialog.showIfNotShowing()
                }
            }
            is UiState.Success<*> -> {
                ToastUtils.showMessage(uiState.msg)
                EventBus.get()
                    .with("report_submit_success", Int::class.java)
                    .setValue(reportType ?: 1)
                finish()
                loadingDialog.dismissIfShowing()
            }
            is UiState.Fail -> {
                ToastUtils.showMessage(uiState.msg)
                loadingDialog.dismissIfShowing()
                DataStateHelper.handleError(uiState)
            }
            else -> Unit
        }
    }

    private fun formatDescCount(currentText: String?): String {
        // Text "abc" gives "3/200".
        val currentCount = currentText.toString().length
        return "$currentCount/$maxDescLength"
    }
}
