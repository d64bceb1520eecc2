package ua.com.garralor.valsarex.repo.products

import api.result.ApiErrors.unknownError
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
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
import ua.com.garralor.valsarex.repo.cache.db.CacheEntity
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage

class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    val localStorage: ProductsLocalStorage,
) {

    suspend fun fetchSaleProducts(): Result<Unit, ApiError> {
        val cacheSerializer = CacheSerializer(Unit.serializer().nullable, ProductRepoClosure6, CacheFetchClosure4)
        // The empty second key marks this single global entry; save and update below must use the
        // same pair.
        val entity = cache.dao.get("sale_products", "")

        // A cached entry that has not expired yet is served without a remote call
        if (entity != null && entity.expireAt > DateTime.now()) {
            val nullableData = entity.data ?: return unknownError("Data must to be not null")
            return runCatching { Ok(cacheSerializer.decodeFromString(cache.json, nullableData)) }
                .getOrElse { unknownError("Decode data error", cause = it) }
        }

        // The stored hash, even from an expired entry, lets the remote side report no change
        // instead of resending data.
        val hash = entity?.hash
        val remote = remoteStorage.getSaleProducts(hash)

        if (remote.isOk) {
            val cached = remote.value
            val now = DateTime.now()
            // Expiry is counted in seconds from now, e.g. expireAfter 300 gives now plus 5
            // minutes; a missing value expires at once, so the next call goes remote again.
            val expire = now + (cached.expireAfter?.toDouble()?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO)

            // A null hash means the remote data is unchanged, so only the expiry is refreshed
            return if (cached.hash != null) {
                val data = runCatching {
                    @Suppress("UNCHECKED_CAST")
                    cached.data as List<ProductDto>
                }
                val products = data.getOrElse { return unknownError("Remote data cast problem", cause = it) }
                // Products are written to local storage before encoding, so an encode failure
                // below still leaves them saved there.
                localStorage.saveSaleProducts(products)
                val encodedData = runCatching { cacheSerializer.encodeToString(cache.json, products) }
                    .getOrElse { return unknownError("Encode data into db error", cause = it) }
                cache.dao.save(
                    CacheEntity(
                        "sale_products",
                        "",
                        encodedData,
                        cached.hash,
                        expire,
                        now,
                        null
                    )
                )

                val nullableData = encodedData ?: return unknownError("Data must to be not null")
                runCatching { Ok(cacheSerializer.decodeFromString(cache.json, nullableData)) }
                    .getOrElse { unknownError("Decode data error", cause = it) }
            } else {
                cache.dao.update("sale_products", "", expire)
                // The unchanged branch needs the old cached entry; with no prior entry there is
                // nothing to decode, so this returns an error even though the expiry update above
                // already ran.
                val nullableData = entity?.data ?: return unknownError("Data must to be not null")
                runCatching { Ok(cacheSerializer.decodeFromString(cache.json, nullableData)) }
                    .getOrElse { unknownError("Decode data error", cause = it) }
            }
        }

        // Reached only when the remote call failed; the error is passed on unchanged, and the cast
        // only retypes the unused Ok side.
        @Suppress("UNCHECKED_CAST")
        return remote as Result<Unit, ApiError>
    }

}
