/*
 * Holds an item count, a receipt total, a discount amount as Money, and a pick-up code string.
 */
package ua.com.garralor.selfscan.repo

import ua.tortevio.core.data.Money

data class ShopResult(
    val itemCount: Int,
    val receiptTotal: Money,
    val discountAmount: Money,
    val pickUpCode: String
)
