/*
 * Hands the cart service's item-quantity text flow to screens unchanged, through a view model.
 */
package ua.com.garralor.valsarex.common.product

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.valsarex.service.cart.CartService

class ProductsInCartViewModel(
    cartService: CartService
) : BaseViewModel() {
    val productsQtyFlow: Flow<String> = cartService.itemQtyFlow
}
