/*
 * Holds a cart snapshot: id, price totals, weight, adult flag, line items, optional packing and
 * cart messages.
 */
package ua.com.garralor.valsarex.repo

import androidx.annotation.Keep
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.repo.cart.CartItem
import ua.com.garralor.valsarex.repo.cart.CartMessage

@Keep
data class Cart(
    val id: String,
    val prices: CartPrices,
    val weight: Weight,
    val adult: Boolean,
    val items: List<CartItem>,
    val packing: Packing?,
    val messages: List<CartMessage>
)
