/*
 * Serializable cart price breakdown: products as Money; delivery, discounts, bonuses and result as
 * Int; plus a coupon string.
 */
package ua.com.garralor.valsarex.repo

import kotlinx.serialization.Serializable
import ua.tortevio.core.data.Money

@Serializable
data class CartPrice(
    val products: Money,
    val delivery: Int,
    val deliveryDiscount: Int,
    val result: Int,
    val discount: Int,
    val bonuses: Int,
    val coupon: String,
)
