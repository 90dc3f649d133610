/*
 * Uploads local files to COS using temporary STS credentials and reports each stage through a
 * caller-supplied LiveData. Every public upload method goes through uploadFiles, which posts
 * Loading, fetches credentials for the file type, then hands files and credentials to one lazily
 * created CosUploader. Progress, failure and the comma-joined uploaded URLs arrive through the
 * uploader's listener and are posted back to that same LiveData. cancelUploads acts on that shared
 * uploader.
 */
package com.aldano.module_base.utils.upload

import com.aldano.module_base.R

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.bean.CosStsSignBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import app.state.UiState
import app.sts.CosUploader
import app.sts.StsSignRepository
import java.io.File
import java.util.ArrayList

/**
 * 文件上传 ViewModel
 *
 * 通过 STS 临时凭证上传图片、视频、反馈文件至 COS
 *
 */
class UploadViewModel : BaseViewModel() {

    companion object {
        const val TAG = "UploadViewModel"

        /** 上传文件类型 */
        enum class UploadFileType(val typeName: String) {
            /** 图片文件 */
            IMAGE("image"),

            /** 视频文件 */
            VIDEO("video"),

            /** 反馈文件 */
            FEEDBACK("feedback")
        }

        /** 上传错误码 */
        enum class UploadErrorCode(val code: Int) {
            /** COS 上传失败 */
            COS_FAIL(-1)
        }
    }

    /**
     * Asked for credentials on every upload, keyed by the file type's typeName.
     */
    private val uploadRepository = StsSignRepository()

    /** COS上传器延迟初始化 */
    private val cosUploaderLazy: Lazy<CosUploader> = lazy {
        // Built on first use, so calling cancelUploads before any upload creates an uploader just
        // to cancel it.
        CosUploader()
    }

    /**
     * 取消上传
     */
    fun cancelUploads() {
        // One uploader serves every upload from this ViewModel, so this call affects whatever that
        // uploader is handling.
        cosUploader.cancel()
    }

    private fun uploadFiles(
        localImageList: List<File>,
        uploadFileType: UploadFileType,
        livedata: MutableLiveData<UiState<String>>
    ) {
        // Runs in viewModelScope, so the credential request is cancelled when the ViewModel is
        // cleared. The first post is Loading at progress 0.
        viewModelScope.launch {
            // 开始上传
            livedata.value = UiState.Loading(true, 0)

            val signResult = uploadRepository.fetchStsSign(uploadFileType.typeName)
            // Success moves on to the upload. Fail is copied into a new Fail so the LiveData
            // receives a UiState of String. Any other state leaves the LiveData at Loading.
            when (signResult) {
                is UiState.Success -> {
                    //用sts上传cos
                    uploadWithSts(
                        localImageList,
                        signResult.data,
                        livedata
                    )
                }
                is UiState.Fail -> {
                    val error = UiState.Fail(
                        code = signResult.code,
                        msg = signResult.msg,
                        status = signResult.status
                    )
                    livedata.value = error
                }
                else -> {
                }
            }
        }
    }

    /**
     * 使用 STS 临时凭证上传
     * @param onPath 本地文件路径
     * @param upLoadImgBean STS 临时凭证响应
     */
    private fun uploadWithSts(
        onPath: List<File>,
        upLoadImgBean: CosStsSignBean,
        livedata: MutableLiveData<UiState<String>>
    ) {
        // The listener callbacks use postValue, which works from any thread. uploadFiles sets
        // value directly on the coroutine's main dispatcher.
        cosUploader.upload(
            ResourceUtils.getContext(),
            onPath,
            upLoadImgBean,
            object : CosUploader.UploadListener {
                override fun onComplete(paths: ArrayList<String>) {
                    // An empty list posts nothing, leaving observers on the last Loading state.
                    // For example, paths a and b become "a,b".
                    if (paths.isNotEmpty()) {
                        val urlString = joinUrls(paths)
                        LogUtils.d(TAG, "上传文件成功 url = $urlString")
                        livedata.postValue(UiState.Success(urlString))
                    }
                }

                override fun onError(url: String, message: String) {
                    LogUtils.e(TAG, "上传文件失败: $message")
                    // Every COS failure becomes code -1 with the localized failure hint; the
                    // uploader's message only goes to the log.
                    val error = UiState.Fail(
                        code = UploadErrorCode.COS_FAIL.code,
                        msg = ResourceUtils.getString(
                            R.string.upload_fail_hint
                        ),
                        status =    14
                    )
                    livedata.postValue(error)
                }

                override fun onProgress(progress: Int) {
                    // Each progress update posts a new Loading with the flag still true, following
                    // the 0 posted at start.
                    livedata.postValue(UiState.Loading(true, progress))
                }
            }
        )
    }

    /**
     * 获取 COS 上传器
     */
    private val cosUploader: CosUploader
        get() = cosUploaderLazy.value

    // ==================== 公共上传方法 ====================

    /**
     * 上传反馈文件
     */
    fun uploadFeedbackFile(
        filePath: File,
        livedata: MutableLiveData<UiState<String>>
    ) {
        // The single-file helpers wrap the file in a one-element list, so success yields one URL
        // with no comma.
        uploadFiles(mutableListOf(filePath), UploadFileType.FEEDBACK, livedata)
    }

    /**
     * 上传图片文件
     */
    fun uploadImageFile(
        filePath: File,
        livedata: MutableLiveData<UiState<String>>
    ) {
        uploadFiles(mutableListOf(filePath), UploadFileType.IMAGE, livedata)
    }

    /**
     * 上传视频文件
     */
    fun uploadVideoFile(
        filePath: File,
        livedata: MutableLiveData<UiState<String>>
    ) {
        uploadFiles(mutableListOf(filePath), UploadFileType.VIDEO, livedata)
    }

    /**
     * 批量上传图片
     */
    fun uploadImages(
        filePathList: List<File>,
        livedata: MutableLiveData<UiState<String>>
    ) {
        // A batch makes one credential request, and success joins all URLs with commas.
        uploadFiles(filePathList, UploadFileType.IMAGE, livedata)
    }

    /**
     * 批量上传视频
     */
    fun uploadVideos(
        filePathList: List<File>,
        livedata: MutableLiveData<UiState<String>>
    ) {
        uploadFiles(filePathList, UploadFileType.VIDEO, livedata)
    }

    /**
     * 将 URL 列表拼接为逗号分隔的字符串
     */
    private fun joinUrls(urlList: List<String>): String =
        urlList.joinToString(",")
}
