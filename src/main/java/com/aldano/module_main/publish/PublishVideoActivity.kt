/*
 * Screen for publishing a video: the user picks one video, can swap its cover image, types a title
 * and a description containing #topics, then runs a three-stage chain of cover upload, video
 * upload and publish request. Each stage continues from a LiveData observer in observeData: cover
 * success calls uploadVideoFile, and video success calls submitPublish. The fields coverUrl,
 * uploadedMediaUrl and thumbnailPath hold progress across stages, so a retried publish skips
 * stages that already finished. Picking a new video or cover clears them. Both upload stages feed
 * one 0–100 progress value split by imageSizeRatio.
 */
package com.aldano.module_main.publish

import com.aldano.module_main.R

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectMimeType
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.view.ShapeTextView
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.TopicBean
import com.aldano.module_base.utils.upload.UploadViewModel
import com.aldano.module_main.databinding.ActivityPublishVideoBinding
import com.aldano.module_main.topic.TopicAdapter
import com.aldano.module_main.topic.TopicSearchAdapter
import com.aldano.module_main.topic.TopicViewModel
import model.ContentType
import ext.click
import java.io.File
import kotlin.jvm.JvmField
import app.state.DataStateHelper
import app.state.UiState
import app.media.Analytics
import app.media.KeyboardHelper
import app.media.loadImageWithOptions
import picture.MediaPicker

class PublishVideoActivity : CommonActivity<ActivityPublishVideoBinding>() {

    private val publishViewModel: PublishViewModel by ViewModelLazy(
        PublishViewModel::class,
        ActivityStoreProvider(this),
        ActivityFactoryProvider(this)
    )
    private val uploadViewModel: UploadViewModel by ViewModelLazy(
        UploadViewModel::class,
        ActivityStoreProviderSecond(this),
        ActivityFactoryProviderSecond(this)
    )
    private val topicViewModel: TopicViewModel by ViewModelLazy(
        TopicViewModel::class,
        ActivityStoreProviderThird(this),
        ActivityFactoryProviderThird(this)
    )

    /**
     * Passed to uploadViewModel as the target for the cover upload; its observer in observeData
     * turns cover success into the video stage.
     */
    private val dataStateLiveData: MutableLiveData<UiState<String>> = MutableLiveData()
    private val topicAdapter = TopicAdapter()

    @JvmField
    var selectedMedia: LocalMedia? = null

    private var publishTextView: ShapeTextView? = null
    /**
     * Server URL of the uploaded video; when non-empty, uploadVideoFile skips the upload, and
     * refreshSelectedVideo clears it.
     */
    private var uploadedMediaUrl: String? = null
    private var uploadedFileId: String? = null
    /**
     * Local path of the cover source; it defaults to the video's own thumbnail until pickThumbnail
     * replaces it.
     */
    private var thumbnailPath: String? = null
    /**
     * Server URL of the uploaded cover; it is cleared whenever a new video or cover is picked, so
     * the new file gets uploaded.
     */
    private var coverUrl: String? = null

    private var keyboardListener: KeyboardHelper.KeyboardListener? = null

    private val className = javaClass.simpleName

    /**
     * Text after the last # while a topic is being typed; it also names the "create new topic"
     * entry when a search finds nothing.
     */
    private var topicKeyword: String? = null
    private val topicSearchAdapter = TopicSearchAdapter()

    /**
     * 话题带过来初始化
     */
    @JvmField
    var initialTopic: String? = null


    /**
     * Percentage (0–100) of total progress given to the cover stage; it is recomputed at the start
     * of every publish attempt.
     */
    private var imageSizeRatio = 0

    override fun initView() {
        if (!initialTopic.isNullOrEmpty()) {
            // Prefills the description with the topic marked by #, and colours it immediately.
            mBinding.etDescription.setText("#$initialTopic")
            highlightTopics(mBinding.etDescription.text)
        }
        setupTopicRecyclers()
        addTitleBarPublishButton()
        // Counters and button state run after any prefill so they reflect it.
        updateTitleCount()
        updateDescriptionCount()
        updatePublishButtonState()
        refreshSelectedVideo()
    }

