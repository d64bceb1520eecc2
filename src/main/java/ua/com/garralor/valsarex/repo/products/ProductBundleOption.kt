/*
 * Describes a bundle option as a labelled group of selectable values, each with its own article,
 * image, quantity, price and default flag.
 */
package ua.com.garralor.valsarex.repo.products

import ua.tortevio.core.data.Money

data class ProductBundleOption(
    val id: Int,
    val label: String,
    val values: List<Value>,
) {
    data class Value(
        val id: Int,
        val article: String,
        val image: String,
        val label: String,
        val qty: ProductQty,
        val qtyChangeable: Boolean,
        val price: Money,
        val default: Boolean,
    )
}
