package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefCollector(
        private val collector: FlowCollector<Boolean>,
        private val key: String,
        private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val boolean = value[PreferencesKeys.booleanKey(key)] ?: defaultValue
        collector.emit(boolean)
    }
}
