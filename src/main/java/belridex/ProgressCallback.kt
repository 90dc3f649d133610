package belridex

interface ProgressCallback {
    /**
     * @param isComplete [percentage] >= 100
     * @param percentage 0~100
     * @param bytesRead Bytes Has read.
     * @param totalBytes Total Bytes.
     */
    fun onProgress(url: String?, isComplete: Boolean, percentage: Int, bytesRead: Long,
            totalBytes: Long)
}
