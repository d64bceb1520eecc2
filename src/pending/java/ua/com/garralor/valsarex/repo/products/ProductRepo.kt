package ua.com.garralor.valsarex.repo.products

import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import ua.com.garralor.valsarex.repo.products.sync.ProductSyncService

/**
 * Wires cache, remote and local product storage to a sync service that receives this repo while
 * its properties are still initialising, so fields declared below syncService are unset until
 * construction finishes.
 */
class ProductRepo(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
    exceptionHandler: ExceptionHandler
) {

    // Background sync of products, logging under the "ProductsRepo" tag
    private val syncService = ProductSyncService(
        exceptionHandler.tag("ProductsRepo"),
        ProductRepoSyncServiceClosure(localStorage),
        ProductRepoSyncServiceClosure2(this),
        ProductRepoSyncServiceClosure3(this)
    )

}
