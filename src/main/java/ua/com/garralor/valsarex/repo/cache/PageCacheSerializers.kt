package ua.com.garralor.valsarex.repo.cache

import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.filters.FiltersDto
import ua.com.garralor.valsarex.repo.filters.toFilters
import ua.com.garralor.valsarex.repo.filters.toFiltersDto
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.Page

/**
 * A cached page keeps only its items' keys (the items themselves live in local storage), the
 * total and, for a filterable page, its filters.
 */
@Serializable
class FilterablePageDto(
    val items: List<String>,
    val totalSize: Int? = null,
    val filters: FiltersDto? = null,
)

fun <T> PageCacheSerializer(key: (T) -> String): CacheSerializer<FilterablePageDto, Page<T>, Page<String>> =
    CacheSerializer(
        FilterablePageDto.serializer(),
        { page: Page<T> -> FilterablePageDto(page.items.map(key), page.totalSize) },
        { dto -> Page(dto.totalSize, dto.items) },
    )

fun <T> FilterablePageCacheSerializer(
    key: (T) -> String,
): CacheSerializer<FilterablePageDto, FilterablePage<T>, FilterablePage<String>> =
    CacheSerializer(
        FilterablePageDto.serializer(),
        { page: FilterablePage<T> ->
            FilterablePageDto(page.items.map(key), page.totalSize, page.filters?.toFiltersDto())
        },
        { dto -> FilterablePage(dto.items, dto.totalSize, dto.filters?.toFilters()) },
    )
