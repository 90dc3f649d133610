/*
 * Exposes a Preferences flow as a cold Long flow; nothing is read until collect is called.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPrefFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val defaultValue: Long
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect wraps the downstream collector, so repeated snapshots are passed on without
        // deduplication.
        flow.collect(
                LongPrefCollector(collector, key, defaultValue)
        )
    }
}
