/*
 * Wraps only a product article; data-class equality and hashing rest on that single string.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductCompareEntity(
    val article: String
)
