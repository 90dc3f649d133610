/*
 * Exposes a Preferences flow as a cold String flow; nothing is read until collect is called.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPrefFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val defaultValue: String
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect wraps the downstream collector, so repeated snapshots are passed on without
        // deduplication.
        flow.collect(
                StringPrefCollector(collector, key, defaultValue)
        )
    }
}
