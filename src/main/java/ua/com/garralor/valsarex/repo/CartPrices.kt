/*
 * Holds cart money totals, integer discount and bonus amounts, the coupon code and an optional
 * shipping rate.
 */
package ua.com.garralor.valsarex.repo

import androidx.annotation.Keep
import ua.com.garralor.core.data.Money

@Keep
data class CartPrices(
    val productsTotal: Money,
    val shippingTotal: Money,
    val grandTotal: Money,
    val discount: Int,
    val bonuses: Int,
    val coupon: String,
    val shippingRate: ShippingRate?
)
