/*
 * Maps each Preferences snapshot to one Boolean for the downstream collector, so every upstream
 * emission produces exactly one value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefCollector(
        private val collector: FlowCollector<Boolean>,
        private val key: String,
        private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, for example in an empty snapshot, defaultValue is emitted.
        val boolean = value[booleanPreferencesKey(key)] ?: defaultValue
        collector.emit(boolean)
    }
}
