/*
 * Holds screen state: a title, a refreshing flag, a required refresh callback and optional loaded
 * data.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

internal data class ProductBundleOptionsModel(
    val title: String = "",
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val data: ProductBundleOptionsDataModel? = null
)
