/*
 * Wraps a response body so that each read from its source adds to a running byte count. That count
 * is posted, with the content length, to a listener on the main thread.
 */
package belridex

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class ProgressResponseBody(private val url: String, private val listener: BodyProgressListener?,
                           private val responseBody: ResponseBody)
    : ResponseBody() {

    private lateinit var bufferedSource: BufferedSource

    override fun source(): BufferedSource {
        // Each call builds a fresh counting wrapper, so the byte count restarts from zero for
        // every source() call.
        bufferedSource = source(responseBody.source()).buffer()
        return bufferedSource
    }

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    fun source(source: Source): Source = object : ForwardingSource(source) {
        var bytesRead = 0L
        var lastNotified = 0L
        override fun read(sink: Buffer, byteCount: Long): Long {
            val read = super.read(sink, byteCount)
            bytesRead += (if (read == -1L) 0L else read)
            // Posts only when the count has grown, so an end-of-stream read returning -1 posts
            // nothing.
            if (lastNotified != bytesRead) {
                lastNotified = bytesRead
                mainHandler.post {
                    // bytesRead is read when the posted block runs, so it can report a later count
                    // than the one at posting time.
                    listener?.onProgress(url, bytesRead, contentLength())
                }
            }
            return read
        }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    interface BodyProgressListener {
        fun onProgress(url: String?, bytesRead: Long, totalBytes: Long)
    }
}
