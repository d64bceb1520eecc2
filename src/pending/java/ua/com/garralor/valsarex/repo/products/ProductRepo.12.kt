package ua.com.garralor.valsarex.repo.products

import api.result.ApiErrors
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import korlibs.time.DateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.CacheFetchClosure4
import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.checkout.ProductStore
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage

class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
) {
    suspend fun getStores(cityId: Int, article: String): Result<List<ProductStore>, ApiError> {
        val remoteResult = remoteStorage.getStores(cityId, article)
        if (remoteResult.isOk) {
            // A successful remote result overwrites the stored list, so the fallback below always
            // holds the last good answer.
            localStorage.setStores(cityId, article, remoteResult.value)
        }

        return if (remoteResult.isOk) {
            remoteResult
        } else {
            val error = remoteResult.error
            // If the remote call fails, stored stores are returned for the same city and article.
            // The remote error is kept only when nothing is stored locally.
            localStorage.getStores(cityId, article)?.let { Ok(it) } ?: Err(error)
        }
    }

    fun getVariantsFlow(parentArticle: String): Flow<List<ProductVariant>> =
        localStorage.getVariantsFlow(parentArticle)

    suspend fun hasProductDetails(article: String): Boolean = localStorage.hasProductDetails(article)

    suspend fun saveProducts(products: List<ProductDto>) {
        localStorage.saveProducts(products)
    }

    suspend fun updateProductOfDay(): Result<Unit, ApiError> {
        val cacheSerializer = CacheSerializer(
            Unit.serializer().nullable,
            ProductRepoClosure8,
            CacheFetchClosure4,
        )

        // The product of the day is a single entry, so its key is the tag plus an empty string.
        val cacheEntity = cache.dao.get(PRODUCT_OF_DAY_TAG, "")
        if (cacheEntity != null && cacheEntity.expireAt > DateTime.now()) {
            return cacheEntity.decodeData(cacheSerializer)
        }
        // Only reached when there is no entry or it has expired; passing the stored hash lets the
        // remote side skip resending identical data.
        val productOfDayResult = remoteStorage.getProductOfDay(cacheEntity?.hash)

        @Suppress("UNCHECKED_CAST")
        if (!productOfDayResult.isOk) return productOfDayResult as Result<Unit, ApiError>
        val productOfDayBase = productOfDayResult.value
        val dateTimeNow = DateTime.now()
        // A missing expireAfter gives zero lifetime, so the entry counts as expired at once and
        // the next call fetches again.
        val expireAt = dateTimeNow +
            (productOfDayBase.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

        if (productOfDayBase.hash != null) {
            val productOfDay = try {
                productOfDayBase.data as ProductOfDay
            } catch (throwable: Throwable) {
                return ApiErrors.unknownError("Remote data cast problem", cause = throwable)
            }
            localStorage.setProductOfDay(productOfDay)

            val encodedData = try {
                cacheSerializer.encodeToString(cache.json, productOfDay)
            } catch (throwable: Throwable) {
                return ApiErrors.unknownError("Encode data into db error", cause = throwable)
            }
            val newCacheEntity = CacheEntity(
                PRODUCT_OF_DAY_TAG,
                "",
                encodedData,
                productOfDayBase.hash,
                expireAt,
                dateTimeNow,
            )
            cache.dao.save(newCacheEntity)
            return newCacheEntity.decodeData(cacheSerializer)
        }

        // Remote data is unchanged: only the lifetime of the cached entry is extended
        cache.dao.update(PRODUCT_OF_DAY_TAG, "", expireAt)

        // When there is no cached entry yet and the hash is null, decodeData returns the "Data
        // must to be not null" error instead of throwing.
        return cacheEntity.decodeData(cacheSerializer)
    }

    private inline fun <T> CacheEntity?.decodeData(
        cacheSerializer: CacheSerializer<T>,
    ): Result<T, ApiError> {
        // Both a null entity and null data end up here as an error result, never as an exception.
        val data = this?.data ?: return ApiErrors.unknownError("Data must to be not null")
        return try {
            Ok(cacheSerializer.decodeFromString(cache.json, data))
        } catch (throwable: Throwable) {
            ApiErrors.unknownError("Decode data error", cause = throwable)
        }
    }

    companion object {
        private const val PRODUCT_OF_DAY_TAG = "product_of_day"
    }
}
