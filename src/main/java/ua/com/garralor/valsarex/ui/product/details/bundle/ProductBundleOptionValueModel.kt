/*
 * UI state for one option value, with its price already formatted as text and its own tap action.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

internal data class ProductBundleOptionValueModel(
    val label: String,
    val selected: Boolean,
    val price: String,
    val onClick: () -> Unit,
)
