/*
 * Reports download progress per URL. A network interceptor wraps each response body so that reads
 * are counted, ProgressDispatcher turns the counts into percentages, and the listener registered
 * under that URL receives them. A listener is dropped once its URL reaches 100 percent, so
 * addListener must be called again for each new load.
 */
package belridex

import android.text.TextUtils
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object ProgressManager {
    /**
     * Each get, put and remove is synchronized. A key must equal the request URL's string form to
     * match.
     */
    private val listenersMap = Collections.synchronizedMap(
            HashMap<String, ProgressCallback?>())
    private val progressListener = ProgressDispatcher()

    @JvmStatic
    fun init() {
    }

    @JvmStatic
    fun createClient(): OkHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(ProgressInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()


    /**
     * As a network interceptor it sees only responses fetched over the network. A null body passes
     * through as null.
     */
    private object ProgressInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val originalResponse = chain.proceed(request)
            return originalResponse.newBuilder()
                    .body(originalResponse.body?.let { responseBody ->
                        ProgressResponseBody(request.url.toString(), progressListener,
                                responseBody)
                    })
                    .build()
        }
    }

    class ProgressDispatcher : ProgressResponseBody.BodyProgressListener {
        override fun onProgress(url: String?, bytesRead: Long, totalBytes: Long) {
            // Example: 512 of 2048 bytes gives 25. If totalBytes is -1 (unknown length), the
            // result is negative, so complete stays false.
            val percentage = (bytesRead * 1f / totalBytes * 100f).toInt()
            val complete = percentage >= 100
            url?.let { listenersMap[it] }?.let { listener ->
                listener.onProgress(url, complete, percentage, bytesRead, totalBytes)
            }
            if (complete) {
                // Runs even when no listener was registered for this URL.
                removeListener(url)
            }
        }

    }

    @JvmStatic
    fun addListener(url: String?, listener: ProgressCallback?) {
        if (!TextUtils.isEmpty(url)) {
            listenersMap[url!!] = listener
            // Reports 1 percent with zero bytes at once, before any data arrives. A null or empty
            // url is ignored entirely.
            listener?.onProgress(url, false, 1, 0, 0)
        }
    }

    fun removeListener(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            listenersMap.remove(url!!)
        }
    }
}
