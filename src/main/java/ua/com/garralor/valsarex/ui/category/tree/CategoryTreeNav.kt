package ua.com.garralor.valsarex.ui.category.tree

import ua.com.garralor.valsarex.repo.categories.Category

/**
 * Where the category tree leads: a category (resolved by CategoryNavViewModel), the promotions or
 * the personal offers.
 */
sealed class CategoryTreeNav {
    class ToCategory(val category: Category) : CategoryTreeNav()
    data object ToPromotions : CategoryTreeNav()
    data object ToOffers : CategoryTreeNav()
}
