package ua.com.garralor.valsarex.ui.product.details.methods

import com.github.michaelbull.result.get
import com.github.michaelbull.result.map

import kotlinx.coroutines.CoroutineScope

import ua.com.garralor.valsarex.repo.city.City

// Counts the stores in the city that have the article in stock; null when the lookup fails.
internal class ProductMethodsViewModelShipmentMethodsFlowStoreCountDeferredClosure2x1(
    private val model: ProductMethodsViewModel,
    private val city: City,
    private val article: String
) : suspend (CoroutineScope) -> Int? {
    /**
     * Stores with zero or negative stock are not counted; a failed lookup yields null rather than
     * zero, so callers can tell "no stores" from "unknown".
     */
    override suspend fun invoke(scope: CoroutineScope): Int? =
        model.productRepo.getStores(city.id, article)
            .map { stores ->
                stores.count { it.amount > 0 }
            }
            .get()
}
