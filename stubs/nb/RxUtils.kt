/*
 * Stand-in for RxDownload4's Rx helper (zlc.season.rxdownload4, not served).
 */
package nb

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}
