/*
 * Serves order data, passing page, token and number lookups straight to OrderRemoteStorage and
 * caching only the order status track. The status track lives in one cache row under a fixed key
 * and is read and written as JSON through CacheSerializer and cache.json. A row whose expiry is
 * still in the future is decoded and returned without a network call. Otherwise the stored hash
 * goes to the remote. The reply either replaces the row or only pushes its expiry forward.
 */
package ua.com.garralor.valsarex.repo.order

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import api.result.unknownError
import korlibs.time.DateTime
import korlibs.time.TimeSpan
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.builtins.ListSerializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.order.remote.OrderRemoteStorage
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams

class OrderRepo(
    private val cache: Cache,
    private val remoteStorage: OrderRemoteStorage
) {
    suspend fun getOrders(pageParams: PageParams): Result<Page<BasicOrder>, ApiError> =
        remoteStorage.getOrders(pageParams)

    suspend fun getOrders(token: String): Result<List<BasicOrder>, ApiError> =
        remoteStorage.getOrders(token)

    suspend fun getOrder(number: String): Result<Order, ApiError> = remoteStorage.getOrder(number)

    suspend fun getOrderStatusTrack(dodo: Boolean): List<OrderStatus> {
        // When dodo is false, the method returns an empty list without touching the cache or the
        // network.
        if (!dodo) return listOf()

        // Any ApiError from the cached lookup is dropped here, so callers get an empty list
        // instead.
        return getOrderStatusTrackInternal().get() ?: listOf()
    }

    private suspend fun getOrderStatusTrackInternal(): Result<List<OrderStatus>, ApiError> {
        val serializer = CacheSerializer(ListSerializer(OrderStatus.serializer())) { it: List<OrderStatus> -> it }
        val key = "order_status_track"
        val subKey = ""

        val cached = cache.dao.get(key, subKey)
        if (cached != null && cached.expireAt > DateTime.now()) {
            val data = cached.data ?: return unknownError("Data must to be not null")

            return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                .getOrElse { unknownError("Decode data error", cause = it) }
        }

        // The stale row's hash goes to the remote with the request; it is null when no row exists.
        val hash = cached?.hash

        val payload = remoteStorage.getOrderStatusTrack(hash)
        // An Err carries only the ApiError, so the cast changes just the declared success type.
        if (!payload.isOk) {
            @Suppress("UNCHECKED_CAST")
            return payload as Result<List<OrderStatus>, ApiError>
        }
        val remote = payload.value

        val now = DateTime.now()
        // expireAfter is in seconds, so 300 becomes 300000 ms and expireAt is now plus five
        // minutes. A null value gives zero, so the row already counts as expired on later calls.
        val expireAt = now + TimeSpan((remote.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO).inWholeMilliseconds.toDouble())

        // A non-null hash means the remote sent data to replace the cached row.
        if (remote.hash != null) {
            @Suppress("UNCHECKED_CAST")
            val remoteData = runCatching { remote.data as List<OrderStatus> }
                .getOrElse { return unknownError("Remote data cast problem", cause = it) }

            val encoded = runCatching { serializer.encodeToString(cache.json, remoteData) }
                .getOrElse { return unknownError("Encode data into db error", cause = it) }

            cache.dao.save(
                CacheEntity(
                    path = key,
                    params = subKey,
                    data = encoded,
                    hash = remote.hash,
                    expireAt = expireAt,
                    createdAt = now
                )
            )

            // The result is decoded back from the encoded string, so it matches what later cache
            // reads return.
            return runCatching { Ok(serializer.decodeFromString(cache.json, encoded)) }
                .getOrElse { unknownError("Decode data error", cause = it) }
        }

        // No new hash from remote: keep the cached data and extend its expiry
        cache.dao.update(key, subKey, expireAt)

        // If no row existed and the remote sent no hash, an error is returned after the expiry
        // update.
        val data = cached?.data ?: return unknownError("Data must to be not null")

        return runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
            .getOrElse { unknownError("Decode data error", cause = it) }
    }
}
