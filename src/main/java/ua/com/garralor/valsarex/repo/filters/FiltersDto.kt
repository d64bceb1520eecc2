/*
 * Serializable shape of Filters; category or text-group lists missing from the input decode as
 * null.
 */
package ua.com.garralor.valsarex.repo.filters

import kotlinx.serialization.Serializable

@Serializable
class FiltersDto(
    val price: PriceFilterDto?,
    val categories: List<CategoryFilterDto>? = null,
    val textGroups: List<TextGroupFilterDto>? = null,
)
