/*
 * A suspending action run with a coroutine scope it never uses. When invoked, it asks the cart
 * service to check the item's express store restriction for the screen.
 */
package ua.com.garralor.valsarex.service.cart

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId

internal class CartServiceSyncQtyClosure2(
    private val qty: CartItemQty,
    private val service: CartService,
    private val itemId: CartItemId,
    private val screen: Screen,
) : suspend (CoroutineScope) -> Unit {

    /**
     * An unchanged quantity is not increased, so it skips the check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a growing quantity has to pass the express store restriction
        if (qty.increased) service.checkExpressStoreRestriction(itemId, screen)
    }
}
