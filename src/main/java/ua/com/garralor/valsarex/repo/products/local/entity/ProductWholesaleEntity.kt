/*
 * Stores one wholesale row for an article: a quantity and its integer price.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductWholesaleEntity(
    val article: String,
    val qty: Int,
    val price: Int
)
