/*
 * Suspending adapter that reads the last update value stored for a cache key from
 * ProductsLocalStorage and passes the nullable result through.
 */
package ua.com.garralor.valsarex.repo.products

import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage

internal class ProductRepoSyncServiceClosure(private val receiver: ProductsLocalStorage) :
    suspend (String) -> Long? {
  override suspend operator fun invoke(cacheKey: String): Long? = receiver.getLastUpdateDate(cacheKey)
}
