package ua.com.garralor.valsarex.repo.cache

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * How a remote value [I] is kept in the cache: [serialize] turns it into the stored form [S] (written
 * as JSON by [serializer]); [deserialize] turns the stored form into what callers get back, [O].
 */
class CacheSerializer<S, I, O>(
    private val serializer: KSerializer<S>,
    private val serialize: (I) -> S,
    private val deserialize: (S) -> O,
) {
    fun encodeToString(json: Json, data: I): String = json.encodeToString(serializer, serialize(data))

    fun decodeFromString(json: Json, string: String): O = deserialize(json.decodeFromString(serializer, string))
}

/**
 * The stored form is what callers get back.
 */
fun <S, I> CacheSerializer(serializer: KSerializer<S>, encode: (I) -> S): CacheSerializer<S, I, S> =
    CacheSerializer(serializer, encode) { it }
