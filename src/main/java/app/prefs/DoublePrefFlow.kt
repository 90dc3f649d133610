/*
 * Exposes a Preferences flow as a cold Double flow; nothing is read until collect is called.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val defaultValue: Double
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        // Each collect wraps the downstream collector, so repeated snapshots are passed on without
        // deduplication.
        flow.collect(
                DoublePrefCollector(collector, key, defaultValue)
        )
    }
}
