/*
 * Holds a store's name, address and preformatted count text for display.
 */
package ua.com.garralor.valsarex.ui.product.stores

data class ProductStoreModel(
    val name: String,
    val address: String,
    val count: String,
)
