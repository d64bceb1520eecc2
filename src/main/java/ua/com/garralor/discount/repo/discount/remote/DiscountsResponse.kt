/*
 * Holds the list of discounts together with a hash and a date; any of the three may be absent.
 */
package ua.com.garralor.discount.repo.discount.remote

import kotlinx.serialization.Serializable

@Serializable
data class DiscountsResponse(
    var hash: String? = null,
    val date: Long? = null,
    val data: List<DiscountResponse>? = null,
)
