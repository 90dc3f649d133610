/*
 * Suspend transform that writes one Double under the given key into MutablePreferences,
 * overwriting any previous value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

class SetDoublePref(private val key: String, private val value: Double) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[doublePreferencesKey(key)] = value
    }
}
