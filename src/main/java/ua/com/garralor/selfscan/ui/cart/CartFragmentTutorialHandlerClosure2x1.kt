package ua.com.garralor.selfscan.ui.cart

import kotlinx.coroutines.flow.first

internal class CartFragmentTutorialHandlerClosure2x1(
    private val fragment: CartFragment,
) : suspend () -> CartModel {
    // Waits for the first cart state that contains at least one product.
    override suspend fun invoke(): CartModel {
        // Suspends until the cart has at least one product; if it never does, this never returns.
        return fragment.viewModel.modelFlow.first { model -> model.products.isNotEmpty() }
    }
}
