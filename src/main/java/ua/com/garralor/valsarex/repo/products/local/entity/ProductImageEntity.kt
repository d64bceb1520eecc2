/*
 * Holds one image URL, its position and its product's article.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductImageEntity(
    val image: String,
    val sortOrder: Int,
    val article: String
)
