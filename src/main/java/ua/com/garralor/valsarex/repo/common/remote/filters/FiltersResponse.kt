/*
 * Serializable filter set grouping text, price and category filters under renamed JSON keys.
 */
package ua.com.garralor.valsarex.repo.common.remote.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FiltersResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    @SerialName("text")
    val textFilterGroups: List<TextFilterGroupResponse>? = null,
    @SerialName("price") val priceFilter: PriceFilterResponse? = null,
    @SerialName("category")
    val categoryFilters: List<CategoryFilterResponse>? = null
)
