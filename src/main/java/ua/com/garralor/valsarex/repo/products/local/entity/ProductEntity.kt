/*
 * Carries one product record in which only the article is required. Every other field is nullable,
 * so a record can be built from partial data, and the two underscore-named trailing fields default
 * to null.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock

/**
 * Generated equals and hashCode cover every field, including the trailing two, so records that
 * differ only in _lastUpdate_ compare unequal.
 */
data class ProductEntity(
    val article: String,
    val parentArticle: String?,
    val defaultArticle: String?,
    val type: ProductType?,
    val title: String?,
    val image: String?,
    val desc: String?,
    val stock: Stock?,
    val price: Int?,
    val oldPrice: Int?,
    val rebatePrice: Int?,
    val discount: Int?,
    val qtyDecimal: Boolean?,
    val minSaleQty: Float?,
    val ratingValue: Float?,
    val ratingVotes: Int?,
    val deepLink: String?,
    val allowNP: Boolean?,
    val cashbacked: Boolean?,
    val additionalCashback: String?,
    val adult: Boolean?,
    val credit: Boolean?,
    val categoryId: Int?,
    val brand: String?,
    val hash: String?,
    val _uomId_: Int? = null,
    val _lastUpdate_: Long? = null
)
