/*
 * Holds the three product lists that ProductCarousels shows as separate rows.
 */
package ua.com.garralor.valsarex.ui.product.details.carousels

import ua.com.garralor.valsarex.ui.product.ProductModel

data class ProductCarouselsModel(
    val seen: List<ProductModel>,
    val accessory: List<ProductModel>,
    val similar: List<ProductModel>
)
