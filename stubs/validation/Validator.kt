/*
 * Stand-in for RxDownload4's Validator (zlc.season.rxdownload4, not served): whether a file already
 * on disk is the complete download.
 */
package validation

import okhttp3.Response
import java.io.File

interface Validator {
    fun validate(file: File, response: Response): Boolean
}

object SimpleValidator : Validator {
    override fun validate(file: File, response: Response): Boolean {
        val length = response.body?.contentLength() ?: -1L
        return length > 0L && file.isFile && file.length() == length
    }
}
