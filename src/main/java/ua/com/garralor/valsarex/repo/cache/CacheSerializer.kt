package ua.com.garralor.valsarex.repo.cache

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * How a remote value [I] is kept in the cache: [encode] turns it into the stored form [S] (written
 * as JSON by [serializer]); [decode] turns the stored form into what callers get back, [O].
 */
class CacheSerializer<S, I, O>(
    private val serializer: KSerializer<S>,
    private val encode: (I) -> S,
    private val decode: (S) -> O,
) {
    fun encodeToString(json: Json, data: I): String = json.encodeToString(serializer, encode(data))

    fun decodeFromString(json: Json, string: String): O = decode(json.decodeFromString(serializer, string))
}

/**
 * The stored form is what callers get back.
 */
fun <S, I> CacheSerializer(serializer: KSerializer<S>, encode: (I) -> S): CacheSerializer<S, I, S> =
    CacheSerializer(serializer, encode) { it }
