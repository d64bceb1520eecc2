/*
 * Pairs a product article with a Long value named dateOfSee.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductSeenEntity(
    val article: String,
    val dateOfSee: Long
)
