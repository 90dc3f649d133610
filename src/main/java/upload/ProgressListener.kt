package upload

interface ProgressListener {

    /**
     * @param contentLength 总大小
     * @param uploadLength 已上传大小
     * @param progress 进度百分比
     */
    fun onProgress(contentLength: Long, uploadLength: Long, progress: Int)
}
