/*
 * Runs two network steps: uploading a local video file with progress reporting, and publishing
 * video metadata. Each runs in viewModelScope and writes its outcome to its own LiveData, so
 * observers read loading, success or failure from uploadResult and publishResult.
 */
package com.aldano.module_main.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.aldano.module_base.bean.PublishVideoResultBean
import com.aldano.module_base.bean.UploadResultBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState
import upload.ProgressListener
import upload.ProgressRequestBody
import java.io.File

class PublishViewModel : BaseViewModel() {
    internal val repository = PublishRepository()

    val uploadResult = MutableLiveData<UiState<UploadResultBean>>()
    val publishResult = MutableLiveData<UiState<PublishVideoResultBean>>()

    /**
     * Wraps the file body in ProgressRequestBody so upload progress reaches the listener, and
     * sends the part under the form field video_file with the file's own name.
     */
    internal fun buildVideoPart(file: File, progressCallback: ProgressListener): MultipartBody.Part {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val progressRequestBody = ProgressRequestBody(requestFile, progressCallback)
        return MultipartBody.Part.createFormData("video_file", file.name, progressRequestBody)
    }

    fun uploadVideo(path: String) {
        val file = File(path)
        // A missing file is reported as a failure at once, and no request is started.
        if (!FileUtils.isFileExists(file)) {
            uploadResult.value = UiState.Fail(13, "文件不存在", 13)
            return
        }
        viewModelScope.launch {
            val vodPart = buildVideoPart(file, object : ProgressListener {
                override fun onProgress(contentLength: Long, uploadLength: Long, progress: Int) {
                    // postValue can be called from any thread, so progress reported while the body
                    // is written still reaches observers.
                    uploadResult.postValue(UiState.Loading(true, progress))
                }
            })
            val map = mutableMapOf<String, RequestBody>()
            map["video_file"] = createTextBody(path)
            // Setting value here replaces the last Loading state with the repository's final
            // result.
            uploadResult.value = repository.uploadVideo(map, vodPart)
        }
    }

    fun publishVideo(title: String?, qrcode: String?, cover: String?, cTime: String?, excerpt: String?) {
        viewModelScope.launch {
            publishResult.value = repository.publishVideo(title, qrcode, cover, cTime, excerpt)
        }
    }

    internal fun createTextBody(value: String): RequestBody {
        return value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }
}
