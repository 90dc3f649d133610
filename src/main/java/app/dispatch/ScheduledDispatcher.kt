/*
 * Abstract main coroutine dispatcher that also implements Delay; getDispatcher returns the
 * instance to use.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class ScheduledDispatcher : MainCoroutineDispatcher(), Delay {
    abstract fun getDispatcher(): ScheduledDispatcher
}
