/*
 * Wraps a named Preferences DataStore. Writes are launched on a background scope and return at
 * once, while reads are exposed as Flows built on one shared, error-catching data stream. Each
 * put, remove and clear call starts its own coroutine that runs one edit transaction, so callers
 * never wait for it or see its result. Each observe call wraps that stream, together with its key
 * and default, into a typed flow.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

import com.aldano.lib_base.utils.ResourceUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * 程序内部偏好数据存储
 * 使用androidx.datastore包
 * 提供下列基础类型数据的存储：
 * - Boolean
 * - Int
 * - Long
 * - Float
 * - Double
 * - String
 * 且提供了上述类型基于Flow的响应的方法:
 * - observe*方法返回Flow<*>
*/
class PreferenceStore(dataStoreName: String) {

    /**
     * SupervisorJob keeps one failed write from cancelling the others, and the empty handler
     * swallows uncaught exceptions, so a failed edit is dropped silently.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    var dataStore: DataStore<Preferences> = createDataStore(dataStoreName)


    /**
     * The file is named from dataStoreName, and DataStore allows only one active instance per file
     * in a process, so two stores built with the same name clash.
     */
    private fun createDataStore(dataStoreName: String): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                // A corrupt file is replaced by empty preferences, so every key then reads as its
                // default.
                emptyPreferences()
            },
            migrations = emptyList(),
            produceFile = {
                ResourceUtils.getContext().preferencesDataStoreFile(dataStoreName)
            }
        )
    }

    /**
     * 清除整个数据存储
     */
    fun clear() {
        scope.launch {
            // All keys are removed inside a single edit, so the whole clear happens as one
            // transaction.
            dataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }

    /**
     * 删除指定名称数据
     */
    fun removeString(key: String) {
        scope.launch {
            // Only the string-typed key is removed; a value of another type stored under the same
            // name stays.
            dataStore.edit { it.remove(stringPreferencesKey(key)) }
        }
    }


    /**
     * 基于Flow观察读取偏好设置的`Preferences`
     */
    private fun observePreferences(): Flow<Preferences> = dataStore.data.catch(IoErrorRecovery())

    /**
     * 基于Flow观察读取偏好设置数据
     * @param key 读取数据键名
     * @param defaultValue 未能读取到正常键值对时返回数据值
     * @return Flow<*>
     */
    fun observeInt(key: String, defaultValue: Int = 0): Flow<Int> =
        IntPrefFlow(observePreferences(), key, defaultValue)

    fun observeLong(key: String, defaultValue: Long = 0): Flow<Long> =
        LongPrefFlow(observePreferences(), key, defaultValue)

    fun observeFloat(key: String, defaultValue: Float = 0F): Flow<Float> =
        FloatPrefFlow(observePreferences(), key, defaultValue)

    fun observeDouble(key: String, defaultValue: Double = 0.0): Flow<Double> =
        DoublePrefFlow(observePreferences(), key, defaultValue)

    fun observeString(key: String, default: String = ""): Flow<String> =
        StringPrefFlow(observePreferences(), key, default)

    fun observeBoolean(key: String, defaultValue: Boolean = false): Flow<Boolean> =
        BooleanPrefFlow(observePreferences(), key, defaultValue)


    /**
     * 在协程中异步存储偏好设置数据
     * @param key 存储的键名
     * @param value 存储的数据
     */
    fun putInt(key: String, value: Int) {
        // Returns before the write lands, so an immediate read may still show the old value.
        scope.launch { dataStore.edit(SetIntPref(key, value)) }
    }

    fun putLong(key: String, value: Long) {
        scope.launch { dataStore.edit(SetLongPref(key, value)) }
    }

    fun putFloat(key: String, value: Float) {
        scope.launch { dataStore.edit(SetFloatPref(key, value)) }
    }

    fun putDouble(key: String, value: Double) {
        scope.launch { dataStore.edit(SetDoublePref(key, value)) }
    }

    fun putString(key: String, value: String) {
        scope.launch { dataStore.edit(SetStringPref(key, value)) }
    }

    fun putBoolean(key: String, value: Boolean) {
        scope.launch { dataStore.edit(SetBooleanPrefAction(key, value)) }
    }
}
