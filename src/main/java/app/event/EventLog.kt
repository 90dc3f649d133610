/*
 * Keeps a bounded, synchronized log of events keyed by sequential ids and returns their messages
 * filtered by an EventMask. addEvent stores each event under the next id, as a decimal string, in
 * an LRU cache, and evicted entries move into a weak map. filterEvents walks the ids in ascending
 * order and checks the cache before the weak map, so messages come out in insertion order.
 * Weak-map entries can vanish after garbage collection, so older events may drop out of results.
 */
package app.event

import java.util.WeakHashMap
import app.cache.LruCache

@Suppress("MemberVisibilityCanBePrivate", "UNUSED")
object EventLog {
    /**
     * Read once when events is built below. It is declared first so the cache gets 30 and not 0,
     * and changing it later does not resize the cache.
     */
    var maxSize = 30

    @Synchronized
    fun filterEvents(level: EventMask): List<String> {
        val eventList = mutableListOf<String>()
        for (i in 0..nextId) {
            var event = events[i.toString()]
            if (event == null) {
                event = weakEvents[i.toString()]
            }

            if (event != null) {
                // Each event type maps to exactly one mask bit, and events of other Event types
                // are skipped; for example MID_LOW (0x11) keeps info and error messages.
                if (event is InfoEvent && level.getBits() and EventMask.LOW.getBits() == EventMask.LOW.getBits()) {
                    eventList.add(event.message)
                } else if (event is ErrorEvent && level.getBits() and EventMask.MID.getBits() == EventMask.MID.getBits()) {
                    eventList.add(event.message)
                } else if (event is DebugEvent && level.getBits() and EventMask.HIGH.getBits() == EventMask.HIGH.getBits()) {
                    eventList.add(event.message)
                } else if (event is VerboseEvent && level.getBits() and EventMask.TOP.getBits() == EventMask.TOP.getBits()) {
                    eventList.add(event.message)
                } else if (event is WarnEvent && level.getBits() and EventMask.EXTRA.getBits() == EventMask.EXTRA.getBits()) {
                    eventList.add(event.message)
                }
            }
        }

        return eventList
    }

    private val weakEvents = WeakHashMap<String, Event>()
    private val events = LruCache<String, Event>(maxSize).also { events ->
        // Events pushed out of the cache stay reachable through the weak map
        events.setEvictionHandler { key, prev, _ ->
            weakEvents[key] = prev
        }
    }

    private var nextId: Long = 0

    /**
     * Shares the object lock with filterEvents, so id increments never interleave with a scan.
     */
    @Synchronized
    fun addEvent(event: Event): Event? {
        return events.put((nextId++).toString(), event)
    }
}
