/*
 * Keeps the list of products chosen for comparison. Reads and clearing pass straight through to
 * the local storage. toggleProduct reads the current membership of an article and then writes the
 * opposite state. Before adding, it makes sure the product details are stored, so the joined
 * comparison query can return the product. Each addition is logged to analytics. When an addition
 * leaves more than one product compared, the origin screen is also pushed into onAddProductFlow.
 */
package ua.com.garralor.valsarex.repo.comparison

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.comparison.local.ComparisonLocalStorage
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo

class ComparisonRepo(
    private val productRepo: ProductRepo,
    private val localStorage: ComparisonLocalStorage,
    private val analytics: ModuleAnalytics,
    private val loyaltyProvider: McLoyaltyProvider,
) {

    /**
     * Replay is zero, so an emission with no collector is lost. The extra buffer of 64 lets
     * tryEmit succeed without suspending while collectors lag; once the buffer is full, tryEmit
     * returns false and drops the value.
     */
    val onAddProductFlow = MutableSharedFlow<Screen>(
        extraBufferCapacity = 64,
    )

    suspend fun clearComparedProducts() {
        localStorage.clearComparedProducts()
    }

    val productsInComparisonFlow: Flow<List<Product>>
        get() = localStorage.productsInComparisonFlow

    fun isInCompareFlow(article: String): Flow<Boolean> = localStorage
        .getProductCompareStateFlow(article = article)

    suspend fun toggleProduct(article: String, eventOrigin: EventOrigin): Result<Unit, ApiError> {
        // This stays false on the removal path, so the write below deletes the row.
        var isInComparisonNew = false
        if (!localStorage.isProductInComparison(article = article)) {
            isInComparisonNew = true
            // Product details must be stored locally before it can be compared
            if (!productRepo.hasProductDetails(article = article)) {
                // A fetch failure returns before any storage write or analytics call, leaving the
                // comparison state as it was.
                productRepo.fetchProduct(article = article, force = false).onFailure { error ->
                    return Err(error = error)
                }
            }
        }
        localStorage.setIsProductInComparison(
            article = article,
            inCompare = isInComparisonNew && article != loyaltyProvider.cardArticle,
        )
        if (isInComparisonNew) {
            // The count is read after the write, so adding a first product gives 1 and emits
            // nothing, while adding a second gives 2 and emits.
            if (localStorage.getProductsInComparisonCount() > 1) {
                onAddProductFlow.tryEmit(value = eventOrigin.screen)
            }
            analytics.logAddToCompare(
                article = article,
                eventOrigin = eventOrigin
            )
        }
        return Ok(value = Unit)
    }
}
