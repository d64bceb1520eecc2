/*
 * Immutable data for one ordered product row: its article, name, image, optional prices and
 * quantity.
 */
package ua.com.garralor.valsarex.ui.order.detail

import ua.com.garralor.valsarex.ui.product.composable.price.PricesModel

data class OrderProductModel(
    val article: String,
    val name: String,
    val image: String,
    val price: PricesModel?,
    val qty: Int
)
