/*
 * Adds read, write and observe helpers to a Preferences DataStore for plain keys and for JSON
 * keys, which encode values into and decode them from their core entry. The JSON helpers build on
 * the plain-key flow and on edit, and a null value or null update result removes the entry.
 */
package ua.com.garralor.core.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The read, update and write run in one edit transaction, so update receives the current decoded
 * value (null if absent) and its result replaces it in the same step.
 */
suspend fun <T> DataStore<Preferences>.edit(key: JsonPreferencesKey<T>, update: (T?) -> T?) {
    edit {
        val encoded = it[key.core]?.let { s -> key.decode(s) }
        val updated = update(encoded)
        val new = updated?.let { s -> key.encode(s) }
        if (new != null) {
            it[key.core] = new
        } else it.remove(key.core)
    }

}

/**
 * Repeats are dropped on the stored core value before decoding, so decode runs only when that
 * entry changes.
 */
fun <T> DataStore<Preferences>.flow(key: JsonPreferencesKey<T>): Flow<T?> = flow(key.core)
    .map { it?.let { s -> key.decode(s) } }

/**
 * Reads one snapshot of the data instead of observing it.
 */
suspend fun <T> DataStore<Preferences>.get(key: JsonPreferencesKey<T>): T? {
    return data.first()[key.core]?.let { key.decode(it) }
}

suspend fun <T> DataStore<Preferences>.set(key: JsonPreferencesKey<T>, value: T?) {
    edit {
        it[key.core]
        val new = value?.let { s -> key.encode(s) }
        if (new != null) {
            it[key.core] = new
        } else it.remove(key.core)
    }
}

// Json for preference values; unknown keys are ignored when decoding.
internal val PrefsJson = Json { ignoreUnknownKeys = true }

// Extension helpers over Preferences DataStore: get/set/flow for plain keys and JSON keys.

fun <T> DataStore<Preferences>.flow(key: Preferences.Key<T>, defaultValue: T): Flow<T> = data
    .map { it[key] ?: defaultValue }
    .distinctUntilChanged()

fun <T> DataStore<Preferences>.flow(key: Preferences.Key<T>): Flow<T?> = data
    .map { it[key] }
    .distinctUntilChanged()

suspend fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>): T? {
    return data.first()[key]
}

/**
 * The fallback is returned only when the key is absent.
 */
suspend fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>, value: T): T {
    return data.first()[key] ?: value
}

suspend fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T?) {
    edit {
        it[key]
        if (value != null) {
            it[key] = value
        } else it.remove(key)
    }
}
