/*
 * Serves the remote button list from a local cache and goes to the network only when the stored
 * entry is missing or expired. A fresh entry is decoded straight from its stored JSON. Otherwise
 * the remote is called with the stored hash, and its reply either only moves the stored entry's
 * expiry or replaces the entry with newly encoded data. Decode, encode and cast failures come back
 * as ApiError results instead of being thrown.
 */
package ua.com.garralor.valsarex.repo.common

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.map
import com.github.michaelbull.result.value
import api.result.unknownError
import kotlinx.serialization.builtins.ListSerializer
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ua.com.garralor.common.di.provider.RemoteButton
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.plus
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.common.remote.CommonRemote
import ua.com.garralor.valsarex.repo.common.remote.toCachedRemoteButtons

class CommonRepo(
    private val cache: Cache,
    retrofiter: Retrofiter
) {

    /**
     * Built on first access, so constructing the repository does not create the remote client.
     */
    private val remote by lazy { retrofiter.create("", CommonRemote::class.java) }

    suspend fun getRemoteButtons(): Result<List<RemoteButton>, ApiError> {
        val modelSerializer = ListSerializer(RemoteButton.serializer())
        val cacheSerializer = CacheSerializer(modelSerializer, { it: List<RemoteButton> -> it })

        val model = "remote_buttons"
        val id = ""

        // The one cached entry is keyed by the fixed model name and the empty id; null means
        // nothing has been stored yet.
        val dbEntity = cache.dao.get(model, id)

        // The comparison is strict, so an entry whose expiry equals the current time counts as
        // stale and is fetched again.
        if (dbEntity != null && dbEntity.expireAt > DateTime.now()) {
            val data = dbEntity.data ?: return unknownError("Data must to be not null")
            return runCatching { Ok(cacheSerializer.decodeFromString(cache.json, data)) }
                .getOrElse { unknownError("Decode data error", cause = it) }
        }

        // The stored hash, or null when there is no entry, goes with the request.
        val remoteResourceResult = remote.getRemoteButtons(dbEntity?.hash)
            .map { it.toCachedRemoteButtons() }
        if (!remoteResourceResult.isOk) {
            // Only the Ok type changes after map; an Err still holds the same ApiError, so the
            // cast leaves the returned value as it is.
            @Suppress("UNCHECKED_CAST")
            return remoteResourceResult as Result<List<RemoteButton>, ApiError>
        }
        val remoteResource = remoteResourceResult.value

        val now = DateTime.now()
        val expireAfter = remoteResource.expireAfter
        // For example, expireAfter 300 keeps the entry valid for 300 seconds from now, while null
        // gives zero, so the next call finds it already expired.
        val remoteResourceExpireAt = now + if (expireAfter != null) {
            expireAfter.toDouble().toDuration(DurationUnit.SECONDS)
        } else {
            Duration.ZERO
        }

        if (remoteResource.hash == null) {
            // Without a hash the stored data stays valid; only its expiry is moved.
            cache.dao.update(model, id, remoteResourceExpireAt)

            // With no entry, or an entry holding null data, there is nothing to return, so the
            // call ends in an error even though the expiry was updated.
            val data = dbEntity?.data ?: return unknownError("Data must to be not null")
            return runCatching { Ok(cacheSerializer.decodeFromString(cache.json, data)) }
                .getOrElse { unknownError("Decode data error", cause = it) }
        }

        val rawData = runCatching {
            @Suppress("UNCHECKED_CAST")
            remoteResource.data as List<RemoteButton>
        }.getOrElse { return unknownError("Remote data cast problem", cause = it) }
        val jsonData = runCatching { cacheSerializer.encodeToString(cache.json, rawData) }
            .getOrElse { return unknownError("Encode data into db error", cause = it) }

        // The entry is saved before the decode below, so a decode failure still leaves the new
        // entry stored.
        cache.dao.save(
            CacheEntity(
                model,
                id,
                jsonData,
                remoteResource.hash,
                remoteResourceExpireAt,
                now
            )
        )

        // The result is read back from the encoded JSON, the same path a cache hit takes.
        return runCatching { Ok(cacheSerializer.decodeFromString(cache.json, jsonData)) }
            .getOrElse { unknownError("Decode data error", cause = it) }
    }

}
