/*
 * Bundles one product's article, optional prices, stock and cart state, with no logic of its own;
 * a null price means no prices model was supplied.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.service.cart.CartProductState
import ua.com.garralor.valsarex.ui.product.composable.price.PricesModel

data class CheckoutLoyaltyProductModel(
    val article: String,
    val price: PricesModel?,
    val stock: Stock,
    val cartState: CartProductState,
)
