package ua.com.garralor.discount.ui.discounts

import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.settings.Settings
import ua.com.garralor.discount.repo.settings.filterBy

private fun Settings.getEmptyCause(discounts: List<Discount>): EmptyCause? {
    val sequence = discounts.asSequence()
    return when {
        // No discounts at all is not reported as a filtered-empty cause.
        sequence.none() -> null
        // Categories are checked before filterData, so Categories wins when both would empty the
        // list.
        filterBy(sequence, enabledCategoryIds).none() -> EmptyCause.Categories
        filterBy(sequence, filterData).none() -> EmptyCause.Filter
        else -> null
    }
}
