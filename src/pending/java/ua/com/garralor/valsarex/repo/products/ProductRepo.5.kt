package ua.com.garralor.valsarex.repo.products

import api.result.ApiErrors
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.filtersCacheSerializer
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage

class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage
) {

    // Loads category filters, preferring the local cache while its entry is still fresh and
    // otherwise asking the remote storage and refreshing the cache.
    suspend fun fetchFilters(categoryId: Int): Result<Filters, ApiError> {
        val type = "category_filters"
        val params = mapOf("categoryId" to categoryId.toString())
        val serializer = filtersCacheSerializer
        // Cache entries are keyed by the type and the query parameters joined with '&'
        val joinedParams = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        val localCooked = cache.dao.get(type, joinedParams)
        if (localCooked != null && localCooked.expireAt > DateTime.now()) {
            val data = localCooked.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                .getOrElse { ApiErrors.unknownError("Decode data error", cause = it) }
        }
        // The stored hash goes with the request so the remote side can answer with a null hash
        // when nothing changed; with no cached entry, null is sent.
        val result = remoteStorage.getFilters(categoryId, localCooked?.hash)
        if (!result.isOk) return Err(result.error)
        val remote = result.value
        val now = DateTime.now()
        val expireAfter = remote.expireAfter
        // A missing expireAfter yields an expiry of now, so the next call asks the remote again;
        // e.g. expireAfter 300 gives now plus five minutes.
        val expireAt =
            now + (expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
        if (remote.hash == null) {
            // The remote data did not change: only the lifetime of the cached entry is extended
            cache.dao.update(type, joinedParams, expireAt)
            val data =
                localCooked?.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                .getOrElse { ApiErrors.unknownError("Decode data error", cause = it) }
        }
        // remote.data is typed loosely here, so a payload that is not Filters becomes an error
        // instead of a thrown cast failure.
        val remoteCooked = runCatching { remote.data as Filters }
            .getOrElse { return ApiErrors.unknownError("Remote data cast problem", cause = it) }
        val encoded = runCatching { serializer.encodeToString(cache.json, remoteCooked) }
            .getOrElse { return ApiErrors.unknownError("Encode data into db error", cause = it) }
        // The entry is replaced together with its new hash and expiry before decoding, so a later
        // decode failure still leaves the fresh cache.
        cache.dao.save(CacheEntity(type, joinedParams, encoded, remote.hash, expireAt, now))
        val data = encoded ?: return ApiErrors.unknownError("Data must to be not null")
        // Returning the decoded copy keeps the result identical to what a later cache hit would
        // produce.
        return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
            .getOrElse { ApiErrors.unknownError("Decode data error", cause = it) }
    }

}
