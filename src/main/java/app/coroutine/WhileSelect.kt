/*
 * Repeats a select until the chosen clause returns false. Each round builds a fresh SelectImpl on
 * the current continuation and runs the builder directly, without shuffling. Builder errors go to
 * failWith.
 */
package app.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@ExperimentalCoroutinesApi
suspend inline fun whileSelect(
    crossinline builder: LaunchScope<Boolean>.() -> Unit
) {
    do {
        val doLoop = suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
            val scope = SelectImpl<Boolean>(uCont)
            try {
                scope.builder()
            } catch (e: Throwable) {
                scope.failWith(e)
            }
            scope.awaitResult()
        }
    } while (doLoop)
}
