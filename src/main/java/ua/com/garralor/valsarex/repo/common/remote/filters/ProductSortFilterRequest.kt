/*
 * Carries the same filters as ProductFilterRequest plus an optional sort id, which is read and
 * written under the JSON key "sort" rather than "sortId".
 */
package ua.com.garralor.valsarex.repo.common.remote.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductSortFilterRequest(
    val text: List<TextFilterRequest>? = null,
    val price: PriceFilterRequest? = null,
    val categories: List<Int>? = null,
    @SerialName("sort")
    val sortId: Int? = null
)
