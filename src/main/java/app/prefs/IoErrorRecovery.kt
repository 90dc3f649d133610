package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoErrorRecovery : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, t: Throwable) {
        if (t is IOException) {
            /*
             * On an IOException, log it and emit empty preferences instead;
             * any other error is rethrown.
             */
            t.printStackTrace()
            collector.emit(emptyPreferences())
        } else {
            throw t
        }
    }
}
