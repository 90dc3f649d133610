/*
 * Maps each Preferences snapshot to one String for the downstream collector, so every upstream
 * emission produces exactly one value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPrefCollector(
        private val collector: FlowCollector<String>,
        private val key: String,
        private val defaultValue: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, for example in an empty snapshot, defaultValue is emitted.
        val string = value[stringPreferencesKey(key)] ?: defaultValue
        collector.emit(string)
    }
}
