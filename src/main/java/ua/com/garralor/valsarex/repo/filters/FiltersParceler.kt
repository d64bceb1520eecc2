/*
 * Writes a nullable Filters into a Parcel and reads it back. An int flag records presence, and a
 * JSON string follows only when the flag is 1.
 */
package ua.com.garralor.valsarex.repo.filters

import android.os.Parcel
import kotlinx.serialization.json.Json

internal object FiltersParceler {
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }

    /**
     * Flag 0 yields null, and a non-zero flag followed by a null string also yields null.
     */
    fun create(parcel: Parcel): Filters? = if (parcel.readInt() == 0) {
        null
    } else {
        parcel.readString()?.let { jsonString ->
            FiltersCacheSerializer.decodeFromString(json, jsonString)
        }
    }

    fun write(filters: Filters?, parcel: Parcel, flags: Int) {
        parcel.writeInt(if (filters == null) 0 else 1)
        filters?.let { withValue ->
            val encoded = FiltersCacheSerializer.encodeToString(json, withValue)
            parcel.writeString(encoded)
        }
    }
}
