/*
 * An immutable cart snapshot with an item count, three Money totals, its product lines and an
 * optional message; `id` defaults to 0.
 */
package ua.com.garralor.selfscan.repo

import ua.tortevio.core.data.Money

data class Cart(
    val id: Int = 0,
    val itemCount: Int,
    val orderAmount: Money,
    val discountAmount: Money,
    val extraBonusAmount: Money,
    val products: List<CartProduct>,
    val message: String? = null
)
