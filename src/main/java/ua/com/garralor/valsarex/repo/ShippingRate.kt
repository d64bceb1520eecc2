/*
 * Models shipping price tiers by minimum cart value and places a cart among them.
 */
package ua.com.garralor.valsarex.repo

import ua.com.garralor.core.data.Money

data class ShippingRate(
    val tiers: List<Tier>,
) {
    /**
     * Evaluated at construction, so an empty tiers list throws NoSuchElementException.
     */
    val lastTier = tiers.last()

    data class Tier(
        val price: Money,
        val minCart: Money,
    )

    fun lastTierProgress(cart: Money) = minOf(cart / lastTier.minCart, 1.0).toFloat()

    fun nextTier(cart: Money) = tiers.firstOrNull { it.minCart >= cart } ?: lastTier

    companion object
}
