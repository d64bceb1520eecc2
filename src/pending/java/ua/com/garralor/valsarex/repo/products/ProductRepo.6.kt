package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import api.result.ApiErrors
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheFetchClosure4
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import ua.com.garralor.valsarex.repo.products.sync.ProductSyncService

class ProductRepo(
    private val syncService: ProductSyncService,
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
) {

    suspend fun fetchPopularProducts(): Result<Unit, ApiError> {
        val key = "popular_products"
        val type = ""
        val serializer = CacheSerializer(Unit.serializer().nullable, ProductRepoClosure3, CacheFetchClosure4)

        val item = cache.dao.get(key, type)

        // A fresh cache entry is served as-is; the remote is only contacted once expireAt has
        // passed or no entry exists.
        if (item != null && item.expireAt > DateTime.now()) {
            val cachedData = item.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching {
                Ok(serializer.decodeFromString(cache.json, cachedData))
            }.getOrElse { exp ->
                ApiErrors.unknownError("Decode data error", cause = exp)
            }
        }

        // The stored hash lets the remote report unchanged data; a null item sends a null hash.
        val remoteData: Cached = remoteStorage.getPopularProducts(item?.hash).getOrElse { exp ->
            return Err(exp)
        }

        val now = DateTime.now()
        // expireAfter is in seconds; with none, the entry expires at once, so the next call
        // refetches. For example, expireAfter 300 makes the entry fresh for five minutes.
        val expireAt: DateTime = now + (remoteData.expireAfter?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

        // No hash from the remote side: keep the cached data and only move its expiry
        if (remoteData.hash == null) {
            cache.dao.update(key, type, expireAt)
            // Only the expiry was refreshed, so without an earlier cached payload there is nothing
            // to return.
            val cachedData = item?.data ?: return ApiErrors.unknownError("Data must to be not null")
            return runCatching {
                Ok(serializer.decodeFromString(cache.json, cachedData))
            }.getOrElse { exp ->
                ApiErrors.unknownError("Decode data error", cause = exp)
            }
        }

        // Cached.data is untyped; a wrong payload type ends here as an error, before anything is
        // written locally.
        val data: List<ProductDto> = remoteData.runCatching {
            data as List<ProductDto>
        }.getOrElse { exp ->
            return ApiErrors.unknownError("Remote data cast problem", cause = exp)
        }.also { data -> localStorage.savePopularProducts(data) }

        val cacheData = runCatching { serializer.encodeToString(cache.json, data) }.getOrElse { exc ->
            return ApiErrors.unknownError("Encode data into db error", cause = exc)
        }
        // now is stored with the entry, and the new hash replaces the old one for the next
        // request.
        cache.dao.save(CacheEntity(key, type, cacheData, remoteData.hash, expireAt, now))

        val savedData = cacheData ?: return ApiErrors.unknownError("Data must to be not null")
        // The freshly encoded string is decoded again so this path returns the same way as the
        // cached paths.
        return runCatching {
            Ok(serializer.decodeFromString(cache.json, savedData))
        }.getOrElse { exp ->
            ApiErrors.unknownError("Decode data error", cause = exp)
        }
    }

    suspend fun fetchProduct(article: String, force: Boolean): Result<Product, ApiError> {
        return syncService.update(article, force).getResult()
    }
}
