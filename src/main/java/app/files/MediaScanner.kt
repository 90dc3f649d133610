/*
 * Adds one file path to the Android media store and can report when that is done. The constructor
 * opens the connection. Once it connects, the path is scanned with no MIME type, and when the scan
 * completes the connection is closed before the optional listener's onComplete runs.
 */
package app.files

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanner(context: Context?, path: String, listener: OnScanCompleteListener?) : MediaScannerConnection.MediaScannerConnectionClient {
    val path: String
    val listener: OnScanCompleteListener?
    val connection: MediaScannerConnection

    interface OnScanCompleteListener {
        fun onComplete()
    }

    init {
        this.path = path
        this.listener = listener
        connection = MediaScannerConnection(context, this)
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(path, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
        if (null != listener)
            listener.onComplete()
    }
}
