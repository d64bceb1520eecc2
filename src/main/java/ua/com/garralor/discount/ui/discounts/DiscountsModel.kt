package ua.com.garralor.discount.ui.discounts

import ua.com.garralor.discount.repo.settings.SortOrder

/**
 * What the discounts screen shows. collapseAllVisible is true while some category is expanded.
 */
data class DiscountsModel(
    val categories: List<CategoryDiscountsModel>,
    val collapseAllVisible: Boolean,
    val timerText: String?,
    val footerText: String?,
    val sortOrder: SortOrder,
    val emptyCause: EmptyCause?,
    val loading: Boolean,
    val filterModified: Boolean
)
