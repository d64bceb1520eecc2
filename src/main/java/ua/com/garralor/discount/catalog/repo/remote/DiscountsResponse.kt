/*
 * Holds the decoded discounts reply, with JSON key data read into discounts; both fields optional.
 */
package ua.com.garralor.discount.catalog.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountsResponse(
    val hash: String? = null,
    @SerialName("data")
    val discounts: List<DiscountResponse>? = null,
)
