/*
 * One badge row for an article, holding a title and an image.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductBadgeEntity(
    val article: String,
    val title: String,
    val image: String
)
