/*
 * Maps each Preferences snapshot to one Double for the downstream collector, so every upstream
 * emission produces exactly one value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefCollector(
        private val collector: FlowCollector<Double>,
        private val key: String,
        private val defaultValue: Double
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, for example in an empty snapshot, defaultValue is emitted.
        val double = value[doublePreferencesKey(key)] ?: defaultValue
        collector.emit(double)
    }
}
