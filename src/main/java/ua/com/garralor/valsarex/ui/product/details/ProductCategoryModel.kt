/*
 * Holds a category label, its text color and its click action.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.compose.ui.graphics.Color

data class ProductCategoryModel(
    val title: String,
    val color: Color,
    val onClick: () -> Unit
)
