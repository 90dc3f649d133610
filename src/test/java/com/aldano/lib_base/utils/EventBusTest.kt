/*
 * Checks the keyed, lifecycle-aware EventBus. A value set on one key reaches only observers of
 * that key whose owner is active, and an observer added after the value was set does not receive
 * it. A value set through getDefault() must reach an observer registered through get().
 */
package com.aldano.lib_base.utils

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    @Test
    fun keyedEventGoesToTheResumedObserverOnly() {
        val resumed = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val stopped = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val live = mutableListOf<Int>()
        val idle = mutableListOf<Int>()
        val otherKey = mutableListOf<Int>()
        EventBus.get().with("report_submit_success", Int::class.java).observe(resumed.get()) { live += it }
        EventBus.getInstance().with("report_submit_success", Int::class.java).observe(stopped.get()) { idle += it }
        EventBus.instance.with("other_key", Int::class.java).observe(resumed.get()) { otherKey += it }
        // pause().stop() moves this owner below STARTED, so its observer must not receive the
        // value.
        stopped.pause().stop()

        EventBus.getDefault().with("report_submit_success", Int::class.java).value = 2

        assertEquals(listOf(2), live)
        assertEquals(emptyList<Int>(), idle)
        assertEquals(emptyList<Int>(), otherKey)

        // 之后才注册的观察者收不到之前的事件
        val late = mutableListOf<Int>()
        // Delivery is not sticky: registering after the set must not replay the value 2.
        EventBus.get().with("report_submit_success", Int::class.java).observe(resumed.get()) { late += it }
        assertEquals(emptyList<Int>(), late)
    }
}
