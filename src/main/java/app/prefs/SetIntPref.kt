/*
 * Suspend transform that writes one Int under the given key into MutablePreferences, replacing any
 * existing value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class SetIntPref(private val key: String, private val value: Int) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[intPreferencesKey(key)] = value
    }
}
