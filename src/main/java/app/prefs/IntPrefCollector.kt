/*
 * Maps each Preferences snapshot to one Int for the downstream collector, so every upstream
 * emission produces one value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IntPrefCollector(
        private val collector: FlowCollector<Int>,
        private val key: String,
        private val defaultValue: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, for example in an empty snapshot, defaultValue is emitted.
        val int = value[intPreferencesKey(key)] ?: defaultValue
        collector.emit(int)
    }
}
