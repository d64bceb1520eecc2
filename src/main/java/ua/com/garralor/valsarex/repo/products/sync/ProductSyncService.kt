package ua.com.garralor.valsarex.repo.products.sync

import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.products.Product
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * One running sync per article: callers asking for an article while it syncs share its handler,
 * which leaves the map once its result is in.
 */
class ProductSyncService(
    exceptionHandler: ExceptionHandler,
    private val getLastUpdateDate: suspend (String) -> Long?,
    private val getProduct: suspend (String) -> Product?,
    private val update: suspend (String) -> Result<Product, ApiError>,
) {
    private val syncScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    private val handlers = mutableMapOf<String, ProductHandler>()

    fun update(article: String, force: Boolean): ProductHandler = synchronized(handlers) {
        handlers.getOrPut(article) { Handler(article, force) }
    }

    private inner class Handler(article: String, force: Boolean) :
        ProductHandler(article, force, getLastUpdateDate, getProduct, update, syncScope) {
        override suspend fun onResult(article: String) {
            synchronized(handlers) { handlers.remove(article) }
        }
    }
}
