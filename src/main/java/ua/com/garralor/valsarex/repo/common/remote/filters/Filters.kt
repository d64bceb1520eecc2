package ua.com.garralor.valsarex.repo.common.remote.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.CategoryFilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterId
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter
import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter
import ua.com.garralor.valsarex.repo.promo.remote.PromosFilterRequest

/** A text filter group as the server sends it: "code", "label" and its options. */
@Serializable
data class TextFilterGroupResponse(
    @SerialName("code")
    val id: String? = null,
    @SerialName("label")
    val title: String? = null,
    val options: List<TextFilterResponse>? = null
)

/** The price bounds, in coins. */
@Serializable
data class PriceFilterResponse(
    val min: Int? = null,
    val max: Int? = null
)

/** The selected options of one text group. */
@Serializable
data class TextFilterRequest(
    val code: String,
    val values: List<String>
)

/** The selected price bounds, in coins. */
@Serializable
data class PriceFilterRequest(
    val min: Int,
    val max: Int
)

/** Options without an id or a label are skipped; a missing count reads as 0. */
fun FiltersResponse.toFilters(): Filters = Filters(
    price = priceFilter?.let { price ->
        if (price.min == null || price.max == null) null
        else PriceRangeFilter(Money(price.min), Money(price.max))
    },
    categories = categoryFilters.orEmpty().map {
        CategoryFilter(FilterId(it.id.toString(), CategoryFilterGroupId), it.count ?: 0, it.label, emptyList())
    },
    textGroups = textFilterGroups.orEmpty().mapNotNull { group ->
        val groupId = FilterGroupId(group.id ?: return@mapNotNull null)
        TextGroupFilter(
            id = groupId,
            label = group.title.orEmpty(),
            children = group.options.orEmpty().mapNotNull { option ->
                TextFilter(FilterId(option.id ?: return@mapNotNull null, groupId), option.title.orEmpty(), option.count ?: 0)
            }
        )
    }
)

private fun Filters.toTextFilterRequests() = textGroups
    .filter { it.children.isNotEmpty() }
    .map { group -> TextFilterRequest(group.id.value, group.children.map { it.id.value }) }
    .takeIf { it.isNotEmpty() }

private fun Filters.toCategoryIds() = categories
    .mapNotNull { it.id.value.toIntOrNull() }
    .takeIf { it.isNotEmpty() }

/** The selected filters and sort as the product list request; null filters send only the sort. */
fun Filters?.toProductSortFilterRequest(sortId: Int?): ProductSortFilterRequest = ProductSortFilterRequest(
    text = this?.toTextFilterRequests(),
    price = this?.price?.let { PriceFilterRequest(it.min.coins, it.max.coins) },
    categories = this?.toCategoryIds(),
    sortId = sortId
)

/** The selected filters as the promotions list request. */
fun Filters?.toPromosFilterRequest(): PromosFilterRequest = PromosFilterRequest(
    categories = this?.toCategoryIds(),
    text = this?.toTextFilterRequests()
)
