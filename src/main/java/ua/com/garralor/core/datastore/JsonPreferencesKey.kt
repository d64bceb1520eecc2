/*
 * Stores values of type T in a DataStore string preference, converting them to and from text with
 * PrefsJson and the given serializer.
 */
package ua.com.garralor.core.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.KSerializer

class JsonPreferencesKey<T>(
    name: String,
    private val serializer: KSerializer<T>,
) {

    val core: Preferences.Key<String> = stringPreferencesKey(name)

    fun decode(data: String): T? {
        // Unparseable or mismatched stored text yields null instead of an exception.
        return runCatching { PrefsJson.decodeFromString(serializer, data) }.getOrNull()
    }

    fun encode(o: T): String {
        return PrefsJson.encodeToString(serializer, o)
    }
}
