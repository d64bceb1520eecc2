/*
 * Holds a compared product's article, title and image alongside its full Product record.
 */
package ua.com.garralor.valsarex.ui.product.compare

import ua.com.garralor.valsarex.repo.products.Product

data class CompareProductModel(
    val article: String,
    val title: String,
    val image: String,
    val data: Product
)
