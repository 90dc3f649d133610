/*
 * Maps each Preferences snapshot to one Float for the downstream collector, so every upstream
 * emission produces exactly one value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefCollector(
        private val collector: FlowCollector<Float>,
        private val key: String,
        private val defaultValue: Float
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, for example in an empty snapshot, defaultValue is emitted.
        val float = value[floatPreferencesKey(key)] ?: defaultValue
        collector.emit(float)
    }
}
