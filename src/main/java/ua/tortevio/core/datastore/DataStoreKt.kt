/*
 * Extension helpers that read, write and observe DataStore preferences, both for plain keys and
 * for keys that encode values into an underlying core key. Reads take one snapshot of data, and
 * writes go through edit, where a null value removes the key. Flows map each snapshot and drop
 * consecutive repeats.
 */
package ua.tortevio.core.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Skips unknown fields instead of failing when decoding.
 */
val PrefsJson: Json = Json { ignoreUnknownKeys = true }

suspend operator fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>): T? =
    data.first()[key]

/**
 * The default applies only when the key is absent.
 */
suspend fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>, default: T?): T? =
    data.first()[key] ?: default

suspend operator fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T?) {
    // Null removes the key, so later reads see it as absent.
    edit { prefs ->
        if (value != null) prefs[key] = value else prefs.remove(key)
    }
}

// Stores the transformed value, or removes the key when the transform yields null.
suspend fun <T : Any> DataStore<Preferences>.edit(key: JsonPreferencesKey<T>, transform: (T?) -> T?) {
    val core = key.core
    edit { prefs ->
        val raw = prefs[core]?.let(key::decode)
        val next = transform(raw)
        val encoded = next?.let(key::encode)
        if (encoded != null) prefs[core] = encoded else prefs.remove(core)
    }
}

suspend inline operator fun <T : Any> DataStore<Preferences>.get(key: JsonPreferencesKey<T>): T? =
    data.first()[key.core]?.let(key::decode)

suspend operator fun <T : Any> DataStore<Preferences>.set(key: JsonPreferencesKey<T>, value: T?) {
    val core = key.core
    edit { prefs ->
        val encoded = prefs[core]
        val encodedNew = value?.let { k -> key.encode(k) }
        if (encodedNew != null) prefs[core] = encodedNew else prefs.remove(core)
    }
}

fun <T> DataStore<Preferences>.flow(key: Preferences.Key<T>): Flow<T?> =
    data.map { it[key] }.distinctUntilChanged()

fun <T> DataStore<Preferences>.flow(key: Preferences.Key<T>, default: T): Flow<T> =
    data.map { it[key] ?: default }.distinctUntilChanged()

/**
 * Repeats are dropped on the encoded core value, so decode runs only when the stored value
 * changes.
 */
inline fun <T : Any> DataStore<Preferences>.flow(key: JsonPreferencesKey<T>): Flow<T?> =
    flow(key.core).map { it?.let(key::decode) }
