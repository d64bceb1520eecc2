/*
 * Tracks a cart item's confirmed quantity, a pending edit in newValue, and any value being synced.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.valsarex.repo.products.ProductQty

data class CartItemQty(
    val value: ProductQty,
    val newValue: ProductQty = value,
    val syncingValue: ProductQty? = null
){
    val modified get() = value != newValue

    val syncing get() = syncingValue != null
}
