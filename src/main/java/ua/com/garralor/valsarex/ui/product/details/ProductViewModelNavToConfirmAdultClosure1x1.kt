/*
 * Suspending callback that takes a coroutine scope it never uses and marks the profile as adult
 * through the view model's profile provider.
 */
package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.valsarex.repo.products.Product

internal class ProductViewModelNavToConfirmAdultClosure1x1(
    private val viewModel: ProductViewModel,
    private val product: Product
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileProvider.setAdult()
        // Re-initializes with the same product only after setAdult has returned.
        viewModel.init(product)
    }
}
