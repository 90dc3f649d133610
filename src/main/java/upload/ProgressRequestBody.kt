/*
 * Wraps an OkHttp request body so that the bytes of its first writeTo pass through a CountingSink,
 * which reports whole-number percentages to the ProgressListener. Length and media type come
 * straight from the wrapped body.
 */
package upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(private val requestBody: RequestBody, private val callback: ProgressListener) :
    RequestBody() {

    private var countingSink: BufferedSink? = null

    private var writeCount = 0
    private var lastProgress = 0
    override fun writeTo(sink: BufferedSink) {
        writeCount++
        //只在第一次调用时统计进度（客户端没有先读请求体的日志拦截器）
        if (writeCount == 1) {
            countingSink = countingSink(sink).buffer()
            countingSink?.let {
                requestBody.writeTo(it)
                // Flushing the buffer pushes the remaining bytes through CountingSink, so the
                // final chunk is counted before writeTo returns.
                countingSink?.flush()
            }
        } else {
            requestBody.writeTo(sink)
        }
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    private fun countingSink(sink: Sink): Sink {
        return CountingSink(sink)
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        var bytesWritten: Long = 0
        var contentLength: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // The length is read lazily on the first write and cached.
            if (contentLength == 0L) {
                contentLength = contentLength()
            }
            bytesWritten += byteCount
            // For example, 512 of 2048 bytes gives 25. The callback fires only when this integer
            // changes, so the starting 0 is never reported.
            val progress = (100f * bytesWritten / contentLength).toInt()
            if (progress != lastProgress) {
                lastProgress = progress
                callback.onProgress(contentLength, bytesWritten, progress)
            }
        }
    }
}
