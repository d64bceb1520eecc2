/*
 * Maps repository categories and shops into UI models, giving each its click callback and picking
 * the shop name colour by comparing the shop's id with the active shop id.
 */
package ua.com.garralor.valsarex.ui.main

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.shop.Shop

typealias OnCategoryClick = (Category) -> Unit

/**
 * Each category gets its own lambda that captures it, so a click reports the tapped category.
 */
fun List<Category>.toCategoryModels(onClick: OnCategoryClick) = map { category ->
    category.toCategoryModel { onClick(category) }
}

fun Category.toCategoryModel(onClick: () -> Unit) = CategoryModel(
    id = id,
    title = name,
    image = image,
    onClick = onClick,
)

fun Shop.toShopModel(activeShopId: ShopId, onClick: () -> Unit) = ShopModel(
    id = id,
    name = name,
    nameColor = if (id == activeShopId) color.toArgb() else Color.WHITE,
    active = id == activeShopId,
    onClick = onClick,
)
