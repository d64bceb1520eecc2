package ua.com.garralor.valsarex.repo.cache

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import korlibs.time.DateTime
import korlibs.time.TimeSpan
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import api.result.unknownError
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.db.CacheDao
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.common.local.db.Db

/**
 * Per-shop cache of remote answers, keyed by a key and its params. A fresh entry is answered from
 * the database; a stale or missing one asks the remote with the stored hash. A null hash back
 * means nothing changed: only the expiry moves. A new hash stores the data (through the
 * serializer) and hands it to onUpdate.
 */
class Cache(db: Db) {

    val dao: CacheDao = db.cacheDao

    val json: Json = Json { ignoreUnknownKeys = true }

    suspend fun <S, I, O> fetch(
        key: String,
        params: Map<String, String> = emptyMap(),
        serializer: CacheSerializer<S, I, O>,
        remote: suspend (hash: String?) -> Result<Cached<I>, ApiError>,
        onUpdate: suspend (I) -> Unit = {},
    ): Result<O, ApiError> {
        val joinedParams = params.entries.joinToString("&", transform = CacheFetchJoinedParamsClosure)

        fun decode(data: String?): Result<O, ApiError> =
            if (data == null) {
                unknownError("Data must to be not null")
            } else {
                runCatching { Ok(serializer.decodeFromString(json, data)) }
                    .getOrElse { unknownError("Decode data error", cause = it) }
            }

        val entity = dao.get(key, joinedParams)
        if (entity != null && entity.expireAt > DateTime.now()) return decode(entity.data)

        val cached = when (val answer = remote(entity?.hash)) {
            is Ok -> answer.value
            is Err -> return answer
        }
        val now = DateTime.now()
        // expireAfter is in seconds; none means stale at once (the next call asks again)
        val expireAt = now + TimeSpan((cached.expireAfter ?: 0) * 1000.0)
        val hash = cached.hash
        if (hash == null) {
            dao.update(key, joinedParams, expireAt)
            return decode(entity?.data)
        }
        val encoded = runCatching { serializer.encodeToString(json, cached.data) }
            .getOrElse { return unknownError("Encode data into db error", cause = it) }
        onUpdate(cached.data)
        dao.save(CacheEntity(key, joinedParams, encoded, hash, expireAt, now))
        return decode(encoded)
    }

    /**
     * The data lives elsewhere (onUpdate saves it); the cache keeps only what [mapper] gives.
     */
    suspend fun <T> fetch(
        key: String,
        params: Map<String, String> = emptyMap(),
        mapper: (T) -> Unit?,
        remote: suspend (hash: String?) -> Result<Cached<T>, ApiError>,
        onUpdate: suspend (T) -> Unit = {},
    ): Result<Unit?, ApiError> =
        fetch(key, params, CacheSerializer(Unit.serializer().nullable, mapper), remote, onUpdate)

    /**
     * The cache keeps the data itself and answers with it.
     */
    suspend inline fun <reified T> fetch(
        key: String,
        params: Map<String, String> = emptyMap(),
        noinline remote: suspend (hash: String?) -> Result<Cached<T>, ApiError>,
    ): Result<T, ApiError> = updateAndGet(key, params, remote, serializer<T>())

    suspend fun <T> updateAndGet(
        key: String,
        params: Map<String, String> = emptyMap(),
        remoteBlock: suspend (hash: String?) -> Result<Cached<T>, ApiError>,
        serializer: KSerializer<T>,
    ): Result<T, ApiError> = fetch(key, params, CacheSerializer(serializer) { it: T -> it }, remoteBlock)

    /**
     * Refreshes data that [save] keeps in local storage; readers observe that storage.
     */
    suspend fun <T> update(
        key: String,
        params: Map<String, String> = emptyMap(),
        request: suspend (hash: String?) -> Result<Cached<T>, ApiError>,
        save: suspend (T) -> Unit,
    ): Result<Unit, ApiError> = fetch(key, params, { _: T -> null }, request, save).map { }

    suspend fun clear() {
        dao.clear()
    }
}
