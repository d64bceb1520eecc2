/*
 * Converts filters to and from their serializable DTO form, and pairs each kotlinx serializer with
 * its two conversions in a CacheSerializer. Missing DTO lists are read back as empty lists. On the
 * way out, empty text lists are written as null, but category lists are always written, even when
 * empty.
 */
package ua.com.garralor.valsarex.repo.filters

import kotlinx.serialization.builtins.ListSerializer
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.cache.CacheSerializer

private val CategoryFilterCacheSerializer = CacheSerializer(
	serializer = ListSerializer(CategoryFilterDto.serializer()),
	serialize = List<CategoryFilter>::toCategoryFilterDtos,
	deserialize = List<CategoryFilterDto>::toCategoryFilters
)

val FiltersCacheSerializer = CacheSerializer(
	serializer = FiltersDto.serializer(),
	serialize = Filters::toFiltersDto,
	deserialize = FiltersDto::toFilters
)

fun List<CategoryFilter>.toCategoryFilterDtos(): List<CategoryFilterDto> {
	return map {
		CategoryFilterDto(
			id = it.id.value,
			count = it.count,
			title = it.label,
			children = it.children.toCategoryFilterDtos()
		)
	}
}

/**
 * Every category id, at any depth, gets CategoryFilterGroupId, because the DTO stores no group.
 */
fun List<CategoryFilterDto>.toCategoryFilters(): List<CategoryFilter> {
	return map {
		CategoryFilter(
			id = FilterId(it.id, CategoryFilterGroupId),
			count = it.count,
			label = it.title,
			children = it.children?.toCategoryFilters() ?: emptyList()
		)
	}
}

fun FiltersDto.toFilters(): Filters {
	return Filters(
		price = price?.let { PriceRangeFilter(Money(it.min), Money(it.max)) },
		categories = categories?.toCategoryFilters() ?: emptyList(),
		textGroups = textGroups?.map { group ->
			val id = FilterGroupId(group.id)
			TextGroupFilter(
				id = id,
				label = group.title,
				children = group.filters?.map {
					// Each text filter's id takes the id of the group that holds it.
					TextFilter(FilterId(it.id, id), it.title, it.count)
				} ?: emptyList()
			)
		} ?: emptyList()
	)
}

/**
 * takeIf turns empty text lists into null, and toFilters turns those nulls back into empty lists,
 * so a round trip keeps the same content.
 */
fun Filters.toFiltersDto(): FiltersDto {
	return FiltersDto(
		price = price?.let {
			PriceFilterDto(
				min = it.min.coins,
				max = it.max.coins
			)
		},
		categories = categories.toCategoryFilterDtos(),
		textGroups = textGroups.map { group ->
			TextGroupFilterDto(
				id = group.id.value,
				title = group.label,
				filters = group.children.map {
					TextFilterDto(
						id = it.id.value,
						count = it.count,
						title = it.label
					)
				}.takeIf { it.isNotEmpty() }
			)
		}.takeIf { it.isNotEmpty() }
	)
}
