/*
 * Groups a product's stock, optional prices, cashback text and optional cart state into one
 * immutable value.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.service.cart.CartProductState
import ua.com.garralor.valsarex.ui.product.composable.price.PricesModel

/**
 * As a data class, equality and copy cover all four fields, including the nullable price and
 * cartState.
 */
data class ProductBuyModel(
    val stock: Stock,
    val price: PricesModel?,
    val cashback: String,

    val cartState: CartProductState?
)
