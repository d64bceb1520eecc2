/*
 * Turns repository categories and shops into UI models. Categories copy their fields one-for-one,
 * while a shop's colors and active flag depend on whether it is the active shop.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.compose.ui.graphics.Color
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.repo.shop.ShopId

internal fun List<Category>.toCategoryUiModels(): List<CategoryModel> {
    return map { it.toCategoryModel() }
}

internal fun Category.toCategoryModel(): CategoryModel {
    return CategoryModel(
        id = id, title = title, level = level, parentCategoryId = parentCategoryId, image = image
    )
}

internal fun Shop.toShopModel(activeShopId: ShopId, onClick: () -> Unit): ShopModel {
    // Only the shop whose id equals activeShopId keeps its own color, on a white background; every
    // other shop gets white color on a transparent background.
    val active = id == activeShopId
    return ShopModel(
        id = id,
        name = name,
        color = if (active) color else Color.White,
        background = if (active) Color.White else Color.Transparent,
        isActive = active,
        onClick = onClick
    )
}
