/*
 * UI state for one bundle option: its label, optional preview image and selectable values.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

internal data class ProductBundleOptionModel (
    val label: String,
    val image: String?,
    val values: List<ProductBundleOptionValueModel>,
)
