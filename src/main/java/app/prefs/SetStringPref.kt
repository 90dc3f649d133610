/*
 * Suspend transform that writes one String under the given key into MutablePreferences, replacing
 * any existing value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetStringPref(private val key: String, private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences){
        prefs[stringPreferencesKey(key)] = value
    }
}
