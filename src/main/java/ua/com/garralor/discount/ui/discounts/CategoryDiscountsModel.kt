/*
 * Pairs an optional category with the discounts listed under it.
 */
package ua.com.garralor.discount.ui.discounts

import ua.com.garralor.discount.ui.DiscountModel

data class CategoryDiscountsModel(
    val category: CategoryModel?,
    val discounts: List<DiscountModel>
)
