/*
 * Converts an SDK category into the screen's CategoryModel, appending the discount count to the
 * name, for example "Milk (3)", and attaching the click handler.
 */
package ua.com.garralor.discount.ui.discounts

import ua.com.garralor.common.sdk.Category

internal fun Category.toCategoryModel(
    discountQty: Int,
    collapsed: Boolean,
    onClick: () -> Unit
): CategoryModel {
    return CategoryModel(
        id = id,
        name = "$name ($discountQty)",
        icon = image,
        collapsed = collapsed,
        onClick = onClick
    )
}
