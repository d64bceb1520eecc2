package ua.com.garralor.valsarex.ui.product.details.variants

/**
 * One variant group (e.g. colour) with its values as the product page shows them.
 */
data class ProductVariantModel(
    val label: String,
    val values: List<ProductVariantValueModel>,
)

/**
 * A value is enabled when it shares an article with the values selected in the other groups.
 */
data class ProductVariantValueModel(
    val text: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val onClick: () -> Unit,
)
