/*
 * Stand-in for RxDownload4's Progress (zlc.season.rxdownload4, not served): the bytes written so far
 * and the total size of one download.
 */
package core

class DownloadStatus(
    var downloadSize: Long = 0L,
    var totalSize: Long = 0L,
    /** the server sent no length */
    var isChunked: Boolean = false
) {
    /** 0-100 */
    fun percent(): Double {
        if (isChunked || totalSize <= 0L) return 0.0
        return downloadSize * 100.0 / totalSize
    }
}
