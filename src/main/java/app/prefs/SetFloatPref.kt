/*
 * Suspend transform that writes one Float under the given key into MutablePreferences, replacing
 * any existing value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

class SetFloatPref(private val key: String, private val value: Float) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[floatPreferencesKey(key)] = value
    }
}
