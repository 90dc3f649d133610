/*
 * Exposes a Preferences flow as a cold Float flow; nothing is read until collect is called.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val defaultValue: Float
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect wraps the downstream collector, so repeated snapshots are passed on without
        // deduplication.
        flow.collect(
                FloatPrefCollector(collector, key, defaultValue)
        )
    }
}
