package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.orElse
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage

class ProductRepo internal constructor(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
) {
    // Refreshes the cached product methods from the remote storage, saving fresh data into the
    // local storage; the locally stored methods are returned, on error only when they are not empty.
    suspend fun fetchProductMethods(article: String, cityId: Int): Result<ProductMethods, ApiError> {
        // The cached hash is forwarded to the remote call together with article and cityId.
        val productMethodsArr = cache
            .fetch(
                key = "product_methods",
                params = mapOf("article" to article, "cityId" to cityId.toString()),
                toCached = ProductRepoClosure5,
                onRemoteData = { methods: ProductMethods ->
                    localStorage.saveProductMethods(article, cityId, methods)
                },
                fetch = { cachedHash ->
                    remoteStorage.getProductMethods(article, cityId, cachedHash)
                }
            )

        // Read only after the cache fetch, so a save made by onRemoteData is already reflected in
        // what is returned.
        val productMethods = localStorage.getProductMethods(article, cityId)
        // On success the fetched value is discarded and the local copy is returned instead. On
        // error, local data counts as usable if either list has entries. When both are empty, the
        // original error is passed on rather than returning an empty result.
        return productMethodsArr
            .map { productMethods }
            .orElse { error ->
                productMethods.takeIf { productMethods.paymentMethods.isNotEmpty() || productMethods.shipmentMethods.isNotEmpty() }
                    ?.let { Ok(it) }
                    ?: Err(error)
            }
    }
}
