/*
 * Maps sort-type rows to domain SortType values and back. Mapping back assigns sortOrder from list
 * position, which the domain type does not carry.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.products.SortType

internal fun List<ProductSortTypeEntity>.toSortTypes(): List<SortType> {
    return map { it.toSortType() }
}

internal fun ProductSortTypeEntity.toSortType(): SortType {
    return SortType(
        id = id,
        label = title,
        ascending = isAscending,
    )
}

internal fun List<SortType>.toProductSortTypeEntities(): List<ProductSortTypeEntity> {
    // The index becomes sortOrder, so the first saved type gets 0 and the second gets 1.
    return mapIndexed { index, sortType ->
        ProductSortTypeEntity(
            id = sortType.id,
            title = sortType.label,
            isAscending = sortType.ascending,
            sortOrder = index,
        )
    }
}
