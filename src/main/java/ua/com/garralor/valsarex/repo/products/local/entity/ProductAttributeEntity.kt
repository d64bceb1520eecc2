/*
 * One attribute row for an article; sortOrder holds its position in the source list.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductAttributeEntity(
    val code: String,

    val title: String,

    val value: String,

    val sortOrder: Int,

    val article: String
)
