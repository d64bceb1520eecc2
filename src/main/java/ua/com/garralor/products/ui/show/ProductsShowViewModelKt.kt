/*
 * Builds the adapter's DisplayShowData from a product, its category and section rectangles.
 */
@file:JvmName("ProductsShowViewModelKt")

package ua.com.garralor.products.ui.show

import android.graphics.Rect

import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.products.ui.search.adapter.DisplayShowData

internal fun DisplayShowData(
    product: ProductInfo,
    category: Category,
    sections: List<Rect>
) = DisplayShowData(
    product.name,
    category.name,
    category.image,
    product.rowData,
    category.color,
    sections,
    sections.isNotEmpty()
)
