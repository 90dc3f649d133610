/*
 * Stand-in for RxDownload4's Request (zlc.season.rxdownload4, not served): one GET of the file, as
 * a Flowable of the response, on the IO scheduler.
 */
package request

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Response

interface Request {
    fun get(url: String, headers: Map<String, String>): Flowable<Response>
}

object RequestImpl : Request {
    private val client by lazy { OkHttpClient() }

    override fun get(url: String, headers: Map<String, String>): Flowable<Response> {
        return Flowable.fromCallable {
            val builder = okhttp3.Request.Builder().url(url)
            headers.forEach { (name, value) -> builder.addHeader(name, value) }
            client.newCall(builder.build()).execute()
        }.subscribeOn(Schedulers.io())
    }
}
