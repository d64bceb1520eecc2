/*
 * Sequence and list helpers that narrow discounts by percent range or enabled categories and sort
 * them by new price.
 */
package ua.com.garralor.discount.repo.settings

import ua.com.garralor.discount.repo.discount.Discount

internal fun Sequence<Discount>.filterBy(filter: FilterData?): Sequence<Discount> =
    if (filter != null && !filter.isDefault) {
        // The range is inclusive: with from 10 and to 30, a 30 percent discount passes.
        this.filter { it.discountPercent in filter.from..filter.to }
    } else {
        this
    }

internal fun List<Discount>.sortWith(sortOrder: SortOrder?): List<Discount> =
    when (sortOrder) {
        null -> this
        SortOrder.FromExpensive -> sortedWith { d1, d2 -> compareValues(d2.newPrice, d1.newPrice) }
        SortOrder.FromCheap -> sortedWith { d1, d2 -> compareValues(d1.newPrice, d2.newPrice) }
    }

internal fun Sequence<Discount>.filterBy(enabledCategoryIds: Map<String, Boolean>?): Sequence<Discount> =
    enabledCategoryIds?.let { ids -> filter { ids[it.categoryId] == true } } ?: this
