/*
 * Stand-in for RxDownload4's Dispatcher and Downloader (zlc.season.rxdownload4, not served): the
 * response body is written to "<name>.download" beside the target, with the progress emitted as it
 * goes, then renamed to the target; a complete file already there is kept.
 */
package dispatch

import app.download2.DownloadJob
import core.DownloadStatus
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import okhttp3.Response
import java.io.File

internal interface Downloader {
    fun download(job: DownloadJob, response: Response): Flowable<DownloadStatus>
}

internal interface Dispatcher {
    fun dispatch(response: Response): Downloader
}

internal object DefaultDispatcher : Dispatcher {
    /**
     * Every response goes to NormalDownloader here, one stream into one file, even when the server
     * supports ranges; RxDownload4's dispatcher would hand such a response to its range downloader
     * instead.
     */
    override fun dispatch(response: Response): Downloader = NormalDownloader()
}

internal class NormalDownloader : Downloader {

    override fun download(job: DownloadJob, response: Response): Flowable<DownloadStatus> {
        val body = response.body ?: throw RuntimeException("Response body is NULL")
        val file = File(job.task.savePath, job.task.saveName)
        val tmp = File(file.parentFile, file.name + ".download")
        val total = body.contentLength()

        if (job.validator.validate(file, response)) {
            body.close()
            return Flowable.just(DownloadStatus(file.length(), file.length()))
        }

        return Flowable.create({ emitter ->
            try {
                file.parentFile?.mkdirs()
                tmp.delete()
                val status = DownloadStatus(0L, total, total <= 0L)
                body.byteStream().use { input ->
                    tmp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read != -1 && !emitter.isCancelled) {
                            output.write(buffer, 0, read)
                            status.downloadSize += read
                            emitter.onNext(DownloadStatus(status.downloadSize, total, status.isChunked))
                            read = input.read(buffer)
                        }
                    }
                }
                if (emitter.isCancelled) {
                    tmp.delete()
                    return@create
                }
                file.delete()
                if (!tmp.renameTo(file)) throw RuntimeException("Rename to ${file.path} failed")
                emitter.onComplete()
            } catch (e: Throwable) {
                tmp.delete()
                emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST)
    }
}
