package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import api.result.ApiErrors
import korlibs.time.DateTime
import ua.tortevio.core.data.Money
import ua.tortevio.core.serialization.MoneySerializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheFetchJoinedParamsClosure
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
) {

    public suspend fun fetchCashback(
        article: String,
        price: Money,
    ): Result<Money, ApiError> {
        // Article and price form the cache key, so the same article at another price is cached
        // separately.
        val params = mapOf(
            "article" to article,
            "price" to price.toString()
        ).entries.joinToString("&", transform = CacheFetchJoinedParamsClosure)

        val cacheSerializer = CacheSerializer(MoneySerializer, ProductRepoClosure2)
        // The local shadows the cache property, so later cache.dao and cache.json calls need
        // this.cache.
        val cache = cache.dao.get("product_cashback", params)
        // A cached entry that has not expired yet is served without a remote call
        if (cache != null && cache.expireAt > DateTime.now()) {
            try {
                // An entry with null data is reported as an error instead of going to the server.
                val data = cache.data ?: return ApiErrors.unknownError("Data must to be not null")
                val money = cacheSerializer.decodeFromString(this.cache.json, data)
                return Ok(money)
            } catch (e: Throwable) {
                return ApiErrors.unknownError(message = "Decode data error", cause = e)
            }
        } else {
            // The hash of any existing entry, even an expired one, goes to the server; a null hash
            // in the reply means that entry is still valid.
            val response = remoteStorage.getCashback(article, price, cache?.hash)
            val remoteData = response.getOrElse { error -> return Err(error) }
            val now = DateTime.now()
            // A missing expireAfter gives Duration.ZERO, so the entry is already expired when
            // saved and the next call goes remote again; e.g. 300 gives now plus five minutes.
            val expireAfter = remoteData.expireAfter?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
            val expireAt = now + expireAfter
            val hash = remoteData.hash
            if (hash != null) {
                // New data from the server replaces the cached entry
                val money = try {
                    remoteData.data as Money
                } catch (e: Throwable) {
                    return ApiErrors.unknownError(message = "Remote data cast problem", cause = e)
                }
                val data = try {
                    cacheSerializer.encodeToString(this.cache.json, money)
                } catch (e: Throwable) {
                    return ApiErrors.unknownError(message = "Encode data into db error", cause = e)
                }
                this.cache.dao.save(
                    CacheEntity("product_cashback", params, data, hash, expireAt, now)
                )
                // The value is decoded again from the stored string, so the caller gets exactly
                // what a later cache hit would return.
                return try {
                    val cashback = cacheSerializer.decodeFromString(this.cache.json, data)
                    Ok(cashback)
                } catch (e: Throwable) {
                    ApiErrors.unknownError(message = "Decode data error", cause = e)
                }
            } else {
                // No hash means the cached data is still current, only its expiry is extended
                this.cache.dao.update("product_cashback", params, expireAt)
                try {
                    // Without an earlier entry there is nothing to refresh, so a reply without a
                    // hash ends in an error here.
                    val data = cache?.data ?: return ApiErrors.unknownError("Data must to be not null")
                    val cashback = cacheSerializer.decodeFromString(this.cache.json, data)
                    return Ok(cashback)
                } catch (e: Throwable) {
                    return ApiErrors.unknownError(message = "Decode data error", cause = e)
                }
            }
        }
    }
}
