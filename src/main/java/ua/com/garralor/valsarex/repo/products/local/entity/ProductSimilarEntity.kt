/*
 * Pairs a product's article with the article of one similar product.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductSimilarEntity(
    val productArticle: String,
    val similarProductArticle: String
)
