/*
 * Suspend transform that writes one Long under the given key into MutablePreferences, replacing
 * any existing value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

class SetLongPref(private val key: String, private val value: Long) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[longPreferencesKey(key)] = value
    }
}
