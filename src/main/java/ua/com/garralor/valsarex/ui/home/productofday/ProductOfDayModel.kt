/*
 * Holds display data for the product-of-day card. Timer and buy default to null, and
 * toProductOfDayModel leaves both unset.
 */
package ua.com.garralor.valsarex.ui.home.productofday

import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel

data class ProductOfDayModel(
    val image: String,
    val name: String,
    val discount: String?,
    val prices: PricesModel?,
    val timer: String? = null,
    val buy: ProductOfDayBuyModel? = null,
    val onClick: () -> Unit
)
