/*
 * Navigation targets from the subcategory list, where ToCategory carries the tapped category.
 */
package ua.com.garralor.valsarex.ui.category.subs

import ua.com.garralor.valsarex.repo.categories.Category

sealed class SubCategoryNav {

    data class ToCategory(val category: Category) : SubCategoryNav()

}
