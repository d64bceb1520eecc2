package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import korlibs.time.DateTime
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import api.result.ApiErrors
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage
) {

    // Reads the cached sort types, falls back to the remote storage and
    // saves the result back to the cache.
    suspend fun fetchSortTypes(): Result<SortTypes, ApiError> {
        val dataSerializer = CacheSerializer(SortTypes.serializer(), ProductRepoClosure7)

        val dataName = "products_sort_types"
        // Sort types are a single entry, so one fixed key is used under the data name.
        val key = ""
        val cachedData = cache.dao.get(dataName, key)
        // An entry is served only while expireAt is still in the future; an expired entry still
        // supplies its hash below.
        if (cachedData != null && cachedData.expireAt > DateTime.now()) {
            return cachedData.data?.let { data ->
                try {
                    Ok(dataSerializer.decodeFromString(cache.json, data))
                } catch (e: Throwable) {
                    ApiErrors.unknownError("Decode data error", cause = e)
                }
            }
                ?: ApiErrors.unknownError("Data must to be not null")
        }
        // The cached hash is sent so the remote side can answer with no hash when nothing changed;
        // a remote error is returned as is and the cache is left untouched.
        val remoteData = remoteStorage.getSortTypes(cachedData?.hash).getOrElse { return Err(it) }
        val now = DateTime.now()
        // A missing expireAfter gives Duration.ZERO, so the entry expires at once and the next
        // call goes remote again; e.g. expireAfter 600 keeps it ten minutes.
        val newExpireAt = now + (remoteData.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)
        if (remoteData.hash != null) {
            val data = try {
                remoteData.data as SortTypes
            } catch (e: Throwable) {
                return ApiErrors.unknownError("Remote data cast problem", cause = e)
            }
            val dataString = try {
                dataSerializer.encodeToString(cache.json, data)
            } catch (e: Throwable) {
                return ApiErrors.unknownError("Encode data into db error", cause = e)
            }
            val entity = CacheEntity(
                name = dataName,
                key = key,
                data = dataString,
                hash = remoteData.hash,
                expireAt = newExpireAt,
                now,
            )
            cache.dao.save(entity)

            // The saved string is decoded again rather than returning the cast object, so callers
            // get exactly what a later cache read would give.
            return try {
                Ok(dataSerializer.decodeFromString(cache.json, dataString))
            } catch (e: Throwable) {
                ApiErrors.unknownError("Decode data error", cause = e)
            }
        } else {
            // No hash means the cached data is still current, so only its expiry is pushed forward
            // and the stored data is reused.
            cache.dao.update(dataName, key, newExpireAt)
            return cachedData?.data?.let { data ->
                try {
                    Ok(dataSerializer.decodeFromString(cache.json, data))
                } catch (e: Throwable) {
                    ApiErrors.unknownError("Decode data error", cause = e)
                }
            }
                ?: ApiErrors.unknownError("Data must to be not null")
        }

    }

    fun getAccessoryProductsFlow(article: String): Flow<List<Product>> {
        return localStorage.getAccessoryProductsFlow(article)
    }

}
