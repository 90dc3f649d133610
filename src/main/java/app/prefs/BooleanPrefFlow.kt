/*
 * Exposes a Preferences flow as a cold Boolean flow; nothing is read until collect is called.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val defaultValue: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the downstream collector, so repeated snapshots are passed on without
        // deduplication.
        flow.collect(
                BooleanPrefCollector(collector, key, defaultValue)
        )
    }
}
