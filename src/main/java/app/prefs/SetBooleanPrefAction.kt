/*
 * A suspend function object that, given MutablePreferences, stores a fixed Boolean under the key.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SetBooleanPrefAction(
        private val key: String,
        private val value: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // This replaces any Boolean already stored under the same key.
        preferences[booleanPreferencesKey(key)] = value
    }
}
