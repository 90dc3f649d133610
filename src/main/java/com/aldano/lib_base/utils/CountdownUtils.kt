/*
 * Runs second-by-second countdowns for listeners, each tied to a LifecycleOwner. startCountdown
 * keeps one LifecycleBoundObserver per listener in a shared concurrent map. It reuses that
 * observer when the same owner calls again; otherwise it creates a new one and registers it on the
 * owner's lifecycle. Each observer runs its loop in the owner's lifecycleScope. On ON_DESTROY it
 * cancels the loop and removes its map entry. Owner and listener are held only weakly.
 */
package com.aldano.lib_base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class CountdownUtils {

    /**
     * Keyed by listener, so a listener has at most one entry; a later call with another owner
     * overwrites it.
     */
    private val observers = ConcurrentHashMap<CountdownListener<*>, LifecycleBoundObserver>()

    interface CountdownListener<T> {
        fun onChanged(value: T)
    }

    fun startCountdown(lifecycleOwner: LifecycleOwner, totalSeconds: Int, observer: CountdownListener<Int>) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val existingObserver = observers[observer]
        // Same listener with the same owner restarts the existing countdown instead of adding a
        // second lifecycle observer.
        if (existingObserver != null && existingObserver.isOwnedBy(lifecycleOwner)) {
            existingObserver.start(totalSeconds)
            return
        }
        val lifecycleBoundObserver = LifecycleBoundObserver(lifecycleOwner, observer)
        observers[observer] = lifecycleBoundObserver
        lifecycleOwner.lifecycle.addObserver(lifecycleBoundObserver)
        lifecycleBoundObserver.start(totalSeconds)
    }

    inner class LifecycleBoundObserver(
        lifecycleOwner: LifecycleOwner,
        observer: CountdownListener<Int>
    ) : LifecycleEventObserver {

        private val ownerRef = WeakReference(lifecycleOwner)
        private val listenerRef = WeakReference(observer)
        private var job: Job? = null

        fun start(totalSeconds: Int) {
            // Cancelling first keeps a restart from leaving two loops feeding the same listener.
            job?.cancel()
            // If the owner was already collected, job stays null and nothing runs. totalSeconds 3
            // emits 3, 2, 1, 0 one second apart; a negative value emits nothing.
            job = ownerRef.get()?.lifecycleScope?.launch {
                // 每秒回调一次剩余秒数，直到 0
                for (tick in totalSeconds downTo 0) {
                    listenerRef.get()?.onChanged(tick)
                    delay(1000)
                }
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                job?.cancel()
                removeListener()
            }
        }

        fun isOwnedBy(lifecycleOwner: LifecycleOwner): Boolean {
            return ownerRef.get() == lifecycleOwner
        }

        fun removeListener() {
            // Works only while the listener is still reachable; once it is collected, this path
            // cannot find its entry.
            listenerRef.get()?.let { observers.remove(it) }
        }
    }
}
