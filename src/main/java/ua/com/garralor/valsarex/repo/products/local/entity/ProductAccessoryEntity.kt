/*
 * Pairs two article strings, one row per product-accessory link.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductAccessoryEntity(
    val productArticle: String,

    val accessoryProductArticle: String
)
