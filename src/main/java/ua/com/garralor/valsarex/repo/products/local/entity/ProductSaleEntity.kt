/*
 * Pairs a product article with its position in an ordered list.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductSaleEntity(
    val article: String,
    val sortOrder: Int
)
