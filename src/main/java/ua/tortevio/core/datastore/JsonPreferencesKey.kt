/*
 * Stores typed values under a string preferences key as JSON text through the given serializer;
 * decode yields null for any text that fails to parse.
 */
package ua.tortevio.core.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.serialization.KSerializer

class JsonPreferencesKey<T : Any>(
	name: String,
	private val serializer: KSerializer<T>,
) {

	val core = stringPreferencesKey(name)

	fun encode(value: T): String =
		PrefsJson.encodeToString(serializer, value)

	fun decode(data: String): T? = runCatching {
		PrefsJson.decodeFromString(serializer, data)
	}.getOrNull()
}
