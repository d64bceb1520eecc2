/*
 * Returns a cart's splits, or null when the cart itself is null.
 */
package ua.com.garralor.valsarex.ui.cart

import ua.com.garralor.valsarex.repo.cart.BigCart

internal class CartViewModelClosure3 : suspend (BigCart?) -> List<BigCart.Split>? {
    override suspend fun invoke(cart: BigCart?): List<BigCart.Split>? = cart?.splits
}
