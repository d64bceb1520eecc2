package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import com.github.michaelbull.result.recoverIf
import api.result.ApiErrors.unknownError as apiErrorResult
import korlibs.time.DateTime
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheFetchClosure4
import ua.com.garralor.valsarex.repo.cache.CacheFetchJoinedParamsClosure
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
) {

    internal suspend fun fetchProductInternal(article: String): Result<Product?, ApiError> {
        val key = "product_details"
        val params = mapOf("article" to article)
        val serializer = CacheSerializer(Unit.serializer().nullable, ProductRepoClosure4, CacheFetchClosure4)
        // Joined params form the cache key with the fixed key name, e.g. "article=X".
        val joinedParams = params.entries.joinToString("&", transform = CacheFetchJoinedParamsClosure)

        fun decode(data: String?) =
            if (data == null) {
                apiErrorResult("Data must to be not null")
            } else {
                runCatching { Ok(serializer.decodeFromString(cache.json, data)) }
                    .getOrElse { apiErrorResult("Decode data error", cause = it) }
            }

        val entity = cache.dao.get(key, joinedParams)
        // A fresh entry is decoded without a network call; an expired or absent one goes remote.
        val fetched = if (entity != null && entity.expireAt > DateTime.now()) {
            decode(entity.data)
        } else {
            // The stored hash is sent so the remote can answer without data when nothing changed,
            // signalled by a null hash.
            remoteStorage.getProduct(article, entity?.hash).andThen { cached ->
                val now = DateTime.now()
                // A missing expireAfter gives zero seconds, so the entry is stale on the next call
                // and refetched; e.g. 300 gives now plus five minutes.
                val expireAfter = cached.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
                val expireAt = now + expireAfter

                if (cached.hash != null) {
                    runCatching { cached.data as ProductDto? }.fold(
                        onSuccess = { dto ->
                            if (dto != null) {
                                // A null dto skips local storage but is still encoded and cached.
                                localStorage.saveProduct(dto)
                            }
                            runCatching { serializer.encodeToString(cache.json, dto) }.fold(
                                onSuccess = { encoded ->
                                    cache.dao.save(CacheEntity(key, joinedParams, encoded, cached.hash, expireAt, now))
                                    decode(encoded)
                                },
                                onFailure = { apiErrorResult("Encode data into db error", cause = it) },
                            )
                        },
                        onFailure = { apiErrorResult("Remote data cast problem", cause = it) },
                    )
                } else {
                    // No new hash: keep the stored data and only move its expiry
                    cache.dao.update(key, joinedParams, expireAt)
                    // If no entity was stored, entity?.data is null and decode returns the "Data
                    // must to be not null" error.
                    decode(entity?.data)
                }
            }
        }

        // The cached or fetched payload only gates success; the returned product is always reread
        // by article through getProduct, not taken from the decoded value.
        val product: Result<Product?, ApiError> = fetched.map { getProduct(article) }
        // Server code 13003 yields no product instead of an error
        return product.recoverIf({ (it as? ApiError.Response)?.serverCode == 13003 }) { null }
    }

}
