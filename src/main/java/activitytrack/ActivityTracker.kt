/*
 * Records activities as weak references, adding each one when it is created and removing it when
 * it is destroyed. The lifecycle callbacks that register attaches to the Application drive both
 * steps. Activities created before register is called are never recorded. getTopActivity returns
 * the newest entry that is still alive.
 */
package activitytrack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Tracks the living activities through weak references.
 */
class ActivityTracker {
    val activities = mutableListOf<WeakReference<Activity>>()
    val callbacks = TrackerCallbacks()


    fun addActivity(activity: Activity) {
        // Lifecycle callbacks arrive on the main thread. Any other caller gets
        // IllegalStateException, which keeps the unsynchronized list to one thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must in Main Thread!")
        }
        activities.add(WeakReference(activity))
    }

    fun removeActivity(activity: Activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must in Main Thread!")
        }
        activities.removeFromList(activity)
    }

    fun <T> MutableList<WeakReference<T>>.removeFromList(needle: T) {
        // Matches by identity and removes only the first match. References whose activity was
        // already collected stay in the list.
        val target = firstOrNull { it.get() === needle }
        if (target != null) {
            remove(target)
        }
    }

    /**
     * Scans from the newest entry and skips cleared references. For [A, B] with B collected, it
     * returns A. It returns null when the list is empty or every reference is cleared.
     */
    fun getTopActivity(): Activity? = activities.reversed().map { it.get() }.firstOrNull { it != null }

    inner class TrackerCallbacks : ActivityCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            notifyCreated(this@ActivityTracker, activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            notifyDestroyed(this@ActivityTracker, activity)
        }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Works because callbacks is one fixed instance, the same object that register passed in.
     */
    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}

private fun notifyCreated(activityTracker: ActivityTracker, activity: Activity) {
    activityTracker.addActivity(activity)
}

private fun notifyDestroyed(activityTracker: ActivityTracker, activity: Activity) {
    activityTracker.removeActivity(activity)
}
