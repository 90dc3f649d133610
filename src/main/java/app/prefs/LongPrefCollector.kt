/*
 * Maps each Preferences snapshot to one Long for the downstream collector, so every upstream
 * emission produces one value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPrefCollector(
        private val collector: FlowCollector<Long>,
        private val key: String,
        private val defaultValue: Long
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, for example in an empty snapshot, defaultValue is emitted.
        val long = value[longPreferencesKey(key)] ?: defaultValue
        collector.emit(long)
    }
}
