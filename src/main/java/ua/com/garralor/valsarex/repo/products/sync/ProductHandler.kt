/*
 * Loads one product by article as soon as the handler is created, by launching a coroutine in the
 * given scope. That coroutine returns the stored product, or calls update when the product is
 * missing, stale or forced. The outcome goes into a state flow that getResult waits on, and
 * subclasses are then told through onResult.
 */
package ua.com.garralor.valsarex.repo.products.sync

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.products.Product

abstract class ProductHandler(
    private val article: String,
    force: Boolean,
    private val getLastUpdateDate: suspend (String) -> Long?,
    private val getProduct: suspend (String) -> Product?,
    private val update: suspend (String) -> Result<Product, ApiError>,
    syncScope: CoroutineScope,
) {

    private val _state: MutableStateFlow<ProductState> = MutableStateFlow(ProductState.Idle)
    private val state: StateFlow<ProductState> = _state

    init {
        syncScope.launch { syncInternal(force) }
    }

    private suspend fun syncInternal(force: Boolean) {
        val lastUpdate = getLastUpdateDate(article)
        // Local data updated within the last two hours counts as fresh
        val isRecent = lastUpdate != null && getCurrentTimestamp() - lastUpdate <= 7_200_000L

        val product = getProduct(article)
        // Any one of these conditions triggers a network update; for example, a product stored
        // three hours ago is not recent, so it is refreshed even without force.
        if (product == null || !isRecent || force) {
            _state.value = ProductState.Loading

            val value = update(article)
            _state.value = ProductState.Result(value)
        } else {
            _state.value = ProductState.Result(Ok(product))
        }

        // State already holds a Result here, so a getResult call made from onResult returns
        // without suspending.
        onResult(article)
    }

    abstract suspend fun onResult(article: String)

    /**
     * Suspends until the state is a Result; later callers get it at once, because a StateFlow
     * keeps its current value.
     */
    suspend fun getResult(): Result<Product, ApiError> {
        return state
            .filterIsInstance<ProductState.Result>()
            .first()
            .result
    }
}