    override fun loadData() {
        // Result arrives through topicListResult and fills the horizontal topicAdapter.
        topicViewModel.loadTopicList(1, 20)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindListeners() {
        // 标题输入监听
        mBinding.etTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The title affects only its counter; publish readiness depends on the description
                // and video alone.
                updateTitleCount()
            }

        })

        // 简介输入监听
        mBinding.etDescription.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(edit: Editable?) {
                // Re-colours topics, refreshes counters and readiness, then decides whether a
                // topic search is in progress.
                highlightTopics(edit)
                updateDescriptionCount()
                updatePublishButtonState()

                // 话题检索
                topicKeyword = extractSearchKeyword(edit)
                // The search list is hidden whenever the cursor text isn't an unfinished #topic.
                if (topicKeyword.isNullOrEmpty()){
                    mBinding.rvTopicSearch.visibility = View.GONE
                    return
                }
                mBinding.rvTopicSearch.visibility = View.VISIBLE
                // Results come back through searchTopicResult.
                topicViewModel.searchTopics(topicKeyword)
            }
        })



        // 添加视频
        mBinding.ivAdd.click { pickVideo() }
        mBinding.ivThumb.click { pickVideo() }
        // 编辑封面
        mBinding.tvEditorThumb.click { pickThumbnail() }

        // 发布
        mBinding.layoutPublish.click { beginUploadFlow() }
        // The safe call attaches the listener only if the title-bar button already exists.
        publishTextView?.click { beginUploadFlow() }

        /**
         * 发起话题列表点击
         */
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val topic = topicAdapter.getItem(position)
            // Inserts "#title " at the cursor. The trailing space ends the topic: for "hi" with
            // the cursor at 2, the text becomes "hi#Dance ", and the watcher's keyword extraction
            // returns null because a space follows the last #.
            val sb = StringBuilder()
            sb.append("#")
            sb.append(topic.title).append(" ")
            val index = mBinding.etDescription.selectionStart
            mBinding.etDescription.text?.insert(index,sb)
        }

        /**
         * 话题检索列表点击
         */
        topicSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val topic = topicSearchAdapter.getItem(position)
            // Replaces everything from the last # to the end with "#title ". For example, "Fun
            // #dan" becomes "Fun #dance ", and the cursor moves to the end; with no # nothing
            // changes.
            val sb = StringBuilder()
            sb.append("#")
            sb.append(topic.title_text).append(" ")
            val text = mBinding.etDescription.text.toString()
            val index = text.lastIndexOf("#")
            if (index>=0){
                val head = text.substring(0,index)
                val build = StringBuilder(head).append(sb).toString()
                mBinding.etDescription.setText(build)
                mBinding.etDescription.setSelection(build.length)
            }
        }
        // 简介输入键盘状态
        val listener = keyboardListener ?: object : KeyboardHelper.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                onKeyboardVisibilityChanged(true, keyboardHeight)
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                onKeyboardVisibilityChanged(false, keyboardHeight)
            }
        }.also {
            keyboardListener = it
        }
        KeyboardHelper.register(this, listener)
    }

    override fun observeData() {
        // 图片上传进度
        dataStateLiveData.observe(this){
            when (it) {
                is UiState.Fail -> {
                    loadingDialog.dismissIfShowing()
                }

                is UiState.Success -> {
                    // Stores the cover URL, then moves to the video stage, which itself skips the
                    // upload if the video is already uploaded.
                    coverUrl = it.data
                    uploadVideoFile()
                }
                is UiState.Loading -> {
                    // Cover progress is scaled into the cover's share of the bar.
                    val progress = scaleCoverProgress(it.progress)
                    LogUtils.d(className, "图片上传进度回调: progress = ${it.progress}, realProgress = $progress")
                    loadingDialog.setProgress("视频上传中..${progress}%")
                }
            }
        }

        // 视频上传进度
        publishViewModel.uploadResult.observe(this){
            when (it) {
                is UiState.Loading -> {
                    // Video progress fills the remaining share on top of the finished cover share.
                    // For example, ratio 10 and video progress 50 give 45 + 10 = 55.
                    val progress = scaleVideoProgress(it.progress)+imageSizeRatio
                    LogUtils.d(className, "视频上传进度回调: progress = ${it.progress}, realProgress = $progress")
                    loadingDialog.setProgress("视频上传中..${progress}%")
                }

                is UiState.Success -> {
                    uploadedMediaUrl = it.data.media_url
                    uploadedFileId = it.data.file_id
                    // Both server values must be stored before submitPublish reads them.
                    submitPublish()

                }

                is UiState.Fail -> {
                    loadingDialog.dismissIfShowing()
                }
            }
        }
        // 发布结果
        publishViewModel.publishResult.observe(this) {
            when (it) {
                is UiState.Loading -> {
                    // The dialog is shown only when the state asks for it.
                    if (it.isShowLoadingDialog) {
                        loadingDialog.dialogShow()
                    }
                }

                is UiState.Success -> {
                    ToastUtils.show(it.msg)
                    // Reports the publish using the returned video_id before closing the screen.
                    Analytics.reportUserBehavior(ContentType.PUBLISH_VIDEO,it.data.video_id)
                    finish()
                    loadingDialog.dialogDismiss()
                }

                is UiState.Fail -> {
                    ToastUtils.show(it.msg)
                    loadingDialog.dialogDismiss()
                    DataStateHelper.handleError(it)
                }
            }
        }
        // 发起话题列表result
        topicViewModel.topicListResult.observe(this){
            when (it) {
                is UiState.Success -> {
                    topicAdapter.setList(it.data.results)
                }
                else ->{}
            }
        }
        // 话题检索列表result
        topicViewModel.searchTopicResult.observe(this){
            when (it) {
                is UiState.Success -> {
                    var results = it.data.results
                    mBinding.rvTopicSearch.visibility = View.VISIBLE
                    // An empty result is replaced by a single TopicBean built from the typed
                    // keyword with the label 创建新话题, so the keyword can still be picked as a new
                    // topic.
                    if(results.isNullOrEmpty()){
                        results = mutableListOf()
                        results.add(TopicBean("", topicKeyword,topicKeyword,"","创建新话题"))
                        topicSearchAdapter.setList(results)
                        return@observe
                    }
                    topicSearchAdapter.setList(results)
                }
                else ->{}
            }
        }
    }

    /**
     * Second stage: it uploads the selected video only if no server URL exists yet; otherwise it
     * goes straight to publishing.
     */
    private fun uploadVideoFile() {
        if (uploadedMediaUrl.isNullOrEmpty()) {
            publishViewModel.uploadVideo(selectedMedia?.realPath.toString())
        } else {
            submitPublish()
        }
    }

    private fun pickVideo() {
        // Single-video picker; a non-empty result replaces selectedMedia, and refreshSelectedVideo
        // resets the upload state.
        MediaPicker.create(this)
            .setData(null)
            .setChooseMode(SelectMimeType.ofVideo())
            .setMaxSelectNum(1)
            .startPreview {
                if (it.isNotEmpty()) {
                    selectedMedia = it[0]
                    refreshSelectedVideo()
                }
            }
    }

    private fun pickThumbnail() {
        MediaPicker.create(this)
            .setData(null)
            .setChooseMode(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .startPreview {
                if (it.isNotEmpty()) {
                    val localMedia = it[0]
                    // Clearing coverUrl forces the new image to be uploaded. realPath is kept for
                    // upload, while availablePath is used only for the preview.
                    coverUrl = null
                    thumbnailPath = localMedia?.realPath
                    mBinding.ivThumb.loadImageWithOptions(localMedia?.availablePath)
                }
            }
    }

    private fun beginUploadFlow() {
        // Shows the dialog at 0% and computes the ratio before any upload, since both progress
        // scalers read imageSizeRatio.
        loadingDialog.setProgress("视频上传中...0%").show()
        imageSizeRatio = computeImageUploadRatio()
        LogUtils.d(className, "图片上传进度占比：$imageSizeRatio")
        uploadThumbnail()
    }

    /**
     * First stage: it uploads the local cover when no cover URL exists, with results posted to
     * dataStateLiveData; otherwise it proceeds to the video stage.
     */
    private fun uploadThumbnail() {
        if (coverUrl.isNullOrEmpty()) {
            thumbnailPath?.let { uploadViewModel.uploadVideoFile(File(it),dataStateLiveData) }
        } else {
            uploadVideoFile()
        }
    }

    /**
     * Final stage; it sends the server URL, file id and cover URL gathered by the earlier stages.
     */
    private fun submitPublish() {
        publishViewModel.publishVideo(
            mBinding.etTitle.text?.toString(),
            mBinding.etDescription.text.toString(),
            uploadedMediaUrl,
            uploadedFileId,
            coverUrl
        )
    }

    /**
     * A new video invalidates earlier uploads, so its URL and cover URL are cleared and the cover
     * falls back to the video thumbnail.
     */
    private fun refreshSelectedVideo() {
        if (selectedMedia != null) {
            uploadedMediaUrl = null
            coverUrl = null
            thumbnailPath = selectedMedia!!.videoThumbnailPath
            mBinding.ivThumb.loadImageWithOptions(thumbnailPath)
            mBinding.ivThumb.visibility = View.VISIBLE
            mBinding.tvEditorThumb.visibility = View.VISIBLE
            updatePublishButtonState()
        } else {
            mBinding.ivThumb.visibility = View.GONE
            mBinding.tvEditorThumb.visibility = View.GONE
        }
    }

    /**
     * A non-empty description and a selected video are required; the title is optional.
     */
    private fun isPublishReady(): Boolean {
        if (mBinding.etDescription.text.isNullOrEmpty()) return false
        return selectedMedia != null
    }

    /**
     * The bottom layout and the title-bar button share the same enabled state and colour.
     */
    private fun updatePublishButtonState() {
        val isReady = isPublishReady()
        mBinding.layoutPublish.isEnabled = isReady
        publishTextView?.isEnabled = isReady
        val likeColor = if (isReady) ResourceUtils.getColor(R.color.color_main) else ResourceUtils.getColor(R.color.color_80FE2C55)
        mBinding.layoutPublish.shapeDrawableBuilder.setSolidColor(likeColor).intoBackground()
        publishTextView?.shapeDrawableBuilder?.setSolidColor(likeColor)?.intoBackground()
    }

    private fun updateTitleCount() {
        mBinding.tvTitleTotal.text = formatCount(mBinding.etTitle.text?.toString(), MAX_TITLE_LENGTH)
    }

    private fun updateDescriptionCount() {
        mBinding.tvDescriptionTotal.text = formatCount(mBinding.etDescription.text?.toString(), MAX_DESCRIPTION_LENGTH)
    }

    /**
     * Builds the counter text, for example "abc" with limit 30 gives "3/30".
     */
    private fun formatCount(currentText: String?, maxTotal: Int): String {
        val currentLen = currentText.toString().length
        return "$currentLen/$maxTotal"
    }


    /**
     * 计算当前需要上传图片：视频的总文件大小 的占比
     * 占比 0 - 100
     */
    private fun computeImageUploadRatio():Int{
        // 本地视频
        val filePath = selectedMedia?.realPath

        // 已上传，直接根据状态返回
        if (!uploadedMediaUrl.isNullOrEmpty() || !coverUrl.isNullOrEmpty()){
            // If anything is already uploaded, the split is fixed. An uploaded video gives 100; an
            // uploaded cover with no uploaded video gives 0, so the whole bar tracks the video.
            return if (uploadedMediaUrl.isNullOrEmpty()) 0 else 100
        }

        val imageFile = File(thumbnailPath.toString())
        val imageFileSize = imageFile.length()
        val videoFileSize = File(filePath.toString()).length()
        LogUtils.d(className,"图片文件大小：$imageFileSize，视频文件大小：$videoFileSize")

        // Share by file size. For example, a 300 KB cover and a 2700 KB video give 0.1, returned
        // as 10. If both lengths are 0, the float is NaN and toInt yields 0.
        val temp = 1f* imageFileSize / (imageFileSize+videoFileSize)
        LogUtils.d(className,"占比：float $temp")
        return (temp*100).toInt()
    }


    /**
     * 封面图片上传中进度缩放
     * 假设图片占比30%，则图片上传中进度*30%就是当前总进度
     * @param progress 0 - 100
     */
    private fun scaleCoverProgress(progress:Int):Int{
        // For example, ratio 25 and cover progress 40 give 10.
        return (imageSizeRatio*(progress/100f)).toInt()
    }

    /**
     * 视频上传中进度缩放，+图片阶段完成后的进度，共100
     * 举例：假设图片占比30%，视频占比70%，然后重新刷新进度
     * 比如视频的进度是20%，则当前总进度20*70% + 30 = 44
     * @param progress 0 - 100
     */
    private fun scaleVideoProgress(progress:Int):Int{
        return ((100-imageSizeRatio)*(progress/100f)).toInt()
    }

    /**
     * 实时检测键盘状态
     * @param isShow  true -> 键盘显示
     * @param height  键盘高度
     */
    fun onKeyboardVisibilityChanged(isShow: Boolean, height: Int) {
        // Hides the bottom publish layout while the keyboard is up.
        mBinding.layoutPublish.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * 解析简介
     */
    private fun highlightTopics(edit: Editable?) {
        // Resets the whole text to the base colour, then colours each topic from its # to the
        // nearer of the next space or next #. For "hi #a #b c", this colours "#a" (indices 3–5)
        // and "#b" (indices 6–8).
        val pureText = edit.toString()
        //所有文字变灰
        edit?.setSpan(
            ForegroundColorSpan(
                ResourceUtils.getColor(R.color.color_202327)
            ), 0, edit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        var startIndex = pureText.indexOf('#')
        while (startIndex >= 0) {
            // 跳过“最后一个字符是 #”这种情况
            if (startIndex == pureText.length - 1) {
                startIndex = pureText.indexOf('#', startIndex + 1)
                continue
            }
            // 跳过“#后面紧跟着另一个 #”这种情况（开头位置除外）
            if (startIndex > 0 && pureText[startIndex + 1] == '#') {
                startIndex = pureText.indexOf('#', startIndex + 1)
                continue
            }

            // 找到下一个空格 或 下一个 #
            val spaceIndex = pureText.indexOf(' ', startIndex)
            val nextHashIndex = pureText.indexOf('#', startIndex + 1)

            // 决定结束位置：最先碰到的空格 或 下一个 # 的位置（谁近用谁）
            val endIndex = when {
                nextHashIndex > startIndex + 1 -> {
                    if (spaceIndex >= 0 && spaceIndex <= nextHashIndex) spaceIndex else nextHashIndex
                }
                spaceIndex >= 0 -> spaceIndex
                else -> pureText.length
            }

            // 变蓝
            edit?.setSpan(
                ForegroundColorSpan(
                    ResourceUtils.getColor(R.color.color_04498D)
                ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndex = pureText.indexOf('#', startIndex + 1)
        }
    }

    /**
     * 标题栏添加发布按钮
     */
    private fun addTitleBarPublishButton(){
        // Starts with the disabled colour; publishTextView is kept so updatePublishButtonState can
        // enable and recolour it.
        val textView = ShapeTextView(this)
        textView.text = ResourceUtils.getString(R.string.publish)
        textView.setTextColor(ResourceUtils.getColor(R.color.color_white))
        textView.gravity = Gravity.CENTER
        textView.setTypeface(null, Typeface.BOLD)
        val layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(SizeUtils.dp2px(54f), SizeUtils.dp2px(31f))
        textView.shapeDrawableBuilder.setRadius(SizeUtils.dp2px(8f).toFloat()).setSolidColor(ResourceUtils.getColor(R.color.color_80FE2C55)).intoBackground()
        publishTextView = textView
        mBinding.titleBar.addRightView(textView,layoutParams)
    }

    private fun setupTopicRecyclers() {
        // Suggested topics scroll horizontally; search results use a vertical list.
        mBinding.rvTopic.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvTopic.adapter = topicAdapter
        mBinding.rvTopicSearch.layoutManager = LinearLayoutManager(this)
        mBinding.rvTopicSearch.adapter = topicSearchAdapter
    }

    /**
     * 发布中检测的话题名称
     */
    private fun extractSearchKeyword(edit: Editable?):String?{
        // Returns the text after the last # only while that topic is unfinished. "Fun #dan" gives
        // "dan", while "Fun #dance now", a trailing "#", or text without # gives null.
        val pureText = edit.toString()
        // 文本中最后一次出现 # 的位置
        val hashIndex = pureText.lastIndexOf('#')
        // 如果没找到 # 或者 # 是最后一个字符，直接返回空
        if (hashIndex < 0 || hashIndex == pureText.length - 1) {
            LogUtils.d(className,"发起检索 searchStr = null")
            return null
        }

        // 检查 #xxx 之后是否已经有空格（说明该话题已经结束，不是正在输入状态）
        val spaceIndex = pureText.lastIndexOf(' ')
        if (spaceIndex > hashIndex) {
            LogUtils.d(className,"发起检索 searchStr = null")
            return null
        }
        // 提取 # 之后到末尾的内容
        val searchStr =  pureText.substring(hashIndex + 1)
        LogUtils.d(className,"发起检索 searchStr = $searchStr")
        return searchStr
    }

    companion object {
        /**
         * These limits are used here only as the denominators in the counter texts.
         */
        const val MAX_TITLE_LENGTH = 30
        const val MAX_DESCRIPTION_LENGTH = 1000
    }
}
