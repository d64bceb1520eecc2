/*
 * Orders category groups by CategoryModel name in natural, case-sensitive string order. That name
 * already ends with the discount count, as in "Milk (3)".
 */
package ua.com.garralor.discount.ui.discounts

import kotlin.comparisons.compareValues

internal class DiscountsViewModelToCategoriesDiscountsInlinedSortedByClosure : Comparator<DiscountsViewModel.Data.CategoryDiscounts> {

    override fun compare(
        o1: DiscountsViewModel.Data.CategoryDiscounts,
        o2: DiscountsViewModel.Data.CategoryDiscounts
    ): Int {
        return compareValues(o1.category.name, o2.category.name)
    }
}
