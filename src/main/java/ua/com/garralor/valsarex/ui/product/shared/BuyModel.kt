/*
 * Holds a buy button's stock, click action and cart flags.
 */
package ua.com.garralor.valsarex.ui.product.shared

import ua.com.garralor.valsarex.repo.products.Stock

data class BuyModel(
    val stock: Stock?,
    val onClick: () -> Unit,
    val inCart: Boolean,
    val processing: Boolean,
)
